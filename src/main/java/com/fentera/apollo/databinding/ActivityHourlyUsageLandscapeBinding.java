/*
 * Builds a typed holder for the hourly-usage landscape screen. inflate creates the view tree from
 * R.layout.activity_hourly_usage_landscape and hands its root to bind, which looks up ten child
 * views by id in a fixed order. If all ten are found, bind passes them to the constructor;
 * otherwise it throws, naming the first id that was missing. The holder keeps only final view
 * references, set once, and getRoot returns the ConstraintLayout that bind received. bind can also
 * be called on a tree inflated elsewhere, as long as that root is a ConstraintLayout containing
 * every required id.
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

public final class ActivityHourlyUsageLandscapeBinding implements ViewBinding {
  /**
   * getRoot returns this same object; bind gets it by casting the incoming view, so a layout whose
   * top element is another view class fails at that cast.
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
  public final TextView textviewSelectedDate;

  @NonNull
  public final TextView textviewTouchABar;

  @NonNull
  public final View topDivider;

  /**
   * Stores the views as given, with no lookup or runtime null check, so a caller other than bind
   * must supply views from one tree itself.
   */
  public ActivityHourlyUsageLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgIfo, @NonNull TextView labelRecentBillHistory,
      @NonNull CustomRadioButton radiobuttonChartView,
      @NonNull CustomRadioButton radiobuttonTableView,
      @NonNull RadioGroup radiogroupChartTableView, @NonNull TextView textviewSelectedDate,
      @NonNull TextView textviewTouchABar, @NonNull View topDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
    this.imgIfo = imgIfo;
    this.labelRecentBillHistory = labelRecentBillHistory;
    this.radiobuttonChartView = radiobuttonChartView;
    this.radiobuttonTableView = radiobuttonTableView;
    this.radiogroupChartTableView = radiogroupChartTableView;
    this.textviewSelectedDate = textviewSelectedDate;
    this.textviewTouchABar = textviewTouchABar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHourlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is attached nowhere, and its layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourlyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root; with
    // true, LayoutInflater would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_hourly_usage_landscape, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHourlyUsageLandscapeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that came
    // back null.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a run where all
    // ten lookups succeed reaches the return.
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

      id = R.id.textview_selected_date;
      TextView textviewSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectedDate == null) {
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

      // Assumes the layout's top element is a ConstraintLayout; any other root class raises
      // ClassCastException here rather than the missing-id error.
      return new ActivityHourlyUsageLandscapeBinding((ConstraintLayout) rootView, closeButton,
          fragmentContainer, imgIfo, labelRecentBillHistory, radiobuttonChartView,
          radiobuttonTableView, radiogroupChartTableView, textviewSelectedDate, textviewTouchABar,
          topDivider);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // close_button and fragment_container resolve but img_ifo does not, id is R.id.img_ifo, and
    // the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
