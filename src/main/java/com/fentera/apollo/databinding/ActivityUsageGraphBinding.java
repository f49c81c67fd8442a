/*
 * Binds the views of activity_usage_graph under a ConstraintLayout root: an ImageButton, a
 * Highcharts HIChartView, five TextViews and a plain divider View. Callers get an instance through
 * inflate or by calling bind on an existing root; inflate always inflates without attaching and
 * then adds the root to the parent if asked. bind looks up the eight ids in a fixed order. It
 * either returns an instance holding them all or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;

public final class ActivityUsageGraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as the Highcharts chart view, so the element with this id must be an HIChartView for the
   * assignment in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final HIChartView hiChartView;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelDisclaimer;

  @NonNull
  public final TextView labelOther;

  @NonNull
  public final TextView labelRecentBillHistory;

  @NonNull
  public final TextView labelUsage;

  /**
   * Kept as a plain View; callers that need more than View methods must cast it themselves.
   */
  @NonNull
  public final View topDivider;

  public ActivityUsageGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull HIChartView hiChartView,
      @NonNull TextView labelAmount, @NonNull TextView labelDisclaimer,
      @NonNull TextView labelOther, @NonNull TextView labelRecentBillHistory,
      @NonNull TextView labelUsage, @NonNull View topDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.hiChartView = hiChartView;
    this.labelAmount = labelAmount;
    this.labelDisclaimer = labelDisclaimer;
    this.labelOther = labelOther;
    this.labelRecentBillHistory = labelRecentBillHistory;
    this.labelUsage = labelUsage;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's size
    // attributes only take effect after it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that root is the layout's own root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_usage_graph, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageGraphBinding bind(@NonNull View rootView) {
    int id;
    // Single-exit block: after any failed lookup, control lands on the error code below with id
    // still set to the missing view.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hiChartView;
      HIChartView hiChartView = ViewBindings.findChildViewById(rootView, id);
      if (hiChartView == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_disclaimer;
      TextView labelDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (labelDisclaimer == null) {
        break missingId;
      }

      id = R.id.label_other;
      TextView labelOther = ViewBindings.findChildViewById(rootView, id);
      if (labelOther == null) {
        break missingId;
      }

      id = R.id.label_recent_bill_history;
      TextView labelRecentBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentBillHistory == null) {
        break missingId;
      }

      id = R.id.label_usage;
      TextView labelUsage = ViewBindings.findChildViewById(rootView, id);
      if (labelUsage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityUsageGraphBinding((ConstraintLayout) rootView, closeButton, hiChartView,
          labelAmount, labelDisclaimer, labelOther, labelRecentBillHistory, labelUsage, topDivider);
    }
    // For example, if label_usage were missing, id would hold R.id.label_usage and the message
    // would end with com.fentera.apollo:id/label_usage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
