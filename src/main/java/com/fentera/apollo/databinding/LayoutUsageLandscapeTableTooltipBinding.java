/*
 * Gives typed access to the text views of the landscape usage table tooltip, a CardView whose
 * cells are title and value pairs for alert threshold, average daily cost, cost, high temp, kWh
 * received, low temp and usage. Both inflate overloads funnel into bind, which looks up each child
 * id in a fixed order. It stops at the first absent id with an exception naming it, and otherwise
 * builds the binding. The root card is stored twice, as rootView and as
 * usageTableLandscapeTooltip, so either name reaches the same object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * All references are final and are never re-queried after bind, so a view swapped into the
 * hierarchy later is not reflected here.
 */
public final class LayoutUsageLandscapeTableTooltipBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as a plain View, so bind only requires that something with this id exists under the
   * card.
   */
  @NonNull
  public final View bottomPadding;

  /**
   * Each metric has a Title view and a Value view. bind looks the seven pairs up in alphabetical
   * order of their ids, title before value.
   */
  @NonNull
  public final TextView tableTooltipAlertThresholdTitle;

  @NonNull
  public final TextView tableTooltipAlertThresholdValue;

  @NonNull
  public final TextView tableTooltipAvgDailyCostTitle;

  @NonNull
  public final TextView tableTooltipAvgDailyCostValue;

  @NonNull
  public final TextView tableTooltipCostTitle;

  @NonNull
  public final TextView tableTooltipCostValue;

  @NonNull
  public final TextView tableTooltipHighTempTitle;

  @NonNull
  public final TextView tableTooltipHighTempValue;

  @NonNull
  public final TextView tableTooltipKwhReceivedTitle;

  @NonNull
  public final TextView tableTooltipKwhReceivedValue;

  @NonNull
  public final TextView tableTooltipLowTempTitle;

  @NonNull
  public final TextView tableTooltipLowTempValue;

  @NonNull
  public final TextView tableTooltipUsageTitle;

  @NonNull
  public final TextView tableTooltipUsageValue;

  /**
   * Not a separate child: bind fills this field with the root view itself, so it is the same
   * CardView as rootView.
   */
  @NonNull
  public final CardView usageTableLandscapeTooltip;

  /**
   * Only assigns. It relies on the caller to pass matching objects for rootView and
   * usageTableLandscapeTooltip, which bind does by passing the same view twice.
   */
  public LayoutUsageLandscapeTableTooltipBinding(@NonNull CardView rootView,
      @NonNull View bottomPadding, @NonNull TextView tableTooltipAlertThresholdTitle,
      @NonNull TextView tableTooltipAlertThresholdValue,
      @NonNull TextView tableTooltipAvgDailyCostTitle,
      @NonNull TextView tableTooltipAvgDailyCostValue, @NonNull TextView tableTooltipCostTitle,
      @NonNull TextView tableTooltipCostValue, @NonNull TextView tableTooltipHighTempTitle,
      @NonNull TextView tableTooltipHighTempValue,
      @NonNull TextView tableTooltipKwhReceivedTitle,
      @NonNull TextView tableTooltipKwhReceivedValue, @NonNull TextView tableTooltipLowTempTitle,
      @NonNull TextView tableTooltipLowTempValue, @NonNull TextView tableTooltipUsageTitle,
      @NonNull TextView tableTooltipUsageValue, @NonNull CardView usageTableLandscapeTooltip) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.tableTooltipAlertThresholdTitle = tableTooltipAlertThresholdTitle;
    this.tableTooltipAlertThresholdValue = tableTooltipAlertThresholdValue;
    this.tableTooltipAvgDailyCostTitle = tableTooltipAvgDailyCostTitle;
    this.tableTooltipAvgDailyCostValue = tableTooltipAvgDailyCostValue;
    this.tableTooltipCostTitle = tableTooltipCostTitle;
    this.tableTooltipCostValue = tableTooltipCostValue;
    this.tableTooltipHighTempTitle = tableTooltipHighTempTitle;
    this.tableTooltipHighTempValue = tableTooltipHighTempValue;
    this.tableTooltipKwhReceivedTitle = tableTooltipKwhReceivedTitle;
    this.tableTooltipKwhReceivedValue = tableTooltipKwhReceivedValue;
    this.tableTooltipLowTempTitle = tableTooltipLowTempTitle;
    this.tableTooltipLowTempValue = tableTooltipLowTempValue;
    this.tableTooltipUsageTitle = tableTooltipUsageTitle;
    this.tableTooltipUsageValue = tableTooltipUsageValue;
    this.usageTableLandscapeTooltip = usageTableLandscapeTooltip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the card is inflated detached and without parent layout params; the
   * caller attaches getRoot where needed.
   */
  @NonNull
  public static LayoutUsageLandscapeTableTooltipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageLandscapeTableTooltipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the card itself. A non-null parent only
    // shapes its layout params, and attachment happens through addView.
    View root = inflater.inflate(R.layout.layout_usage_landscape_table_tooltip, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's CardView root. Any other root type passes all fifteen
   * child lookups and then fails the casts with ClassCastException.
   */
  @NonNull
  public static LayoutUsageLandscapeTableTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view. With
    // table_tooltip_cost_title absent, for instance, five lookups succeed, the sixth fails, and
    // that id is reported.
    missingId: {
      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.table_tooltip_alert_threshold_title;
      TextView tableTooltipAlertThresholdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipAlertThresholdTitle == null) {
        break missingId;
      }

      id = R.id.table_tooltip_alert_threshold_value;
      TextView tableTooltipAlertThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipAlertThresholdValue == null) {
        break missingId;
      }

      id = R.id.table_tooltip_avg_daily_cost_title;
      TextView tableTooltipAvgDailyCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipAvgDailyCostTitle == null) {
        break missingId;
      }

      id = R.id.table_tooltip_avg_daily_cost_value;
      TextView tableTooltipAvgDailyCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipAvgDailyCostValue == null) {
        break missingId;
      }

      id = R.id.table_tooltip_cost_title;
      TextView tableTooltipCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipCostTitle == null) {
        break missingId;
      }

      id = R.id.table_tooltip_cost_value;
      TextView tableTooltipCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipCostValue == null) {
        break missingId;
      }

      id = R.id.table_tooltip_high_temp_title;
      TextView tableTooltipHighTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipHighTempTitle == null) {
        break missingId;
      }

      id = R.id.table_tooltip_high_temp_value;
      TextView tableTooltipHighTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipHighTempValue == null) {
        break missingId;
      }

      id = R.id.table_tooltip_kwh_received_title;
      TextView tableTooltipKwhReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipKwhReceivedTitle == null) {
        break missingId;
      }

      id = R.id.table_tooltip_kwh_received_value;
      TextView tableTooltipKwhReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipKwhReceivedValue == null) {
        break missingId;
      }

      id = R.id.table_tooltip_low_temp_title;
      TextView tableTooltipLowTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipLowTempTitle == null) {
        break missingId;
      }

      id = R.id.table_tooltip_low_temp_value;
      TextView tableTooltipLowTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipLowTempValue == null) {
        break missingId;
      }

      id = R.id.table_tooltip_usage_title;
      TextView tableTooltipUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipUsageTitle == null) {
        break missingId;
      }

      id = R.id.table_tooltip_usage_value;
      TextView tableTooltipUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (tableTooltipUsageValue == null) {
        break missingId;
      }

      // The tooltip card needs no lookup because it is the root; casting here and again in the
      // constructor call yields one object for both fields.
      CardView usageTableLandscapeTooltip = (CardView) rootView;

      return new LayoutUsageLandscapeTableTooltipBinding((CardView) rootView, bottomPadding,
          tableTooltipAlertThresholdTitle, tableTooltipAlertThresholdValue,
          tableTooltipAvgDailyCostTitle, tableTooltipAvgDailyCostValue, tableTooltipCostTitle,
          tableTooltipCostValue, tableTooltipHighTempTitle, tableTooltipHighTempValue,
          tableTooltipKwhReceivedTitle, tableTooltipKwhReceivedValue, tableTooltipLowTempTitle,
          tableTooltipLowTempValue, tableTooltipUsageTitle, tableTooltipUsageValue,
          usageTableLandscapeTooltip);
    }
    // getResourceName converts the integer id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means any binding that is returned has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
