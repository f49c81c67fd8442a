/*
 * Wraps an inflated key-table layout so callers reach its flow helper and seven indicator text
 * views as typed, non-null fields instead of repeated view lookups. Control enters through
 * inflate, which inflates R.layout.mpu_table_keys without attaching it, optionally adds it to the
 * parent, then hands the root to bind; bind can also be called directly on a view inflated
 * elsewhere. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws naming the first ID it could not find. The root fills both rootView and mpuTableKeys, so
 * those two fields always hold the same object.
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
 * Holds references only and performs no lookups after construction; because every field is final,
 * the fields keep pointing at the views found when bind ran.
 */
public final class MpuTableKeysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flowDailyChartIndicator;

  @NonNull
  public final ConstraintLayout mpuTableKeys;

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
   * Stores the views as given with no checks, since the non-null annotations do not enforce
   * anything at run time; callers other than bind must supply every view themselves.
   */
  public MpuTableKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowDailyChartIndicator, @NonNull ConstraintLayout mpuTableKeys,
      @NonNull TextView textviewAlertOverageIndicator,
      @NonNull TextView textviewEstimatedIndicator, @NonNull TextView textviewHourlyIndicator,
      @NonNull TextView textviewIncompletePeriodIndicator,
      @NonNull TextView textviewServiceAmountIndicator,
      @NonNull TextView textviewWeekdayIndicator, @NonNull TextView textviewWeekendIndicator) {
    this.rootView = rootView;
    this.flowDailyChartIndicator = flowDailyChartIndicator;
    this.mpuTableKeys = mpuTableKeys;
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
   * Passes a null parent, so the root's layout attributes are not turned into layout params here
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static MpuTableKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuTableKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the returned view is the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mpu_table_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every listed ID among its descendants;
   * the lookups go through ViewBindings.findChildViewById on rootView.
   */
  @NonNull
  public static MpuTableKeysBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the block with id still set to the failing ID. For example, if
    // the flow and alert-overage views exist but the estimated view does not, id equals
    // R.id.textview_estimated_indicator when control reaches the error code.
    missingId: {
      id = R.id.flow_daily_chart_indicator;
      Flow flowDailyChartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flowDailyChartIndicator == null) {
        break missingId;
      }

      // The cast runs only after the flow lookup succeeds, so a root of another type fails here
      // with ClassCastException instead of the missing-ID error.
      ConstraintLayout mpuTableKeys = (ConstraintLayout) rootView;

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

      // Reached only when all eight lookups succeed.
      return new MpuTableKeysBinding((ConstraintLayout) rootView, flowDailyChartIndicator,
          mpuTableKeys, textviewAlertOverageIndicator, textviewEstimatedIndicator,
          textviewHourlyIndicator, textviewIncompletePeriodIndicator, textviewServiceAmountIndicator,
          textviewWeekdayIndicator, textviewWeekendIndicator);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind and both inflate forms never hand back a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
