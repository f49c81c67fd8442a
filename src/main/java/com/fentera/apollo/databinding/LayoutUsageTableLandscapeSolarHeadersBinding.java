/*
 * Binds the solar variant of the landscape usage-table header layout, following the same
 * inflate-then-bind path as the non-solar headers binding. inflate builds the tree from
 * R.layout.layout_usage_table_landscape_solar_headers, and bind collects the children for the
 * constructor. Besides the cost, day, high-temp and low-temp headers, it also requires a
 * kWh-received header with its own group, label and two arrows. The cost group, day group, day
 * label and kWh-received group are found by ids with a landscape suffix, while the arrows and the
 * other labels share ids with the non-solar layout.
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

public final class LayoutUsageTableLandscapeSolarHeadersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View imageUsageLayoutLabel;

  /**
   * The same object as rootView: bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout layoutUsageTableLandscapeSolarHeaders;

  @NonNull
  public final ImageView usageCostDownArrow;

  /**
   * Found by usage_cost_group_landscape, not by the usage_cost_group id that the non-solar headers
   * use.
   */
  @NonNull
  public final LinearLayout usageCostGroupLandscape;

  @NonNull
  public final TextView usageCostLabel;

  @NonNull
  public final ImageView usageCostUpArrow;

  @NonNull
  public final ImageView usageDayDownArrow;

  /**
   * The only ConstraintLayout among the groups; changing its type in the layout breaks the cast in
   * bind.
   */
  @NonNull
  public final ConstraintLayout usageDayGroupLandscape;

  @NonNull
  public final TextView usageDayLabelLandscape;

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

  /**
   * The kWh-received column exists only in this solar variant and has the same group, label and
   * arrow structure as the other columns.
   */
  @NonNull
  public final ImageView usageKwhReceivedDownArrow;

  @NonNull
  public final LinearLayout usageKwhReceivedGroupLandscape;

  @NonNull
  public final TextView usageKwhReceivedLabel;

  @NonNull
  public final ImageView usageKwhReceivedUpArrow;

  @NonNull
  public final ImageView usageLowTempDownArrow;

  @NonNull
  public final LinearLayout usageLowTempGroup;

  @NonNull
  public final TextView usageLowTempLabel;

  @NonNull
  public final ImageView usageLowTempUpArrow;

  /**
   * Assigns each reference unchecked; bind is the path that verifies every view was found before
   * calling this.
   */
  public LayoutUsageTableLandscapeSolarHeadersBinding(@NonNull LinearLayout rootView,
      @NonNull View imageUsageLayoutLabel,
      @NonNull LinearLayout layoutUsageTableLandscapeSolarHeaders,
      @NonNull ImageView usageCostDownArrow, @NonNull LinearLayout usageCostGroupLandscape,
      @NonNull TextView usageCostLabel, @NonNull ImageView usageCostUpArrow,
      @NonNull ImageView usageDayDownArrow, @NonNull ConstraintLayout usageDayGroupLandscape,
      @NonNull TextView usageDayLabelLandscape, @NonNull ImageView usageDayUpArrow,
      @NonNull ImageView usageHighTempDownArrow, @NonNull LinearLayout usageHighTempGroup,
      @NonNull TextView usageHighTempLabel, @NonNull ImageView usageHighTempUpArrow,
      @NonNull ImageView usageKwhReceivedDownArrow,
      @NonNull LinearLayout usageKwhReceivedGroupLandscape,
      @NonNull TextView usageKwhReceivedLabel, @NonNull ImageView usageKwhReceivedUpArrow,
      @NonNull ImageView usageLowTempDownArrow, @NonNull LinearLayout usageLowTempGroup,
      @NonNull TextView usageLowTempLabel, @NonNull ImageView usageLowTempUpArrow) {
    this.rootView = rootView;
    this.imageUsageLayoutLabel = imageUsageLayoutLabel;
    this.layoutUsageTableLandscapeSolarHeaders = layoutUsageTableLandscapeSolarHeaders;
    this.usageCostDownArrow = usageCostDownArrow;
    this.usageCostGroupLandscape = usageCostGroupLandscape;
    this.usageCostLabel = usageCostLabel;
    this.usageCostUpArrow = usageCostUpArrow;
    this.usageDayDownArrow = usageDayDownArrow;
    this.usageDayGroupLandscape = usageDayGroupLandscape;
    this.usageDayLabelLandscape = usageDayLabelLandscape;
    this.usageDayUpArrow = usageDayUpArrow;
    this.usageHighTempDownArrow = usageHighTempDownArrow;
    this.usageHighTempGroup = usageHighTempGroup;
    this.usageHighTempLabel = usageHighTempLabel;
    this.usageHighTempUpArrow = usageHighTempUpArrow;
    this.usageKwhReceivedDownArrow = usageKwhReceivedDownArrow;
    this.usageKwhReceivedGroupLandscape = usageKwhReceivedGroupLandscape;
    this.usageKwhReceivedLabel = usageKwhReceivedLabel;
    this.usageKwhReceivedUpArrow = usageKwhReceivedUpArrow;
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
   * Inflates detached and without a parent, so the root gets no parent layout params.
   */
  @NonNull
  public static LayoutUsageTableLandscapeSolarHeadersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageTableLandscapeSolarHeadersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_usage_table_landscape_solar_headers, parent, false);
    // Attaching by hand requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each id in order and stops at the first one that is absent. For example, if
   * usage_kwh_received_label is missing, the first fifteen lookups succeed, the sixteenth breaks
   * out, and the exception names usage_kwh_received_label.
   */
  @NonNull
  public static LayoutUsageTableLandscapeSolarHeadersBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.image_usage_layout_label;
      View imageUsageLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageUsageLayoutLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this happens after only the
      // image label lookup has run.
      LinearLayout layoutUsageTableLandscapeSolarHeaders = (LinearLayout) rootView;

      id = R.id.usage_cost_down_arrow;
      ImageView usageCostDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageCostDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_cost_group_landscape;
      // The lookup's generic result is cast on assignment, so a view with this id but a different
      // class throws ClassCastException rather than reporting a missing id.
      LinearLayout usageCostGroupLandscape = ViewBindings.findChildViewById(rootView, id);
      if (usageCostGroupLandscape == null) {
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

      id = R.id.usage_day_group_landscape;
      ConstraintLayout usageDayGroupLandscape = ViewBindings.findChildViewById(rootView, id);
      if (usageDayGroupLandscape == null) {
        break missingId;
      }

      id = R.id.usage_day_label_landscape;
      TextView usageDayLabelLandscape = ViewBindings.findChildViewById(rootView, id);
      if (usageDayLabelLandscape == null) {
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

      // The four kWh-received lookups come between the high-temp and low-temp lookups, so that is
      // where a failure in them is reported.
      id = R.id.usage_kwh_received_down_arrow;
      ImageView usageKwhReceivedDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageKwhReceivedDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_kwh_received_group_landscape;
      LinearLayout usageKwhReceivedGroupLandscape = ViewBindings.findChildViewById(rootView, id);
      if (usageKwhReceivedGroupLandscape == null) {
        break missingId;
      }

      id = R.id.usage_kwh_received_label;
      TextView usageKwhReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageKwhReceivedLabel == null) {
        break missingId;
      }

      id = R.id.usage_kwh_received_up_arrow;
      ImageView usageKwhReceivedUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageKwhReceivedUpArrow == null) {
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

      // Runs only after all twenty-two lookups succeed; the root is passed both as rootView and as
      // layoutUsageTableLandscapeSolarHeaders.
      return new LayoutUsageTableLandscapeSolarHeadersBinding((LinearLayout) rootView,
          imageUsageLayoutLabel, layoutUsageTableLandscapeSolarHeaders, usageCostDownArrow,
          usageCostGroupLandscape, usageCostLabel, usageCostUpArrow, usageDayDownArrow,
          usageDayGroupLandscape, usageDayLabelLandscape, usageDayUpArrow, usageHighTempDownArrow,
          usageHighTempGroup, usageHighTempLabel, usageHighTempUpArrow, usageKwhReceivedDownArrow,
          usageKwhReceivedGroupLandscape, usageKwhReceivedLabel, usageKwhReceivedUpArrow,
          usageLowTempDownArrow, usageLowTempGroup, usageLowTempLabel, usageLowTempUpArrow);
    }
    // Reachable only by a break; converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
