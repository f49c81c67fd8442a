/*
 * Holds direct references to the fifteen child views of the list_item_power_usage_table_with_solar
 * row layout and to its ConstraintLayout root, so callers can set text and images without repeated
 * lookups. Callers get an instance from inflate, which inflates the layout and passes the new view
 * to bind, or they call bind on a view inflated elsewhere. bind looks up each required child by id
 * and either builds the binding or throws, naming the first id it could not find. The constructor
 * only stores what bind hands it.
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

public final class ListItemPowerUsageTableWithSolarBinding implements ViewBinding {
  /**
   * Root view of the row and the same object that was passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dayCostDivider;

  @NonNull
  public final ImageView icBlueIcon;

  @NonNull
  public final LinearLayout solarBarsLayout;

  @NonNull
  public final ImageView solarTableImageAlertThreshold;

  @NonNull
  public final ImageView solarTableImageKwhReceived;

  @NonNull
  public final ImageView solarTableImageUsage;

  @NonNull
  public final ConstraintLayout solarTableImageUsageLayout;

  @NonNull
  public final TextView solarTableUsageDay;

  @NonNull
  public final TextView textviewTouType;

  @NonNull
  public final TextView usageCost;

  @NonNull
  public final LinearLayout usageDayContainer;

  @NonNull
  public final TextView usageHighTemp;

  @NonNull
  public final LinearLayout usageItemLayout;

  @NonNull
  public final TextView usageLowTemp;

  @NonNull
  public final TextView usageReceived;

  /**
   * Stores each view as given without checking it. bind is the path that ensures none is null, so
   * a direct call to this constructor gets no such check.
   */
  public ListItemPowerUsageTableWithSolarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dayCostDivider, @NonNull ImageView icBlueIcon,
      @NonNull LinearLayout solarBarsLayout, @NonNull ImageView solarTableImageAlertThreshold,
      @NonNull ImageView solarTableImageKwhReceived, @NonNull ImageView solarTableImageUsage,
      @NonNull ConstraintLayout solarTableImageUsageLayout, @NonNull TextView solarTableUsageDay,
      @NonNull TextView textviewTouType, @NonNull TextView usageCost,
      @NonNull LinearLayout usageDayContainer, @NonNull TextView usageHighTemp,
      @NonNull LinearLayout usageItemLayout, @NonNull TextView usageLowTemp,
      @NonNull TextView usageReceived) {
    this.rootView = rootView;
    this.dayCostDivider = dayCostDivider;
    this.icBlueIcon = icBlueIcon;
    this.solarBarsLayout = solarBarsLayout;
    this.solarTableImageAlertThreshold = solarTableImageAlertThreshold;
    this.solarTableImageKwhReceived = solarTableImageKwhReceived;
    this.solarTableImageUsage = solarTableImageUsage;
    this.solarTableImageUsageLayout = solarTableImageUsageLayout;
    this.solarTableUsageDay = solarTableUsageDay;
    this.textviewTouType = textviewTouType;
    this.usageCost = usageCost;
    this.usageDayContainer = usageDayContainer;
    this.usageHighTemp = usageHighTemp;
    this.usageItemLayout = usageItemLayout;
    this.usageLowTemp = usageLowTemp;
    this.usageReceived = usageReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a container and is returned detached.
   */
  @NonNull
  public static ListItemPowerUsageTableWithSolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPowerUsageTableWithSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // never left to the inflater and is done by the step below.
    View root = inflater.inflate(R.layout.list_item_power_usage_table_with_solar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; addView puts the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if any required child is absent. Throws
   * ClassCastException if a found view has another class or rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ListItemPowerUsageTableWithSolarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Lookups run in the order
    // written, so if both day_cost_divider and usage_received are missing, the message names
    // day_cost_divider.
    missingId: {
      id = R.id.day_cost_divider;
      // findChildViewById returns null when no view below rootView has this id. The assignment to
      // a typed variable casts the match, so a view of the wrong class fails here with
      // ClassCastException.
      View dayCostDivider = ViewBindings.findChildViewById(rootView, id);
      if (dayCostDivider == null) {
        break missingId;
      }

      id = R.id.ic_blue_icon;
      ImageView icBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (icBlueIcon == null) {
        break missingId;
      }

      id = R.id.solar_bars_layout;
      LinearLayout solarBarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (solarBarsLayout == null) {
        break missingId;
      }

      id = R.id.solar_table_image_alert_threshold;
      ImageView solarTableImageAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageAlertThreshold == null) {
        break missingId;
      }

      id = R.id.solar_table_image_kwh_received;
      ImageView solarTableImageKwhReceived = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageKwhReceived == null) {
        break missingId;
      }

      id = R.id.solar_table_image_usage;
      ImageView solarTableImageUsage = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageUsage == null) {
        break missingId;
      }

      id = R.id.solar_table_image_usage_layout;
      ConstraintLayout solarTableImageUsageLayout = ViewBindings.findChildViewById(rootView, id);
      if (solarTableImageUsageLayout == null) {
        break missingId;
      }

      id = R.id.solar_table_usage_day;
      TextView solarTableUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (solarTableUsageDay == null) {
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

      id = R.id.usage_item_layout;
      LinearLayout usageItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageItemLayout == null) {
        break missingId;
      }

      id = R.id.usage_low_temp;
      TextView usageLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTemp == null) {
        break missingId;
      }

      id = R.id.usage_received;
      TextView usageReceived = ViewBindings.findChildViewById(rootView, id);
      if (usageReceived == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast here, after the child
      // checks, so a missing child is reported before a wrong root type.
      return new ListItemPowerUsageTableWithSolarBinding((ConstraintLayout) rootView,
          dayCostDivider, icBlueIcon, solarBarsLayout, solarTableImageAlertThreshold,
          solarTableImageKwhReceived, solarTableImageUsage, solarTableImageUsageLayout,
          solarTableUsageDay, textviewTouType, usageCost, usageDayContainer, usageHighTemp,
          usageItemLayout, usageLowTemp, usageReceived);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message shows
    // the entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
