/*
 * Wraps the inflated landscape daily-usage layout, holding typed references to a Highcharts chart
 * view, a Flow helper and the text views for the legend, indicators and disclaimer. The
 * single-argument inflate passes a null parent to the three-argument version, which inflates the
 * layout and calls bind on the root. bind searches the root's subtree for each required ID in a
 * fixed order. It throws a NullPointerException naming the first ID it cannot find, so a binding
 * is only built when every view exists. The resulting object is immutable and exposes the root
 * through getRoot.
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

import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;

/**
 * Every field is required, so a layout variant lacking any of these IDs cannot be bound with this
 * class.
 */
public final class FragmentDailyUsageLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constraintlayout Flow helper lines up the indicator views it references. It is held here
   * so callers can change it, for example its visibility.
   */
  @NonNull
  public final Flow flowDailyChartIndicator;

  /**
   * HIChartView is the Highcharts Android chart view. Callers set its options through this
   * reference after binding.
   */
  @NonNull
  public final HIChartView hichartviewDailyUsageLandscape;

  @NonNull
  public final TextView textviewAlertThresholdIndicator;

  @NonNull
  public final TextView textviewAvgCostIndicator;

  @NonNull
  public final TextView textviewDisclaimer;

  @NonNull
  public final TextView textviewDisclaimerTitle;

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

  public FragmentDailyUsageLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowDailyChartIndicator,
      @NonNull HIChartView hichartviewDailyUsageLandscape,
      @NonNull TextView textviewAlertThresholdIndicator,
      @NonNull TextView textviewAvgCostIndicator, @NonNull TextView textviewDisclaimer,
      @NonNull TextView textviewDisclaimerTitle, @NonNull TextView textviewEstimatedIndicator,
      @NonNull TextView textviewHighTempIndicator,
      @NonNull TextView textviewKwhReceivedEstimatedIndicator,
      @NonNull TextView textviewKwhReceivedIndicator, @NonNull TextView textviewLowTempIndicator,
      @NonNull TextView textviewWeekdayIndicator, @NonNull TextView textviewWeekendIndicator) {
    this.rootView = rootView;
    this.flowDailyChartIndicator = flowDailyChartIndicator;
    this.hichartviewDailyUsageLandscape = hichartviewDailyUsageLandscape;
    this.textviewAlertThresholdIndicator = textviewAlertThresholdIndicator;
    this.textviewAvgCostIndicator = textviewAvgCostIndicator;
    this.textviewDisclaimer = textviewDisclaimer;
    this.textviewDisclaimerTitle = textviewDisclaimerTitle;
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
  public static FragmentDailyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the layout's own
    // top view and can be handed straight to bind.
    View root = inflater.inflate(R.layout.fragment_daily_usage_landscape, parent, false);
    // Attaching is done here by hand so one code path serves both the attached and detached cases.
    // A null parent with true would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyUsageLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first null result breaks to the error path, and no
    // later IDs are checked.
    missingId: {
      id = R.id.flow_daily_chart_indicator;
      Flow flowDailyChartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flowDailyChartIndicator == null) {
        break missingId;
      }

      // Finding the chart view requires the chart library class to be available at runtime,
      // because the variable is typed as HIChartView.
      id = R.id.hichartview_daily_usage_landscape;
      HIChartView hichartviewDailyUsageLandscape = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewDailyUsageLandscape == null) {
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

      id = R.id.textview_disclaimer;
      TextView textviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_disclaimer_title;
      TextView textviewDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDisclaimerTitle == null) {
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

      // The estimated kWh-received indicator is a separate view from the plain kWh-received one
      // below. Both must be present even if only one is shown.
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

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentDailyUsageLandscapeBinding((ConstraintLayout) rootView,
          flowDailyChartIndicator, hichartviewDailyUsageLandscape, textviewAlertThresholdIndicator,
          textviewAvgCostIndicator, textviewDisclaimer, textviewDisclaimerTitle,
          textviewEstimatedIndicator, textviewHighTempIndicator,
          textviewKwhReceivedEstimatedIndicator, textviewKwhReceivedIndicator,
          textviewLowTempIndicator, textviewWeekdayIndicator, textviewWeekendIndicator);
    }
    // This is reached only through a break, so id always holds a real resource ID from one of the
    // lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
