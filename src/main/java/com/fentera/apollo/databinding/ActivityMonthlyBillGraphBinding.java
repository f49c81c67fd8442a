/*
 * Provides typed access to the monthly-bill graph layout, whose chart is a Highcharts HIChartView.
 * inflate creates the tree from R.layout.activity_monthly_bill_graph and hands its root to bind.
 * bind checks five ids in a fixed order and either builds the holder or throws, naming the first
 * id that was not found. Every field is final and assigned once, and getRoot returns the root
 * ConstraintLayout that bind cast.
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

public final class ActivityMonthlyBillGraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * The chart view is looked up and typed like the other views, so the layout must declare it as
   * an HIChartView for this field to be usable.
   */
  @NonNull
  public final HIChartView hichartviewMonthlyBill;

  @NonNull
  public final TextView labelRecentBillHistory;

  @NonNull
  public final TextView textviewMonthlyBillIndicator;

  @NonNull
  public final View topDivider;

  public ActivityMonthlyBillGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull HIChartView hichartviewMonthlyBill,
      @NonNull TextView labelRecentBillHistory, @NonNull TextView textviewMonthlyBillIndicator,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.hichartviewMonthlyBill = hichartviewMonthlyBill;
    this.labelRecentBillHistory = labelRecentBillHistory;
    this.textviewMonthlyBillIndicator = textviewMonthlyBillIndicator;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyBillGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyBillGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attaching is done by the explicit
    // addView below when requested.
    View root = inflater.inflate(R.layout.activity_monthly_bill_graph, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyBillGraphBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw after this block, with id still naming that
    // lookup.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hichartview_monthly_bill;
      // Found by id beneath rootView like any other view, so no chart setup happens during
      // binding.
      HIChartView hichartviewMonthlyBill = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewMonthlyBill == null) {
        break missingId;
      }

      id = R.id.label_recent_bill_history;
      TextView labelRecentBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentBillHistory == null) {
        break missingId;
      }

      id = R.id.textview_monthly_bill_indicator;
      TextView textviewMonthlyBillIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthlyBillIndicator == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and it needs rootView to be a
      // ConstraintLayout for the cast.
      return new ActivityMonthlyBillGraphBinding((ConstraintLayout) rootView, closeButton,
          hichartviewMonthlyBill, labelRecentBillHistory, textviewMonthlyBillIndicator, topDivider);
    }
    // For example, if the first three ids resolve but textview_monthly_bill_indicator does not,
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
