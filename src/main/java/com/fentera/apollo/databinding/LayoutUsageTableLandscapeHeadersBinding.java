/*
 * Binds the landscape usage-table header layout to typed view references. inflate builds the view
 * tree from R.layout.layout_usage_table_landscape_headers and passes its root to bind, which looks
 * up each required child by id and hands them all to the constructor. Each of the cost, day,
 * high-temp and low-temp headers has a group container, a TextView label and an up and a down
 * ImageView. If any of these ids is missing, bind throws instead of returning a partial binding.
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

public final class LayoutUsageTableLandscapeHeadersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View imageUsageLayoutLabel;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutUsageTableLandscapeHeaders;

  /**
   * Each header column has a matching up/down pair of ImageViews looked up by separate ids.
   */
  @NonNull
  public final ImageView usageCostDownArrow;

  @NonNull
  public final LinearLayout usageCostGroup;

  @NonNull
  public final TextView usageCostLabel;

  @NonNull
  public final ImageView usageCostUpArrow;

  @NonNull
  public final ImageView usageDayDownArrow;

  /**
   * The day header's container is a ConstraintLayout, while the other three groups are
   * LinearLayouts; the declared type must match the layout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout usageDayGroup;

  @NonNull
  public final TextView usageDayLabel;

  @NonNull
  public final ImageView usageDayUpArrow;

  @NonNull
  public final ImageView usageHighTempDownArrow;

  @NonNull
  public final LinearLayout usageHighTempGroup;

  @NonNull
  public final TextView usageHighTempLabel;

  @NonNull
  public final ImageView usageHighTempUpArrow;

  @NonNull
  public final ImageView usageLowTempDownArrow;

  @NonNull
  public final LinearLayout usageLowTempGroup;

  @NonNull
  public final TextView usageLowTempLabel;

  @NonNull
  public final ImageView usageLowTempUpArrow;

  /**
   * Stores each reference as given, with no checks; going through bind is what ensures all of them
   * are non-null and come from the same tree.
   */
  public LayoutUsageTableLandscapeHeadersBinding(@NonNull LinearLayout rootView,
      @NonNull View imageUsageLayoutLabel, @NonNull LinearLayout layoutUsageTableLandscapeHeaders,
      @NonNull ImageView usageCostDownArrow, @NonNull LinearLayout usageCostGroup,
      @NonNull TextView usageCostLabel, @NonNull ImageView usageCostUpArrow,
      @NonNull ImageView usageDayDownArrow, @NonNull ConstraintLayout usageDayGroup,
      @NonNull TextView usageDayLabel, @NonNull ImageView usageDayUpArrow,
      @NonNull ImageView usageHighTempDownArrow, @NonNull LinearLayout usageHighTempGroup,
      @NonNull TextView usageHighTempLabel, @NonNull ImageView usageHighTempUpArrow,
      @NonNull ImageView usageLowTempDownArrow, @NonNull LinearLayout usageLowTempGroup,
      @NonNull TextView usageLowTempLabel, @NonNull ImageView usageLowTempUpArrow) {
    this.rootView = rootView;
    this.imageUsageLayoutLabel = imageUsageLayoutLabel;
    this.layoutUsageTableLandscapeHeaders = layoutUsageTableLandscapeHeaders;
    this.usageCostDownArrow = usageCostDownArrow;
    this.usageCostGroup = usageCostGroup;
    this.usageCostLabel = usageCostLabel;
    this.usageCostUpArrow = usageCostUpArrow;
    this.usageDayDownArrow = usageDayDownArrow;
    this.usageDayGroup = usageDayGroup;
    this.usageDayLabel = usageDayLabel;
    this.usageDayUpArrow = usageDayUpArrow;
    this.usageHighTempDownArrow = usageHighTempDownArrow;
    this.usageHighTempGroup = usageHighTempGroup;
    this.usageHighTempLabel = usageHighTempLabel;
    this.usageHighTempUpArrow = usageHighTempUpArrow;
    this.usageLowTempDownArrow = usageLowTempDownArrow;
    this.usageLowTempGroup = usageLowTempGroup;
    this.usageLowTempLabel = usageLowTempLabel;
    this.usageLowTempUpArrow = usageLowTempUpArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root, and nothing is
   * attached.
   */
  @NonNull
  public static LayoutUsageTableLandscapeHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageTableLandscapeHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than parent; the parent still supplies layout params for the root's attributes.
    View root = inflater.inflate(R.layout.layout_usage_table_landscape_headers, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first missing one. For example, if
   * usage_cost_label is absent, the lookups for the image label, cost down arrow and cost group
   * succeed, then the break leaves id set to usage_cost_label and that name goes into the
   * exception.
   */
  @NonNull
  public static LayoutUsageTableLandscapeHeadersBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which is what the code after the labelled block
    // reports.
    int id;
    missingId: {
      id = R.id.image_usage_layout_label;
      View imageUsageLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageUsageLayoutLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any of the
      // remaining lookups.
      LinearLayout layoutUsageTableLandscapeHeaders = (LinearLayout) rootView;

      id = R.id.usage_cost_down_arrow;
      // The generic lookup is cast on assignment, so a view with this id but of another type
      // throws ClassCastException instead of breaking out.
      ImageView usageCostDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageCostDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_cost_group;
      LinearLayout usageCostGroup = ViewBindings.findChildViewById(rootView, id);
      if (usageCostGroup == null) {
        break missingId;
      }

      id = R.id.usage_cost_label;
      TextView usageCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageCostLabel == null) {
        break missingId;
      }

      id = R.id.usage_cost_up_arrow;
      ImageView usageCostUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageCostUpArrow == null) {
        break missingId;
      }

      id = R.id.usage_day_down_arrow;
      ImageView usageDayDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageDayDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_day_group;
      ConstraintLayout usageDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (usageDayGroup == null) {
        break missingId;
      }

      id = R.id.usage_day_label;
      TextView usageDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageDayLabel == null) {
        break missingId;
      }

      id = R.id.usage_day_up_arrow;
      ImageView usageDayUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageDayUpArrow == null) {
        break missingId;
      }

      id = R.id.usage_high_temp_down_arrow;
      ImageView usageHighTempDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageHighTempDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_high_temp_group;
      LinearLayout usageHighTempGroup = ViewBindings.findChildViewById(rootView, id);
      if (usageHighTempGroup == null) {
        break missingId;
      }

      id = R.id.usage_high_temp_label;
      TextView usageHighTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageHighTempLabel == null) {
        break missingId;
      }

      id = R.id.usage_high_temp_up_arrow;
      ImageView usageHighTempUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageHighTempUpArrow == null) {
        break missingId;
      }

      id = R.id.usage_low_temp_down_arrow;
      ImageView usageLowTempDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTempDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_low_temp_group;
      LinearLayout usageLowTempGroup = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTempGroup == null) {
        break missingId;
      }

      id = R.id.usage_low_temp_label;
      TextView usageLowTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTempLabel == null) {
        break missingId;
      }

      id = R.id.usage_low_temp_up_arrow;
      ImageView usageLowTempUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTempUpArrow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again and passed both as the
      // root and as layoutUsageTableLandscapeHeaders.
      return new LayoutUsageTableLandscapeHeadersBinding((LinearLayout) rootView,
          imageUsageLayoutLabel, layoutUsageTableLandscapeHeaders, usageCostDownArrow,
          usageCostGroup, usageCostLabel, usageCostUpArrow, usageDayDownArrow, usageDayGroup,
          usageDayLabel, usageDayUpArrow, usageHighTempDownArrow, usageHighTempGroup,
          usageHighTempLabel, usageHighTempUpArrow, usageLowTempDownArrow, usageLowTempGroup,
          usageLowTempLabel, usageLowTempUpArrow);
    }
    // Reachable only through a break; turns the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so code that catches layout mismatches
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
