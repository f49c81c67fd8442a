/*
 * Holds typed references to the root ConstraintLayout of R.layout.layout_monthly_graph_indicator
 * and to its Flow and seven TextViews, so callers can skip repeated findViewById lookups. Callers
 * get an instance from inflate, which inflates that layout and passes the result to bind, or from
 * bind directly on a view inflated elsewhere. bind resolves every view before the constructor
 * runs, so a returned binding never holds a null field. A layout without one of the expected ids
 * ends in a NullPointerException that names that id.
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

public final class LayoutMonthlyGraphIndicatorBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flowMonthlyChartIndicator;

  @NonNull
  public final TextView textviewIncompleteIndicator;

  @NonNull
  public final TextView textviewMonthlyHighTempIndicator;

  @NonNull
  public final TextView textviewMonthlyLowTempIndicator;

  @NonNull
  public final TextView textviewOtherIndicator;

  @NonNull
  public final TextView textviewPrimaryIndicator;

  @NonNull
  public final TextView textviewSolarIncompleteIndicator;

  @NonNull
  public final TextView textviewSolarIndicator;

  public LayoutMonthlyGraphIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowMonthlyChartIndicator, @NonNull TextView textviewIncompleteIndicator,
      @NonNull TextView textviewMonthlyHighTempIndicator,
      @NonNull TextView textviewMonthlyLowTempIndicator, @NonNull TextView textviewOtherIndicator,
      @NonNull TextView textviewPrimaryIndicator,
      @NonNull TextView textviewSolarIncompleteIndicator, @NonNull TextView textviewSolarIndicator) {
    this.rootView = rootView;
    this.flowMonthlyChartIndicator = flowMonthlyChartIndicator;
    this.textviewIncompleteIndicator = textviewIncompleteIndicator;
    this.textviewMonthlyHighTempIndicator = textviewMonthlyHighTempIndicator;
    this.textviewMonthlyLowTempIndicator = textviewMonthlyLowTempIndicator;
    this.textviewOtherIndicator = textviewOtherIndicator;
    this.textviewPrimaryIndicator = textviewPrimaryIndicator;
    this.textviewSolarIncompleteIndicator = textviewSolarIncompleteIndicator;
    this.textviewSolarIndicator = textviewSolarIndicator;
  }

  /**
   * Returns the same root object on every call, which meets the ViewBinding contract for code that
   * only knows the interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthlyGraphIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller must add it
    // somewhere before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthlyGraphIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type. The
    // false flag keeps the inflater from adding the root, so root is the inflated layout itself
    // rather than the parent; attaching is done just below instead.
    View root = inflater.inflate(R.layout.layout_monthly_graph_indicator, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthlyGraphIndicatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The block ends in a return, so control reaches the throw below only through a break.
    missingId: {
      id = R.id.flow_monthly_chart_indicator;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // views are checked in this fixed order, so only the first missing one is reported.
      Flow flowMonthlyChartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flowMonthlyChartIndicator == null) {
        break missingId;
      }

      id = R.id.textview_incomplete_indicator;
      TextView textviewIncompleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewIncompleteIndicator == null) {
        break missingId;
      }

      id = R.id.textview_monthly_high_temp_indicator;
      TextView textviewMonthlyHighTempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthlyHighTempIndicator == null) {
        break missingId;
      }

      id = R.id.textview_monthly_low_temp_indicator;
      TextView textviewMonthlyLowTempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthlyLowTempIndicator == null) {
        break missingId;
      }

      id = R.id.textview_other_indicator;
      TextView textviewOtherIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewOtherIndicator == null) {
        break missingId;
      }

      id = R.id.textview_primary_indicator;
      TextView textviewPrimaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrimaryIndicator == null) {
        break missingId;
      }

      id = R.id.textview_solar_incomplete_indicator;
      TextView textviewSolarIncompleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewSolarIncompleteIndicator == null) {
        break missingId;
      }

      id = R.id.textview_solar_indicator;
      TextView textviewSolarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewSolarIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // accepts the root of this layout.
      return new LayoutMonthlyGraphIndicatorBinding((ConstraintLayout) rootView,
          flowMonthlyChartIndicator, textviewIncompleteIndicator, textviewMonthlyHighTempIndicator,
          textviewMonthlyLowTempIndicator, textviewOtherIndicator, textviewPrimaryIndicator,
          textviewSolarIncompleteIndicator, textviewSolarIndicator);
    }
    // At this point id holds the id that failed. getResourceName turns it into a readable name,
    // such as com.fentera.apollo:id/textview_solar_indicator, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
