/*
 * Gives typed access to the child views of the list_item_power_usage_landscape_table row layout.
 * inflate builds the view tree from that layout and passes the new root to bind; bind can also be
 * called directly on a tree that already exists. bind looks up each required child by id in a
 * fixed order. It either builds the binding from all of them or throws, naming the first id it
 * could not find. Once built, the instance only holds final references and does no further
 * lookups.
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
 * Each public field is set once by the constructor and points into the single tree under rootView,
 * so callers can fill the row's texts and images without calling findViewById themselves.
 */
public final class ListItemPowerUsageLandscapeTableBinding implements ViewBinding {
  /**
   * Root of the row; getRoot hands back this same object, and bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBlueIcon;

  @NonNull
  public final ImageView imageAlertThreshold;

  @NonNull
  public final ImageView imageUsage;

  @NonNull
  public final ConstraintLayout imageUsageLayout;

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
  public final LinearLayout usageItemLandscapeLayout;

  @NonNull
  public final TextView usageLowTemp;

  public ListItemPowerUsageLandscapeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBlueIcon, @NonNull ImageView imageAlertThreshold,
      @NonNull ImageView imageUsage, @NonNull ConstraintLayout imageUsageLayout,
      @NonNull TextView textviewTouType, @NonNull TextView usageCost, @NonNull TextView usageDay,
      @NonNull LinearLayout usageDayContainer, @NonNull TextView usageHighTemp,
      @NonNull LinearLayout usageItemLandscapeLayout, @NonNull TextView usageLowTemp) {
    // Stores the references as passed, with no lookup or null check of its own; only the path
    // through bind ensures each one was actually found.
    this.rootView = rootView;
    this.icBlueIcon = icBlueIcon;
    this.imageAlertThreshold = imageAlertThreshold;
    this.imageUsage = imageUsage;
    this.imageUsageLayout = imageUsageLayout;
    this.textviewTouType = textviewTouType;
    this.usageCost = usageCost;
    this.usageDay = usageDay;
    this.usageDayContainer = usageDayContainer;
    this.usageHighTemp = usageHighTemp;
    this.usageItemLandscapeLayout = usageItemLandscapeLayout;
    this.usageLowTemp = usageLowTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPowerUsageLandscapeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPowerUsageLandscapeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build fitting layout params, but attaching is
    // always false here. Attaching is done below by hand, so the root passed to bind is the row
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.list_item_power_usage_landscape_table, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPowerUsageLandscapeTableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before searching rootView's descendants for it. A null result breaks out
    // of the block, skipping the remaining lookups and the return, and reaches the throw below.
    missingId: {
      id = R.id.ic_blue_icon;
      ImageView icBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (icBlueIcon == null) {
        break missingId;
      }

      id = R.id.image_alert_threshold;
      ImageView imageAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (imageAlertThreshold == null) {
        break missingId;
      }

      id = R.id.image_usage;
      ImageView imageUsage = ViewBindings.findChildViewById(rootView, id);
      if (imageUsage == null) {
        break missingId;
      }

      id = R.id.image_usage_layout;
      ConstraintLayout imageUsageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageUsageLayout == null) {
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

      id = R.id.usage_item_landscape_layout;
      LinearLayout usageItemLandscapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageItemLandscapeLayout == null) {
        break missingId;
      }

      id = R.id.usage_low_temp;
      TextView usageLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTemp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the tree's root to be a
      // ConstraintLayout.
      return new ListItemPowerUsageLandscapeTableBinding((ConstraintLayout) rootView, icBlueIcon,
          imageAlertThreshold, imageUsage, imageUsageLayout, textviewTouType, usageCost, usageDay,
          usageDayContainer, usageHighTemp, usageItemLandscapeLayout, usageLowTemp);
    }
    // Turns the failing id into its full resource name for the message. For example, if usage_cost
    // is the first id not found, the message ends with a name of the form package:id/usage_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
