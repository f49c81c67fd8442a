/*
 * Inflates or wraps the usage table header layout and keeps a final, typed reference to each of
 * its required views, so callers need no findViewById calls. Both inflate overloads end in bind.
 * bind looks up each child by ID, stops at the first one that is absent, and calls the constructor
 * only once every lookup has succeeded. The root must be a LinearLayout and is stored twice, as
 * rootView and as layoutUsageTableHeaders. The day, cost, high temperature and low temperature
 * columns each expose a group, a label and an up and a down arrow image.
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
 * All state is the view references assigned once in the constructor. Nothing here changes them
 * afterwards.
 */
public final class LayoutUsageTableHeadersBinding implements ViewBinding {
  /**
   * Holds the same object as layoutUsageTableHeaders, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout highTempImageGroup;

  /**
   * Typed only as View, so any view class can carry this ID without making the lookup in bind
   * fail.
   */
  @NonNull
  public final View imageUsageLayoutLabel;

  @NonNull
  public final LinearLayout layoutArrow;

  @NonNull
  public final LinearLayout layoutUsageTableHeaders;

  @NonNull
  public final LinearLayout lowTempImageGroup;

  @NonNull
  public final ImageView usageCostDownArrow;

  @NonNull
  public final ConstraintLayout usageCostGroup;

  @NonNull
  public final TextView usageCostLabel;

  @NonNull
  public final ImageView usageCostUpArrow;

  @NonNull
  public final ImageView usageDayDownArrow;

  @NonNull
  public final ConstraintLayout usageDayGroup;

  @NonNull
  public final TextView usageDayLabel;

  @NonNull
  public final ImageView usageDayUpArrow;

  @NonNull
  public final ImageView usageHighTempDownArrow;

  @NonNull
  public final ConstraintLayout usageHighTempGroup;

  @NonNull
  public final TextView usageHighTempLabel;

  @NonNull
  public final ImageView usageHighTempUpArrow;

  @NonNull
  public final ImageView usageLowTempDownArrow;

  @NonNull
  public final ConstraintLayout usageLowTempGroup;

  @NonNull
  public final TextView usageLowTempLabel;

  @NonNull
  public final ImageView usageLowTempUpArrow;

  /**
   * Stores the references without checking them. The non-null guarantee comes from bind, which
   * reaches this constructor only after every lookup has returned a view.
   */
  public LayoutUsageTableHeadersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout highTempImageGroup, @NonNull View imageUsageLayoutLabel,
      @NonNull LinearLayout layoutArrow, @NonNull LinearLayout layoutUsageTableHeaders,
      @NonNull LinearLayout lowTempImageGroup, @NonNull ImageView usageCostDownArrow,
      @NonNull ConstraintLayout usageCostGroup, @NonNull TextView usageCostLabel,
      @NonNull ImageView usageCostUpArrow, @NonNull ImageView usageDayDownArrow,
      @NonNull ConstraintLayout usageDayGroup, @NonNull TextView usageDayLabel,
      @NonNull ImageView usageDayUpArrow, @NonNull ImageView usageHighTempDownArrow,
      @NonNull ConstraintLayout usageHighTempGroup, @NonNull TextView usageHighTempLabel,
      @NonNull ImageView usageHighTempUpArrow, @NonNull ImageView usageLowTempDownArrow,
      @NonNull ConstraintLayout usageLowTempGroup, @NonNull TextView usageLowTempLabel,
      @NonNull ImageView usageLowTempUpArrow) {
    this.rootView = rootView;
    this.highTempImageGroup = highTempImageGroup;
    this.imageUsageLayoutLabel = imageUsageLayoutLabel;
    this.layoutArrow = layoutArrow;
    this.layoutUsageTableHeaders = layoutUsageTableHeaders;
    this.lowTempImageGroup = lowTempImageGroup;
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

  @NonNull
  public static LayoutUsageTableHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root element's layout_
    // attributes. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageTableHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams of the
    // parent's type while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.layout_usage_table_headers, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUsageTableHeadersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the binding.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.high_temp_image_group;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID. The assignment casts the result to LinearLayout, so a view of another class under
      // this ID throws ClassCastException.
      LinearLayout highTempImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (highTempImageGroup == null) {
        break missingId;
      }

      id = R.id.image_usage_layout_label;
      View imageUsageLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageUsageLayoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_arrow;
      LinearLayout layoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrow == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the first three lookups have passed.
      LinearLayout layoutUsageTableHeaders = (LinearLayout) rootView;

      id = R.id.low_temp_image_group;
      LinearLayout lowTempImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (lowTempImageGroup == null) {
        break missingId;
      }

      id = R.id.usage_cost_down_arrow;
      ImageView usageCostDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageCostDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_cost_group;
      ConstraintLayout usageCostGroup = ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout usageHighTempGroup = ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout usageLowTempGroup = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty lookups have found their views. The second cast of rootView
      // yields the same object as layoutUsageTableHeaders.
      return new LayoutUsageTableHeadersBinding((LinearLayout) rootView, highTempImageGroup,
          imageUsageLayoutLabel, layoutArrow, layoutUsageTableHeaders, lowTempImageGroup,
          usageCostDownArrow, usageCostGroup, usageCostLabel, usageCostUpArrow, usageDayDownArrow,
          usageDayGroup, usageDayLabel, usageDayUpArrow, usageHighTempDownArrow, usageHighTempGroup,
          usageHighTempLabel, usageHighTempUpArrow, usageLowTempDownArrow, usageLowTempGroup,
          usageLowTempLabel, usageLowTempUpArrow);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.fentera.apollo:id/layout_arrow".
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if usage_day_label is absent, the block exits with id set to
    // R.id.usage_day_label and the message ends in "id/usage_day_label". Lookups after that one
    // never run, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
