/*
 * Holds typed references to the views of the fragment_monthly_usage_landscape layout: a chart view
 * and nine text views. inflate creates the layout and hands its root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves each child by id in a fixed order.
 * On the first failure it throws a NullPointerException carrying the resource name of that id. A
 * returned instance therefore holds a found view in every field, and the root must be a
 * ConstraintLayout for the final cast.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;

public final class FragmentMonthlyUsageLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Chart view from the Highcharts library, found and stored like the text views; nothing here
   * configures it.
   */
  @NonNull
  public final HIChartView hichartviewMonthlyUsage;

  @NonNull
  public final TextView textviewDisclaimer;

  @NonNull
  public final TextView textviewDisclaimerTitle;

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

  /**
   * Parameter order must match the argument order in bind. Nine arguments share the TextView type,
   * so a swap would still compile and silently wire the wrong views.
   */
  public FragmentMonthlyUsageLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HIChartView hichartviewMonthlyUsage, @NonNull TextView textviewDisclaimer,
      @NonNull TextView textviewDisclaimerTitle, @NonNull TextView textviewIncompleteIndicator,
      @NonNull TextView textviewMonthlyHighTempIndicator,
      @NonNull TextView textviewMonthlyLowTempIndicator, @NonNull TextView textviewOtherIndicator,
      @NonNull TextView textviewPrimaryIndicator,
      @NonNull TextView textviewSolarIncompleteIndicator, @NonNull TextView textviewSolarIndicator) {
    this.rootView = rootView;
    this.hichartviewMonthlyUsage = hichartviewMonthlyUsage;
    this.textviewDisclaimer = textviewDisclaimer;
    this.textviewDisclaimerTitle = textviewDisclaimerTitle;
    this.textviewIncompleteIndicator = textviewIncompleteIndicator;
    this.textviewMonthlyHighTempIndicator = textviewMonthlyHighTempIndicator;
    this.textviewMonthlyLowTempIndicator = textviewMonthlyLowTempIndicator;
    this.textviewOtherIndicator = textviewOtherIndicator;
    this.textviewPrimaryIndicator = textviewPrimaryIndicator;
    this.textviewSolarIncompleteIndicator = textviewSolarIncompleteIndicator;
    this.textviewSolarIndicator = textviewSolarIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout root
    // itself. When attachToParent is true the root is added afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_monthly_usage_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyUsageLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id before searching, so a break leaves id on the failed view. For
    // example, if textview_disclaimer_title is absent, the chart and disclaimer lookups succeed
    // and id becomes R.id.textview_disclaimer_title. The null check then breaks, the message ends
    // with that name, and the seven later lookups never run.
    missingId: {
      id = R.id.hichartview_monthly_usage;
      // findChildViewById searches the root's descendants and returns the view typed to the
      // declared variable. A view with this id but another class would therefore fail at the
      // assignment with ClassCastException instead of reaching the null check.
      HIChartView hichartviewMonthlyUsage = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewMonthlyUsage == null) {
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

      // The root cast is unchecked until here. A root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has succeeded.
      return new FragmentMonthlyUsageLandscapeBinding((ConstraintLayout) rootView,
          hichartviewMonthlyUsage, textviewDisclaimer, textviewDisclaimerTitle,
          textviewIncompleteIndicator, textviewMonthlyHighTempIndicator,
          textviewMonthlyLowTempIndicator, textviewOtherIndicator, textviewPrimaryIndicator,
          textviewSolarIncompleteIndicator, textviewSolarIndicator);
    }
    // getResourceName returns "package:type/entry", e.g.
    // "com.fentera.apollo:id/textview_solar_indicator". For an id unknown to these resources it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
