/*
 * Binds the graph options bottom sheet layout: two text views used as buttons, four
 * ConstraintLayout groups, a cancel image, three switches and eight labels, eighteen children
 * besides the root. Both inflate overloads lead to bind, which looks up each child by id below the
 * root. bind stops at the first child that is absent and throws with that id's resource name. The
 * constructor is called only after all eighteen lookups succeed, so an object built by bind never
 * holds a null field.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentGraphOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so bind accepts any TextView subclass carrying
   * this id.
   */
  @NonNull
  public final TextView buttonDollarView;

  @NonNull
  public final TextView buttonKwhView;

  /**
   * Group is itself a View, so it is found by id like any other child, and bind fails if the
   * layout omits it.
   */
  @NonNull
  public final Group groupAlertThreshold;

  @NonNull
  public final Group groupSwitchView;

  @NonNull
  public final Group groupTemperature;

  @NonNull
  public final Group groupTou;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as SwitchCompat, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat switchViewAlertThreshold;

  @NonNull
  public final SwitchCompat switchViewTemperature;

  @NonNull
  public final SwitchCompat switchViewTou;

  @NonNull
  public final TextView textviewAlertThreshold;

  @NonNull
  public final TextView textviewChartOptions;

  @NonNull
  public final TextView textviewSwitchView;

  @NonNull
  public final TextView textviewTemperature;

  @NonNull
  public final TextView textviewTou;

  @NonNull
  public final TextView textviewViewAlertThreshold;

  @NonNull
  public final TextView textviewViewTemperature;

  @NonNull
  public final TextView textviewViewTou;

  /**
   * The constructor stores the references exactly as given and checks nothing. The non-null
   * guarantee comes only from going through bind.
   */
  public FragmentGraphOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDollarView, @NonNull TextView buttonKwhView,
      @NonNull Group groupAlertThreshold, @NonNull Group groupSwitchView,
      @NonNull Group groupTemperature, @NonNull Group groupTou, @NonNull ImageView imgCancel,
      @NonNull SwitchCompat switchViewAlertThreshold, @NonNull SwitchCompat switchViewTemperature,
      @NonNull SwitchCompat switchViewTou, @NonNull TextView textviewAlertThreshold,
      @NonNull TextView textviewChartOptions, @NonNull TextView textviewSwitchView,
      @NonNull TextView textviewTemperature, @NonNull TextView textviewTou,
      @NonNull TextView textviewViewAlertThreshold, @NonNull TextView textviewViewTemperature,
      @NonNull TextView textviewViewTou) {
    this.rootView = rootView;
    this.buttonDollarView = buttonDollarView;
    this.buttonKwhView = buttonKwhView;
    this.groupAlertThreshold = groupAlertThreshold;
    this.groupSwitchView = groupSwitchView;
    this.groupTemperature = groupTemperature;
    this.groupTou = groupTou;
    this.imgCancel = imgCancel;
    this.switchViewAlertThreshold = switchViewAlertThreshold;
    this.switchViewTemperature = switchViewTemperature;
    this.switchViewTou = switchViewTou;
    this.textviewAlertThreshold = textviewAlertThreshold;
    this.textviewChartOptions = textviewChartOptions;
    this.textviewSwitchView = textviewSwitchView;
    this.textviewTemperature = textviewTemperature;
    this.textviewTou = textviewTou;
    this.textviewViewAlertThreshold = textviewViewAlertThreshold;
    this.textviewViewTemperature = textviewViewTemperature;
    this.textviewViewTou = textviewViewTou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is decided by the flag, not by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_graph_options_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_dollar_view;
      // findChildViewById returns the view with this id cast to the assigned type. A view of
      // another class there throws ClassCastException rather than the missing-view error.
      TextView buttonDollarView = ViewBindings.findChildViewById(rootView, id);
      if (buttonDollarView == null) {
        break missingId;
      }

      id = R.id.button_kwh_view;
      TextView buttonKwhView = ViewBindings.findChildViewById(rootView, id);
      if (buttonKwhView == null) {
        break missingId;
      }

      // The groups are checked after the two text buttons. The order of these blocks only decides
      // which id the error names when several are absent.
      id = R.id.group_alert_threshold;
      Group groupAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (groupAlertThreshold == null) {
        break missingId;
      }

      id = R.id.group_switch_view;
      Group groupSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitchView == null) {
        break missingId;
      }

      id = R.id.group_temperature;
      Group groupTemperature = ViewBindings.findChildViewById(rootView, id);
      if (groupTemperature == null) {
        break missingId;
      }

      id = R.id.group_tou;
      Group groupTou = ViewBindings.findChildViewById(rootView, id);
      if (groupTou == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The three switches are looked up in the order alert threshold, temperature, tou, matching
      // their constructor parameters.
      id = R.id.switch_view_alert_threshold;
      SwitchCompat switchViewAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (switchViewAlertThreshold == null) {
        break missingId;
      }

      id = R.id.switch_view_temperature;
      SwitchCompat switchViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (switchViewTemperature == null) {
        break missingId;
      }

      id = R.id.switch_view_tou;
      SwitchCompat switchViewTou = ViewBindings.findChildViewById(rootView, id);
      if (switchViewTou == null) {
        break missingId;
      }

      id = R.id.textview_alert_threshold;
      TextView textviewAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlertThreshold == null) {
        break missingId;
      }

      // The chart options label is required like the rest. Its absence stops bind even though all
      // groups and switches were found.
      id = R.id.textview_chart_options;
      TextView textviewChartOptions = ViewBindings.findChildViewById(rootView, id);
      if (textviewChartOptions == null) {
        break missingId;
      }

      id = R.id.textview_switch_view;
      TextView textviewSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (textviewSwitchView == null) {
        break missingId;
      }

      id = R.id.textview_temperature;
      TextView textviewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textviewTemperature == null) {
        break missingId;
      }

      id = R.id.textview_tou;
      TextView textviewTou = ViewBindings.findChildViewById(rootView, id);
      if (textviewTou == null) {
        break missingId;
      }

      id = R.id.textview_view_alert_threshold;
      TextView textviewViewAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textviewViewAlertThreshold == null) {
        break missingId;
      }

      id = R.id.textview_view_temperature;
      TextView textviewViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textviewViewTemperature == null) {
        break missingId;
      }

      id = R.id.textview_view_tou;
      TextView textviewViewTou = ViewBindings.findChildViewById(rootView, id);
      if (textviewViewTou == null) {
        break missingId;
      }

      // All eighteen children were found, so every field is non-null. The root cast is the last
      // check and throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGraphOptionsBottomSheetBinding((ConstraintLayout) rootView,
          buttonDollarView, buttonKwhView, groupAlertThreshold, groupSwitchView, groupTemperature,
          groupTou, imgCancel, switchViewAlertThreshold, switchViewTemperature, switchViewTou,
          textviewAlertThreshold, textviewChartOptions, textviewSwitchView, textviewTemperature,
          textviewTou, textviewViewAlertThreshold, textviewViewTemperature, textviewViewTou);
    }
    // id still holds the last resource tried. For example, if only textview_view_tou is missing,
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
