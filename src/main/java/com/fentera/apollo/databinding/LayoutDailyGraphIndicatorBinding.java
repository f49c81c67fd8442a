/*
 * Binds a ConstraintLayout Flow helper and nine TextViews from the daily graph indicator layout to
 * typed fields. Construction goes through bind, reached either directly with an inflated view or
 * via inflate. bind looks up all ten IDs in a fixed order and either returns a fully filled
 * instance or throws a NullPointerException naming the first ID it could not find. Holding the
 * references lets callers work with the indicator views without repeated lookups.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class LayoutDailyGraphIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; here it is looked up
   * by ID like the TextViews.
   */
  @NonNull
  public final Flow flowDailyChartIndicator;

  @NonNull
  public final TextView textviewAlertThresholdIndicator;

  @NonNull
  public final TextView textviewAvgCostIndicator;

  @NonNull
  public final TextView textviewEstimatedIndicator;

  @NonNull
  public final TextView textviewHighTempIndicator;

  @NonNull
  public final TextView textviewKwhReceivedEstimatedIndicator;

  @NonNull
  public final TextView textviewKwhReceivedIndicator;

  @NonNull
  public final TextView textviewLowTempIndicator;

  @NonNull
  public final TextView textviewWeekdayIndicator;

  @NonNull
  public final TextView textviewWeekendIndicator;

  /**
   * The parameter order matches the order of the lookups in bind; each value is stored as given,
   * with no null check.
   */
  public LayoutDailyGraphIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowDailyChartIndicator, @NonNull TextView textviewAlertThresholdIndicator,
      @NonNull TextView textviewAvgCostIndicator, @NonNull TextView textviewEstimatedIndicator,
      @NonNull TextView textviewHighTempIndicator,
      @NonNull TextView textviewKwhReceivedEstimatedIndicator,
      @NonNull TextView textviewKwhReceivedIndicator, @NonNull TextView textviewLowTempIndicator,
      @NonNull TextView textviewWeekdayIndicator, @NonNull TextView textviewWeekendIndicator) {
    this.rootView = rootView;
    this.flowDailyChartIndicator = flowDailyChartIndicator;
    this.textviewAlertThresholdIndicator = textviewAlertThresholdIndicator;
    this.textviewAvgCostIndicator = textviewAvgCostIndicator;
    this.textviewEstimatedIndicator = textviewEstimatedIndicator;
    this.textviewHighTempIndicator = textviewHighTempIndicator;
    this.textviewKwhReceivedEstimatedIndicator = textviewKwhReceivedEstimatedIndicator;
    this.textviewKwhReceivedIndicator = textviewKwhReceivedIndicator;
    this.textviewLowTempIndicator = textviewLowTempIndicator;
    this.textviewWeekdayIndicator = textviewWeekdayIndicator;
    this.textviewWeekendIndicator = textviewWeekendIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyGraphIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyGraphIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent; this is what
    // bind expects.
    View root = inflater.inflate(R.layout.layout_daily_graph_indicator, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyGraphIndicatorBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved so that the code after the block can report it.
    int id;
    // Each failed lookup breaks out of this block, so control reaches the constructor only if all
    // ten views are found. If textview_low_temp_indicator were missing, the first seven lookups
    // would pass, the eighth would break with id set to that ID, and the weekday and weekend
    // lookups would never run.
    missingId: {
      id = R.id.flow_daily_chart_indicator;
      Flow flowDailyChartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flowDailyChartIndicator == null) {
        break missingId;
      }

      id = R.id.textview_alert_threshold_indicator;
      TextView textviewAlertThresholdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlertThresholdIndicator == null) {
        break missingId;
      }

      id = R.id.textview_avg_cost_indicator;
      TextView textviewAvgCostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvgCostIndicator == null) {
        break missingId;
      }

      id = R.id.textview_estimated_indicator;
      TextView textviewEstimatedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewEstimatedIndicator == null) {
        break missingId;
      }

      id = R.id.textview_high_temp_indicator;
      TextView textviewHighTempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewHighTempIndicator == null) {
        break missingId;
      }

      // Lookups match the exact ID, so the estimated and the plain kWh received indicators are
      // resolved as two distinct views even though their IDs share a prefix.
      id = R.id.textview_kwh_received_estimated_indicator;
      TextView textviewKwhReceivedEstimatedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewKwhReceivedEstimatedIndicator == null) {
        break missingId;
      }

      id = R.id.textview_kwh_received_indicator;
      TextView textviewKwhReceivedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewKwhReceivedIndicator == null) {
        break missingId;
      }

      id = R.id.textview_low_temp_indicator;
      TextView textviewLowTempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewLowTempIndicator == null) {
        break missingId;
      }

      id = R.id.textview_weekday_indicator;
      TextView textviewWeekdayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewWeekdayIndicator == null) {
        break missingId;
      }

      id = R.id.textview_weekend_indicator;
      TextView textviewWeekendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewWeekendIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not the missing-view exception.
      return new LayoutDailyGraphIndicatorBinding((ConstraintLayout) rootView,
          flowDailyChartIndicator, textviewAlertThresholdIndicator, textviewAvgCostIndicator,
          textviewEstimatedIndicator, textviewHighTempIndicator,
          textviewKwhReceivedEstimatedIndicator, textviewKwhReceivedIndicator,
          textviewLowTempIndicator, textviewWeekdayIndicator, textviewWeekendIndicator);
    }
    // Only the first missing ID is reported, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
