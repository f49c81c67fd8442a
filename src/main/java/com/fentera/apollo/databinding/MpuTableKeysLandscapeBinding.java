/*
 * Gives typed access to the landscape key-table layout, looking up the same eight child IDs as
 * MpuTableKeysBinding so code handling either orientation can read fields with matching names. The
 * only field that differs is the root alias, mpuTableKeysLandscape, which holds the same object as
 * rootView. inflate inflates R.layout.mpu_table_keys_landscape detached, adds it to the parent
 * only on request, and passes the root to bind. bind checks each ID in turn and either returns a
 * complete binding or throws with the resource name of the first ID it could not find.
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

/**
 * Fields are final and set once, so they stay tied to the views that existed when bind ran.
 */
public final class MpuTableKeysLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flowDailyChartIndicator;

  @NonNull
  public final ConstraintLayout mpuTableKeysLandscape;

  @NonNull
  public final TextView textviewAlertOverageIndicator;

  @NonNull
  public final TextView textviewEstimatedIndicator;

  @NonNull
  public final TextView textviewHourlyIndicator;

  @NonNull
  public final TextView textviewIncompletePeriodIndicator;

  @NonNull
  public final TextView textviewServiceAmountIndicator;

  @NonNull
  public final TextView textviewWeekdayIndicator;

  @NonNull
  public final TextView textviewWeekendIndicator;

  /**
   * Assigns the arguments without checking them, so a direct caller passing null would get a
   * binding whose non-null annotations are not true.
   */
  public MpuTableKeysLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowDailyChartIndicator, @NonNull ConstraintLayout mpuTableKeysLandscape,
      @NonNull TextView textviewAlertOverageIndicator,
      @NonNull TextView textviewEstimatedIndicator, @NonNull TextView textviewHourlyIndicator,
      @NonNull TextView textviewIncompletePeriodIndicator,
      @NonNull TextView textviewServiceAmountIndicator,
      @NonNull TextView textviewWeekdayIndicator, @NonNull TextView textviewWeekendIndicator) {
    this.rootView = rootView;
    this.flowDailyChartIndicator = flowDailyChartIndicator;
    this.mpuTableKeysLandscape = mpuTableKeysLandscape;
    this.textviewAlertOverageIndicator = textviewAlertOverageIndicator;
    this.textviewEstimatedIndicator = textviewEstimatedIndicator;
    this.textviewHourlyIndicator = textviewHourlyIndicator;
    this.textviewIncompletePeriodIndicator = textviewIncompletePeriodIndicator;
    this.textviewServiceAmountIndicator = textviewServiceAmountIndicator;
    this.textviewWeekdayIndicator = textviewWeekdayIndicator;
    this.textviewWeekendIndicator = textviewWeekendIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout attributes are not applied and the view is
   * returned unattached.
   */
  @NonNull
  public static MpuTableKeysLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuTableKeysLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view; the parent is
    // used only to build layout params. When attachToParent is true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mpu_table_keys_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout whose descendants carry every listed ID; a view
   * inflated from a different layout fails on its first absent ID.
   */
  @NonNull
  public static MpuTableKeysLandscapeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets one variable, id, carry the failing ID out of any of the eight
    // checks. If only the weekend indicator is absent, seven lookups succeed and id ends as
    // R.id.textview_weekend_indicator.
    missingId: {
      id = R.id.flow_daily_chart_indicator;
      Flow flowDailyChartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flowDailyChartIndicator == null) {
        break missingId;
      }

      // The cast happens after the flow lookup, so a non-ConstraintLayout root that still contains
      // the flow child throws ClassCastException here rather than the missing-ID exception.
      ConstraintLayout mpuTableKeysLandscape = (ConstraintLayout) rootView;

      id = R.id.textview_alert_overage_indicator;
      TextView textviewAlertOverageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlertOverageIndicator == null) {
        break missingId;
      }

      id = R.id.textview_estimated_indicator;
      TextView textviewEstimatedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewEstimatedIndicator == null) {
        break missingId;
      }

      id = R.id.textview_hourly_indicator;
      TextView textviewHourlyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewHourlyIndicator == null) {
        break missingId;
      }

      id = R.id.textview_incomplete_period_indicator;
      TextView textviewIncompletePeriodIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewIncompletePeriodIndicator == null) {
        break missingId;
      }

      id = R.id.textview_service_amount_indicator;
      TextView textviewServiceAmountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceAmountIndicator == null) {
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

      // Reached only when no lookup returned null; the root is cast again to match the constructor
      // parameter.
      return new MpuTableKeysLandscapeBinding((ConstraintLayout) rootView,
          flowDailyChartIndicator, mpuTableKeysLandscape, textviewAlertOverageIndicator,
          textviewEstimatedIndicator, textviewHourlyIndicator, textviewIncompletePeriodIndicator,
          textviewServiceAmountIndicator, textviewWeekdayIndicator, textviewWeekendIndicator);
    }
    // Resolves the numeric ID to its package:type/entry name so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so callers never get a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
