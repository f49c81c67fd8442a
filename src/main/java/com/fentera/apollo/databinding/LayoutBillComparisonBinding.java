/*
 * Binds the bill comparison layout, a LinearLayout holding nine text views, to typed final fields.
 * The fields form a three-by-three set: cost, kWh and period, each for this month, last month and
 * a year ago. Both inflate overloads create the view tree and call bind. bind finds every text
 * view by id, throws for the first one missing, and otherwise returns the populated instance.
 * Callers then fill the text views through the fields.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class LayoutBillComparisonBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots in similar layouts. bind casts
   * to this type, so the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtCostLastMonth;

  @NonNull
  public final TextView txtCostThisMonth;

  @NonNull
  public final TextView txtCostYearAgo;

  @NonNull
  public final TextView txtKwhLastMonth;

  @NonNull
  public final TextView txtKwhThisMonth;

  @NonNull
  public final TextView txtKwhYearAgo;

  @NonNull
  public final TextView txtPeriodLastMonth;

  @NonNull
  public final TextView txtPeriodThisMonth;

  @NonNull
  public final TextView txtPeriodYearAgo;

  /**
   * Takes the views grouped by kind, cost then kWh then period, and within each kind last month,
   * this month, then year ago. Passing two same-typed arguments in the wrong slots compiles but
   * puts text in the wrong view.
   */
  public LayoutBillComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCostLastMonth, @NonNull TextView txtCostThisMonth,
      @NonNull TextView txtCostYearAgo, @NonNull TextView txtKwhLastMonth,
      @NonNull TextView txtKwhThisMonth, @NonNull TextView txtKwhYearAgo,
      @NonNull TextView txtPeriodLastMonth, @NonNull TextView txtPeriodThisMonth,
      @NonNull TextView txtPeriodYearAgo) {
    this.rootView = rootView;
    this.txtCostLastMonth = txtCostLastMonth;
    this.txtCostThisMonth = txtCostThisMonth;
    this.txtCostYearAgo = txtCostYearAgo;
    this.txtKwhLastMonth = txtKwhLastMonth;
    this.txtKwhThisMonth = txtKwhThisMonth;
    this.txtKwhYearAgo = txtKwhYearAgo;
    this.txtPeriodLastMonth = txtPeriodLastMonth;
    this.txtPeriodThisMonth = txtPeriodThisMonth;
    this.txtPeriodYearAgo = txtPeriodYearAgo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent only to get LayoutParams. It is attached by addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutBillComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bill_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillComparisonBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups return TextView, and id is reassigned before each one. For example, if
    // txt_kwh_this_month is absent, the cost lookups and txt_kwh_last_month succeed, the break
    // leaves id at txt_kwh_this_month, and that name is reported. Lookups after a missing one are
    // not attempted.
    missingId: {
      id = R.id.txt_cost_last_month;
      TextView txtCostLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCostLastMonth == null) {
        break missingId;
      }

      id = R.id.txt_cost_this_month;
      TextView txtCostThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCostThisMonth == null) {
        break missingId;
      }

      id = R.id.txt_cost_year_ago;
      TextView txtCostYearAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtCostYearAgo == null) {
        break missingId;
      }

      id = R.id.txt_kwh_last_month;
      TextView txtKwhLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtKwhLastMonth == null) {
        break missingId;
      }

      id = R.id.txt_kwh_this_month;
      TextView txtKwhThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtKwhThisMonth == null) {
        break missingId;
      }

      id = R.id.txt_kwh_year_ago;
      TextView txtKwhYearAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtKwhYearAgo == null) {
        break missingId;
      }

      id = R.id.txt_period_last_month;
      TextView txtPeriodLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodLastMonth == null) {
        break missingId;
      }

      id = R.id.txt_period_this_month;
      TextView txtPeriodThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodThisMonth == null) {
        break missingId;
      }

      id = R.id.txt_period_year_ago;
      TextView txtPeriodYearAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodYearAgo == null) {
        break missingId;
      }

      // Reached only after all nine text views were found. Argument order matches the constructor.
      return new LayoutBillComparisonBinding((LinearLayout) rootView, txtCostLastMonth,
          txtCostThisMonth, txtCostYearAgo, txtKwhLastMonth, txtKwhThisMonth, txtKwhYearAgo,
          txtPeriodLastMonth, txtPeriodThisMonth, txtPeriodYearAgo);
    }
    // The id is turned into its resource name so the message names the missing view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
