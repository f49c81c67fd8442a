/*
 * Inflates or wraps the usage table header layout that includes a received column, and keeps a
 * final, typed reference to each of its required views. Both inflate overloads end in bind. bind
 * casts the root, then looks up each child by ID in a fixed order, stops at the first one that is
 * absent, and only then calls the constructor. The day, cost, high temperature, low temperature
 * and received columns each expose a group, a label and an up and a down arrow image. The two
 * temperature columns also expose an icon container, and a spacer view is kept as a plain View.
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
public final class LayoutUsageTableHeadersWithSolarBinding implements ViewBinding {
  /**
   * Holds the same object as layoutUsageTableHeadersWithSolar, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUsageTableHeadersWithSolar;

  /**
   * Typed only as View, so any view class can carry the spacer ID without making the lookup in
   * bind fail.
   */
  @NonNull
  public final View spacer;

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

  /**
   * Must be a LinearLayout in the layout. Another view class under this ID makes the typed
   * assignment in bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayout usageHighTempIcon;

  @NonNull
  public final TextView usageHighTempLabel;

  @NonNull
  public final ImageView usageHighTempUpArrow;

  @NonNull
  public final ImageView usageLowTempDownArrow;

  @NonNull
  public final ConstraintLayout usageLowTempGroup;

  @NonNull
  public final LinearLayout usageLowTempIcon;

  @NonNull
  public final TextView usageLowTempLabel;

  @NonNull
  public final ImageView usageLowTempUpArrow;

  /**
   * The received column follows the same group, label and two-arrow pattern as the other four
   * columns.
   */
  @NonNull
  public final ImageView usageReceivedDownArrow;

  @NonNull
  public final ConstraintLayout usageReceivedGroup;

  @NonNull
  public final TextView usageReceivedLabel;

  @NonNull
  public final ImageView usageReceivedUpArrow;

  /**
   * Stores the references without checking them. The non-null guarantee comes from bind, which
   * reaches this constructor only after all its lookups have returned views.
   */
  public LayoutUsageTableHeadersWithSolarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUsageTableHeadersWithSolar, @NonNull View spacer,
      @NonNull ImageView usageCostDownArrow, @NonNull ConstraintLayout usageCostGroup,
      @NonNull TextView usageCostLabel, @NonNull ImageView usageCostUpArrow,
      @NonNull ImageView usageDayDownArrow, @NonNull ConstraintLayout usageDayGroup,
      @NonNull TextView usageDayLabel, @NonNull ImageView usageDayUpArrow,
      @NonNull ImageView usageHighTempDownArrow, @NonNull ConstraintLayout usageHighTempGroup,
      @NonNull LinearLayout usageHighTempIcon, @NonNull TextView usageHighTempLabel,
      @NonNull ImageView usageHighTempUpArrow, @NonNull ImageView usageLowTempDownArrow,
      @NonNull ConstraintLayout usageLowTempGroup, @NonNull LinearLayout usageLowTempIcon,
      @NonNull TextView usageLowTempLabel, @NonNull ImageView usageLowTempUpArrow,
      @NonNull ImageView usageReceivedDownArrow, @NonNull ConstraintLayout usageReceivedGroup,
      @NonNull TextView usageReceivedLabel, @NonNull ImageView usageReceivedUpArrow) {
    this.rootView = rootView;
    this.layoutUsageTableHeadersWithSolar = layoutUsageTableHeadersWithSolar;
    this.spacer = spacer;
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
    this.usageHighTempIcon = usageHighTempIcon;
    this.usageHighTempLabel = usageHighTempLabel;
    this.usageHighTempUpArrow = usageHighTempUpArrow;
    this.usageLowTempDownArrow = usageLowTempDownArrow;
    this.usageLowTempGroup = usageLowTempGroup;
    this.usageLowTempIcon = usageLowTempIcon;
    this.usageLowTempLabel = usageLowTempLabel;
    this.usageLowTempUpArrow = usageLowTempUpArrow;
    this.usageReceivedDownArrow = usageReceivedDownArrow;
    this.usageReceivedGroup = usageReceivedGroup;
    this.usageReceivedLabel = usageReceivedLabel;
    this.usageReceivedUpArrow = usageReceivedUpArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsageTableHeadersWithSolarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root element's layout_
    // attributes. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageTableHeadersWithSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams of the
    // parent's type while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.layout_usage_table_headers_with_solar, parent, false);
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
  public static LayoutUsageTableHeadersWithSolarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the binding.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, with id
    // still holding the ID that was not found.
    missingId: {
      // Here the cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException before any missing child is checked. In LayoutUsageTableHeadersBinding,
      // by contrast, three lookups run before the cast.
      LinearLayout layoutUsageTableHeadersWithSolar = (LinearLayout) rootView;

      id = R.id.spacer;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID. The assignment casts the result to the declared type.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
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

      id = R.id.usage_high_temp_icon;
      // The icon lookups are the only children here typed as LinearLayout. Their order, right
      // after each temperature group, decides which ID gets reported when several are missing.
      LinearLayout usageHighTempIcon = ViewBindings.findChildViewById(rootView, id);
      if (usageHighTempIcon == null) {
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

      id = R.id.usage_low_temp_icon;
      LinearLayout usageLowTempIcon = ViewBindings.findChildViewById(rootView, id);
      if (usageLowTempIcon == null) {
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

      // The received lookups run last. A layout missing only this column still fails, and it is
      // reported by the received down arrow ID.
      id = R.id.usage_received_down_arrow;
      ImageView usageReceivedDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageReceivedDownArrow == null) {
        break missingId;
      }

      id = R.id.usage_received_group;
      ConstraintLayout usageReceivedGroup = ViewBindings.findChildViewById(rootView, id);
      if (usageReceivedGroup == null) {
        break missingId;
      }

      id = R.id.usage_received_label;
      TextView usageReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageReceivedLabel == null) {
        break missingId;
      }

      id = R.id.usage_received_up_arrow;
      ImageView usageReceivedUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (usageReceivedUpArrow == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have found their views. The second cast of
      // rootView yields the same object as layoutUsageTableHeadersWithSolar.
      return new LayoutUsageTableHeadersWithSolarBinding((LinearLayout) rootView,
          layoutUsageTableHeadersWithSolar, spacer, usageCostDownArrow, usageCostGroup,
          usageCostLabel, usageCostUpArrow, usageDayDownArrow, usageDayGroup, usageDayLabel,
          usageDayUpArrow, usageHighTempDownArrow, usageHighTempGroup, usageHighTempIcon,
          usageHighTempLabel, usageHighTempUpArrow, usageLowTempDownArrow, usageLowTempGroup,
          usageLowTempIcon, usageLowTempLabel, usageLowTempUpArrow, usageReceivedDownArrow,
          usageReceivedGroup, usageReceivedLabel, usageReceivedUpArrow);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.fentera.apollo:id/spacer". It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if usage_received_label is absent, the block exits with id set to
    // R.id.usage_received_label and the message ends in "id/usage_received_label". The up-arrow
    // lookup after it never runs, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
