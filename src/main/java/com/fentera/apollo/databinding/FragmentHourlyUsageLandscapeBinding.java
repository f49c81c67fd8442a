/*
 * Gives typed access to the views of the fragment_hourly_usage_landscape layout: a HIChartView and
 * five TextViews under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each child by its R.id, stops at the first one missing and otherwise passes them all to the
 * constructor. Callers who already hold an inflated tree can call bind directly, and every field
 * is final, so one binding keeps pointing at one view tree.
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

public final class FragmentHourlyUsageLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HIChartView hichartviewHourlyUsage;

  @NonNull
  public final TextView textviewDisclaimer;

  @NonNull
  public final TextView textviewDisclaimerTitle;

  @NonNull
  public final TextView textviewKwhReceivedIndicator;

  @NonNull
  public final TextView textviewPrimaryIndicator;

  @NonNull
  public final TextView textviewTempIndicator;

  public FragmentHourlyUsageLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HIChartView hichartviewHourlyUsage, @NonNull TextView textviewDisclaimer,
      @NonNull TextView textviewDisclaimerTitle, @NonNull TextView textviewKwhReceivedIndicator,
      @NonNull TextView textviewPrimaryIndicator, @NonNull TextView textviewTempIndicator) {
    this.rootView = rootView;
    this.hichartviewHourlyUsage = hichartviewHourlyUsage;
    this.textviewDisclaimer = textviewDisclaimer;
    this.textviewDisclaimerTitle = textviewDisclaimerTitle;
    this.textviewKwhReceivedIndicator = textviewKwhReceivedIndicator;
    this.textviewPrimaryIndicator = textviewPrimaryIndicator;
    this.textviewTempIndicator = textviewTempIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHourlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root while attachToRoot stays false, so
    // inflate returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_hourly_usage_landscape, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyUsageLandscapeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the
    // constructor is skipped; only the first absent view in this order is reported, e.g. with both
    // textview_disclaimer and textview_temp_indicator gone the message names textview_disclaimer.
    missingId: {
      id = R.id.hichartview_hourly_usage;
      HIChartView hichartviewHourlyUsage = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewHourlyUsage == null) {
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

      id = R.id.textview_kwh_received_indicator;
      TextView textviewKwhReceivedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewKwhReceivedIndicator == null) {
        break missingId;
      }

      id = R.id.textview_primary_indicator;
      TextView textviewPrimaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrimaryIndicator == null) {
        break missingId;
      }

      id = R.id.textview_temp_indicator;
      TextView textviewTempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewTempIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of the tree is not a ConstraintLayout, even when
      // all six ids were found.
      return new FragmentHourlyUsageLandscapeBinding((ConstraintLayout) rootView,
          hichartviewHourlyUsage, textviewDisclaimer, textviewDisclaimerTitle,
          textviewKwhReceivedIndicator, textviewPrimaryIndicator, textviewTempIndicator);
    }
    // getResourceName renders the int id as package:type/entry, giving messages like Missing
    // required view with ID: com.fentera.apollo:id/hichartview_hourly_usage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
