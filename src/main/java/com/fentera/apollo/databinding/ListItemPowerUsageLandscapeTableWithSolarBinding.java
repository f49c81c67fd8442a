/*
 * Binds the landscape row layout that carries extra solar views: the solar bars container, its
 * three images and the received-kWh text, alongside the usual day, cost, temperature and
 * time-of-use views. inflate creates the tree from
 * list_item_power_usage_landscape_table_with_solar and always finishes by calling bind, which is
 * the only place the children are located. bind checks fourteen ids one after another, and the
 * first one missing ends the search with an exception that names it. A successful bind returns an
 * instance whose fields stay fixed to the views found at that moment.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Fields mirror the layout's ids one to one. Code moving between this binding and the plain
 * landscape one must use the solar-prefixed names for the alert-threshold and usage images and
 * their container, since those ids differ here.
 */
public final class ListItemPowerUsageLandscapeTableWithSolarBinding implements ViewBinding {
  /**
   * The row's top-level view, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBlueIcon;

  /**
   * Container found by solar_bars_landscape_layout; unlike the plain landscape row, this layout
   * must contain it or bind fails.
   */
  @NonNull
  public final LinearLayout solarBarsLandscapeLayout;

  @NonNull
  public final ImageView solarTableImageAlertThresholdLandscape;

  /**
   * Image found by solar_table_image_kwh_received_landscape, one of the views only this solar row
   * requires.
   */
  @NonNull
  public final ImageView solarTableImageKwhReceivedLandscape;

  @NonNull
  public final ImageView solarTableImageUsageLandscape;

  @NonNull
  public final ConstraintLayout solarTableImageUsageLandscapeLayout;

  @NonNull
  public final TextView textviewTouType;

  @NonNull
  public final TextView usageCost;

  @NonNull
  public final TextView usageDay;

  @NonNull
  public final LinearLayout usageDayContainer;

  @NonNull
  public final TextView usageHighTemp;

  @NonNull
  public final LinearLayout usageItemLandscapeWithSolarLayout;

  /**
   * Text found by usage_kwh_received, required in addition to the cost and temperature texts.
   */
  @NonNull
  public final TextView usageKwhReceived;

  @NonNull
  public final TextView usageLowTemp;

  public ListItemPowerUsageLandscapeTableWithSolarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBlueIcon, @NonNull LinearLayout solarBarsLandscapeLayout,
      @NonNull ImageView solarTableImageAlertThresholdLandscape,
      @NonNull ImageView solarTableImageKwhReceivedLandscape,
      @NonNull ImageView solarTableImageUsageLandscape,
      @NonNull ConstraintLayout solarTableImageUsageLandscapeLayout,
      @NonNull TextView textviewTouType, @NonNull TextView usageCost, @NonNull TextView usageDay,
      @NonNull LinearLayout usageDayContainer, @NonNull TextView usageHighTemp,
      @NonNull LinearLayout usageItemLandscapeWithSolarLayout,
      @NonNull TextView usageKwhReceived, @NonNull TextView usageLowTemp) {
    // Assigns fifteen references exactly as given; nothing is verified here, so a caller that
    // bypasses bind takes on the non-null promise of the annotations.
    this.rootView = rootView;
    this.icBlueIcon = icBlueIcon;
    this.solarBarsLandscapeLayout = solarBarsLandscapeLayout;
    this.solarTableImageAlertThresholdLandscape = solarTableImageAlertThresholdLandscape;
    this.solarTableImageKwhReceivedLandscape = solarTableImageKwhReceivedLandscape;
    this.solarTableImageUsageLandscape = solarTableImageUsageLandscape;
    this.solarTableImageUsageLandscapeLayout = solarTableImageUsageLandscapeLayout;
    this.textviewTouType = textviewTouType;
    this.usageCost = usageCost;
    this.usageDay = usageDay;
    this.usageDayContainer = usageDayContainer;
    this.usageHighTemp = usageHighTemp;
    this.usageItemLandscapeWithSolarLayout = usageItemLandscapeWithSolarLayout;
    this.usageKwhReceived = usageKwhReceived;
    this.usageLowTemp = usageLowTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPowerUsageLandscapeTableWithSolarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached row: with no parent the inflater has no container to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPowerUsageLandscapeTableWithSolarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent exists, so the inflater returns the row
    // root rather than the parent. That lets bind receive the row, and the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.list_item_power_usage_landscape_table_with_solar, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPowerUsageLandscapeTableWithSolarBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the code after it can report which lookup broke out.
    int id;
    // Lookups run in the listed order and the search stops at the first null. If ic_blue_icon and
    // solar_bars_landscape_layout are both absent, only ic_blue_icon is reported.
    missingId: {
      id = R.id.ic_blue_icon;
      ImageView icBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (icBlueIcon == null) {
        break missingId;
      }

      // Searches rootView's descendants, so a view carrying this id anywhere under the row
      // satisfies the check.
      id = R.id.solar_bars_landscape_layout;
      LinearLayout solarBarsLandscapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (solarBarsLandscapeLayout == null) {
        break missingId;
      }

      id = R.id.solar_table_image_alert_threshold_landscape;
      ImageView solarTableImageAlertThresholdLandscape = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageAlertThresholdLandscape == null) {
        break missingId;
      }

      id = R.id.solar_table_image_kwh_received_landscape;
      ImageView solarTableImageKwhReceivedLandscape = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageKwhReceivedLandscape == null) {
        break missingId;
      }

      id = R.id.solar_table_image_usage_landscape;
      ImageView solarTableImageUsageLandscape = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageUsageLandscape == null) {
        break missingId;
      }

      id = R.id.solar_table_image_usage_landscape_layout;
      ConstraintLayout solarTableImageUsageLandscapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageUsageLandscapeLayout == null) {
        break missingId;
      }

      id = R.id.textview_tou_type;
      TextView textviewTouType = ViewBindings.findChildViewById(rootView, id);
      if (textviewTouType == null) {
        break missingId;
      }

      id = R.id.usage_cost;
      TextView usageCost = ViewBindings.findChildViewById(rootView, id);
      if (usageCost == null) {
        break missingId;
      }

      id = R.id.usage_day;
      TextView usageDay = ViewBindings.findChildViewById(rootView, id);
      if (usageDay == null) {
        break missingId;
      }

      id = R.id.usage_day_container;
      LinearLayout usageDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (usageDayContainer == null) {
        break missingId;
      }

      id = R.id.usage_high_temp;
      TextView usageHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (usageHighTemp == null) {
        break missingId;
      }

      id = R.id.usage_item_landscape_with_solar_layout;
      LinearLayout usageItemLandscapeWithSolarLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageItemLandscapeWithSolarLayout == null) {
        break missingId;
      }

      // Must be found, like every other id here, before the block can reach the constructor call.
      id = R.id.usage_kwh_received;
      TextView usageKwhReceived = ViewBindings.findChildViewById(rootView, id);
      if (usageKwhReceived == null) {
        break missingId;
      }

      id = R.id.usage_low_temp;
      TextView usageLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTemp == null) {
        break missingId;
      }

      // Runs only after all fourteen children were found. The root must be a ConstraintLayout, or
      // the cast throws instead of the missing-view exception.
      return new ListItemPowerUsageLandscapeTableWithSolarBinding((ConstraintLayout) rootView,
          icBlueIcon, solarBarsLandscapeLayout, solarTableImageAlertThresholdLandscape,
          solarTableImageKwhReceivedLandscape, solarTableImageUsageLandscape,
          solarTableImageUsageLandscapeLayout, textviewTouType, usageCost, usageDay,
          usageDayContainer, usageHighTemp, usageItemLandscapeWithSolarLayout, usageKwhReceived,
          usageLowTemp);
    }
    // Builds the message from the id left by the failed step. For example, a row lacking only
    // usage_low_temp ends the last check with id set to R.id.usage_low_temp, and its resource
    // name, of the form package:id/usage_low_temp, is appended to the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
