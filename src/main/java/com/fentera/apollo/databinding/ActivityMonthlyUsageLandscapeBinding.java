/*
 * Builds a typed holder for the monthly-usage landscape screen. inflate turns
 * R.layout.activity_monthly_usage_landscape into a view tree and gives its root to bind. bind
 * looks up ten required ids one after another, and a single null stops it with an exception that
 * names that id. When every lookup succeeds, the views go to the constructor, which stores them in
 * final fields; getRoot then returns the root ConstraintLayout. bind also works on a tree inflated
 * by other code, provided that tree's root is a ConstraintLayout holding all ten ids.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;

public final class ActivityMonthlyUsageLandscapeBinding implements ViewBinding {
  /**
   * Also the value returned by getRoot; bind obtains it by casting the view it was given, so a
   * non-ConstraintLayout root fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgIfo;

  @NonNull
  public final TextView labelRecentBillHistory;

  @NonNull
  public final CustomRadioButton radiobuttonChartView;

  @NonNull
  public final CustomRadioButton radiobuttonTableView;

  @NonNull
  public final RadioGroup radiogroupChartTableView;

  @NonNull
  public final TextView textviewSelectedYear;

  @NonNull
  public final TextView textviewTouchABar;

  @NonNull
  public final View topDivider;

  /**
   * Assigns each view as passed, with no lookups or runtime null checks; bind is the path that
   * guarantees all ten come from the same tree.
   */
  public ActivityMonthlyUsageLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgIfo, @NonNull TextView labelRecentBillHistory,
      @NonNull CustomRadioButton radiobuttonChartView,
      @NonNull CustomRadioButton radiobuttonTableView,
      @NonNull RadioGroup radiogroupChartTableView, @NonNull TextView textviewSelectedYear,
      @NonNull TextView textviewTouchABar, @NonNull View topDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
    this.imgIfo = imgIfo;
    this.labelRecentBillHistory = labelRecentBillHistory;
    this.radiobuttonChartView = radiobuttonChartView;
    this.radiobuttonTableView = radiobuttonTableView;
    this.radiogroupChartTableView = radiogroupChartTableView;
    this.textviewSelectedYear = textviewSelectedYear;
    this.textviewTouchABar = textviewTouchABar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root detached, and its layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; with attachment it
    // would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_monthly_usage_landscape, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyUsageLandscapeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Any null lookup leaves this labeled block for the throw below; the return inside is reached
    // only when all ten views are present.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_ifo;
      ImageView imgIfo = ViewBindings.findChildViewById(rootView, id);
      if (imgIfo == null) {
        break missingId;
      }

      id = R.id.label_recent_bill_history;
      TextView labelRecentBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentBillHistory == null) {
        break missingId;
      }

      id = R.id.radiobutton_chart_view;
      CustomRadioButton radiobuttonChartView = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonChartView == null) {
        break missingId;
      }

      id = R.id.radiobutton_table_view;
      CustomRadioButton radiobuttonTableView = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonTableView == null) {
        break missingId;
      }

      id = R.id.radiogroup_chart_table_view;
      RadioGroup radiogroupChartTableView = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupChartTableView == null) {
        break missingId;
      }

      id = R.id.textview_selected_year;
      TextView textviewSelectedYear = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectedYear == null) {
        break missingId;
      }

      id = R.id.textview_touch_a_bar;
      TextView textviewTouchABar = ViewBindings.findChildViewById(rootView, id);
      if (textviewTouchABar == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout relies on the layout's top element being of that class.
      return new ActivityMonthlyUsageLandscapeBinding((ConstraintLayout) rootView, closeButton,
          fragmentContainer, imgIfo, labelRecentBillHistory, radiobuttonChartView,
          radiobuttonTableView, radiogroupChartTableView, textviewSelectedYear, textviewTouchABar,
          topDivider);
    }
    // getResourceName gives the package:type/entry form of the failed id. For example, if the
    // first seven views resolve but textview_selected_year does not, that entry appears at the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
