/*
 * Holds fixed references to the child views of one inflated activity_my_power_usage_alert layout,
 * so callers can reach each widget through a field instead of searching the tree again. Control
 * runs from either inflate overload, which inflates that layout and may attach it to a parent,
 * into bind, which looks up all 55 child IDs in a fixed order and passes the views it finds to the
 * constructor. The constructor only copies its arguments into final fields, and getRoot returns
 * the top ConstraintLayout. If any ID cannot be found in the tree, bind throws a
 * NullPointerException naming that resource and never returns a partly filled object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Every reference is final and set once in the constructor, so an instance stays tied to the
 * single view tree it was built from. To bind a fresh inflation, build a new binding rather than
 * reusing this one.
 */
public final class ActivityMyPowerUsageAlertBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind gets it by casting the view it was given,
   * so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on refers to a descendant of rootView found by its ID in bind. None is
   * null when built through bind, because bind throws before construction if any lookup returns
   * null.
   */
  @NonNull
  public final Button buttonAddANewEmail;

  @NonNull
  public final Button buttonCancel;

  /**
   * Typed as CustomRadioButton, so the layout's view with this ID must be that class or a
   * subclass; otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomRadioButton buttonDailyBill;

  @NonNull
  public final CustomRadioButton buttonMonthlyBill;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CardView cardNoGraphDataAvailable;

  @NonNull
  public final CardView cardviewAverageMonthlyCostTooltip;

  @NonNull
  public final CardView cardviewDailyBillGraph;

  @NonNull
  public final CardView cardviewHighestMonthlyCostTooltip;

  @NonNull
  public final CardView cardviewMonthlyBillGraph;

  /**
   * Only the EditText reference is kept here; reading, parsing or validating the threshold text
   * happens elsewhere.
   */
  @NonNull
  public final EditText edittextDailyDollarThreshold;

  @NonNull
  public final EditText edittextMonthlyDollarThreshold;

  @NonNull
  public final AutoCompleteTextView emailInput;

  @NonNull
  public final TextInputLayout emailListDropDown;

  /**
   * A ConstraintLayout Group draws nothing itself, but changing its visibility is applied to every
   * view it references, so toggling this one affects several siblings at once.
   */
  @NonNull
  public final Group groupSetEmailAddress;

  /**
   * Chart view from the Highcharts library; binding only checks that a view with this ID exists
   * and leaves the chart's options and data untouched.
   */
  @NonNull
  public final HIChartView hichartviewDailyBill;

  @NonNull
  public final HIChartView hichartviewMonthlyBill;

  @NonNull
  public final ImageView imageviewAverageMonthlyInfo;

  @NonNull
  public final ImageView imageviewHighestMonthlyInfo;

  @NonNull
  public final ImageView imageviewInfo;

  /**
   * The radio group and the two CustomRadioButton fields are bound separately, and bind does not
   * check that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupBillType;

  @NonNull
  public final TextView textviewAlertThresholdIndicator;

  @NonNull
  public final TextView textviewAverageDailyCost;

  @NonNull
  public final TextView textviewAverageDailyCostTitle;

  @NonNull
  public final TextView textviewAverageMonthlyCost;

  @NonNull
  public final TextView textviewAverageMonthlyCostTitle;

  @NonNull
  public final TextView textviewAvgMonthlyTooltipText;

  @NonNull
  public final TextView textviewDailyBillTapGraph;

  @NonNull
  public final TextView textviewDailyBillWeekday;

  @NonNull
  public final TextView textviewDailyBillWeekend;

  @NonNull
  public final TextView textviewDailyDollarThreshold;

  @NonNull
  public final TextView textviewDailyThresholdError;

  @NonNull
  public final TextView textviewEmailAddress;

  @NonNull
  public final TextView textviewHighestMonthlyCost;

  @NonNull
  public final TextView textviewHighestMonthlyCostTitle;

  @NonNull
  public final TextView textviewHighestMonthlyTooltipText;

  @NonNull
  public final TextView textviewMonthlyBillTapGraph;

  @NonNull
  public final TextView textviewMonthlyBillWeekday;

  @NonNull
  public final TextView textviewMonthlyDollarThreshold;

  @NonNull
  public final TextView textviewMonthlyThresholdError;

  @NonNull
  public final TextView textviewNoDataAvailable;

  @NonNull
  public final TextView textviewNoDataAvailableMsg;

  @NonNull
  public final TextView textviewSetAlert;

  @NonNull
  public final TextView textviewSetEnergyMessage;

  @NonNull
  public final TextView textviewSetEnergyUsage;

  @NonNull
  public final TextView textviewSetUpContact;

  /**
   * Declared with the custom SoCoToolbar type, so the same rule as for the radio buttons holds:
   * the view with this ID must be of that class.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Plain View fields accept any view class under their IDs, since View is the common supertype,
   * so bind checks only that these views are present.
   */
  @NonNull
  public final View viewAvgDailyCostDivider;

  @NonNull
  public final View viewAvgMonthlyCostDivider;

  @NonNull
  public final View viewDailyBillGraphDivider;

  @NonNull
  public final View viewDailyGraphClick;

  @NonNull
  public final View viewHighestMonthlyCostDivider;

  @NonNull
  public final View viewMonthlyBillGraphDivider;

  @NonNull
  public final View viewMonthlyDollarThresholdDivider;

  @NonNull
  public final View viewMonthlyGraphClick;

  /**
   * Stores the given views and does no lookups or checks of its own, so the non-null promise on
   * the fields depends on callers passing non-null views. Parameter order matches both the field
   * order and the call in bind. Reordering one without the other would still compile for
   * same-typed views, such as the many TextViews, and would silently bind them to the wrong
   * fields.
   */
  public ActivityMyPowerUsageAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddANewEmail, @NonNull Button buttonCancel,
      @NonNull CustomRadioButton buttonDailyBill, @NonNull CustomRadioButton buttonMonthlyBill,
      @NonNull Button buttonSave, @NonNull CardView cardNoGraphDataAvailable,
      @NonNull CardView cardviewAverageMonthlyCostTooltip, @NonNull CardView cardviewDailyBillGraph,
      @NonNull CardView cardviewHighestMonthlyCostTooltip, @NonNull CardView cardviewMonthlyBillGraph,
      @NonNull EditText edittextDailyDollarThreshold, @NonNull EditText edittextMonthlyDollarThreshold,
      @NonNull AutoCompleteTextView emailInput, @NonNull TextInputLayout emailListDropDown,
      @NonNull Group groupSetEmailAddress, @NonNull HIChartView hichartviewDailyBill,
      @NonNull HIChartView hichartviewMonthlyBill, @NonNull ImageView imageviewAverageMonthlyInfo,
      @NonNull ImageView imageviewHighestMonthlyInfo, @NonNull ImageView imageviewInfo,
      @NonNull RadioGroup radioGroupBillType, @NonNull TextView textviewAlertThresholdIndicator,
      @NonNull TextView textviewAverageDailyCost, @NonNull TextView textviewAverageDailyCostTitle,
      @NonNull TextView textviewAverageMonthlyCost, @NonNull TextView textviewAverageMonthlyCostTitle,
      @NonNull TextView textviewAvgMonthlyTooltipText, @NonNull TextView textviewDailyBillTapGraph,
      @NonNull TextView textviewDailyBillWeekday, @NonNull TextView textviewDailyBillWeekend,
      @NonNull TextView textviewDailyDollarThreshold, @NonNull TextView textviewDailyThresholdError,
      @NonNull TextView textviewEmailAddress, @NonNull TextView textviewHighestMonthlyCost,
      @NonNull TextView textviewHighestMonthlyCostTitle,
      @NonNull TextView textviewHighestMonthlyTooltipText,
      @NonNull TextView textviewMonthlyBillTapGraph, @NonNull TextView textviewMonthlyBillWeekday,
      @NonNull TextView textviewMonthlyDollarThreshold,
      @NonNull TextView textviewMonthlyThresholdError, @NonNull TextView textviewNoDataAvailable,
      @NonNull TextView textviewNoDataAvailableMsg, @NonNull TextView textviewSetAlert,
      @NonNull TextView textviewSetEnergyMessage, @NonNull TextView textviewSetEnergyUsage,
      @NonNull TextView textviewSetUpContact, @NonNull SoCoToolbar toolbar,
      @NonNull View viewAvgDailyCostDivider, @NonNull View viewAvgMonthlyCostDivider,
      @NonNull View viewDailyBillGraphDivider, @NonNull View viewDailyGraphClick,
      @NonNull View viewHighestMonthlyCostDivider, @NonNull View viewMonthlyBillGraphDivider,
      @NonNull View viewMonthlyDollarThresholdDivider, @NonNull View viewMonthlyGraphClick) {
    // Plain assignments. Because the fields are final, each one must be set exactly once here and
    // cannot be pointed at another view later.
    this.rootView = rootView;
    this.buttonAddANewEmail = buttonAddANewEmail;
    this.buttonCancel = buttonCancel;
    this.buttonDailyBill = buttonDailyBill;
    this.buttonMonthlyBill = buttonMonthlyBill;
    this.buttonSave = buttonSave;
    this.cardNoGraphDataAvailable = cardNoGraphDataAvailable;
    this.cardviewAverageMonthlyCostTooltip = cardviewAverageMonthlyCostTooltip;
    this.cardviewDailyBillGraph = cardviewDailyBillGraph;
    this.cardviewHighestMonthlyCostTooltip = cardviewHighestMonthlyCostTooltip;
    this.cardviewMonthlyBillGraph = cardviewMonthlyBillGraph;
    this.edittextDailyDollarThreshold = edittextDailyDollarThreshold;
    this.edittextMonthlyDollarThreshold = edittextMonthlyDollarThreshold;
    this.emailInput = emailInput;
    this.emailListDropDown = emailListDropDown;
    this.groupSetEmailAddress = groupSetEmailAddress;
    this.hichartviewDailyBill = hichartviewDailyBill;
    this.hichartviewMonthlyBill = hichartviewMonthlyBill;
    this.imageviewAverageMonthlyInfo = imageviewAverageMonthlyInfo;
    this.imageviewHighestMonthlyInfo = imageviewHighestMonthlyInfo;
    this.imageviewInfo = imageviewInfo;
    this.radioGroupBillType = radioGroupBillType;
    this.textviewAlertThresholdIndicator = textviewAlertThresholdIndicator;
    this.textviewAverageDailyCost = textviewAverageDailyCost;
    this.textviewAverageDailyCostTitle = textviewAverageDailyCostTitle;
    this.textviewAverageMonthlyCost = textviewAverageMonthlyCost;
    this.textviewAverageMonthlyCostTitle = textviewAverageMonthlyCostTitle;
    this.textviewAvgMonthlyTooltipText = textviewAvgMonthlyTooltipText;
    this.textviewDailyBillTapGraph = textviewDailyBillTapGraph;
    this.textviewDailyBillWeekday = textviewDailyBillWeekday;
    this.textviewDailyBillWeekend = textviewDailyBillWeekend;
    this.textviewDailyDollarThreshold = textviewDailyDollarThreshold;
    this.textviewDailyThresholdError = textviewDailyThresholdError;
    this.textviewEmailAddress = textviewEmailAddress;
    this.textviewHighestMonthlyCost = textviewHighestMonthlyCost;
    this.textviewHighestMonthlyCostTitle = textviewHighestMonthlyCostTitle;
    this.textviewHighestMonthlyTooltipText = textviewHighestMonthlyTooltipText;
    this.textviewMonthlyBillTapGraph = textviewMonthlyBillTapGraph;
    this.textviewMonthlyBillWeekday = textviewMonthlyBillWeekday;
    this.textviewMonthlyDollarThreshold = textviewMonthlyDollarThreshold;
    this.textviewMonthlyThresholdError = textviewMonthlyThresholdError;
    this.textviewNoDataAvailable = textviewNoDataAvailable;
    this.textviewNoDataAvailableMsg = textviewNoDataAvailableMsg;
    this.textviewSetAlert = textviewSetAlert;
    this.textviewSetEnergyMessage = textviewSetEnergyMessage;
    this.textviewSetEnergyUsage = textviewSetEnergyUsage;
    this.textviewSetUpContact = textviewSetUpContact;
    this.toolbar = toolbar;
    this.viewAvgDailyCostDivider = viewAvgDailyCostDivider;
    this.viewAvgMonthlyCostDivider = viewAvgMonthlyCostDivider;
    this.viewDailyBillGraphDivider = viewDailyBillGraphDivider;
    this.viewDailyGraphClick = viewDailyGraphClick;
    this.viewHighestMonthlyCostDivider = viewHighestMonthlyCostDivider;
    this.viewMonthlyBillGraphDivider = viewMonthlyBillGraphDivider;
    this.viewMonthlyDollarThresholdDivider = viewMonthlyDollarThresholdDivider;
    this.viewMonthlyGraphClick = viewMonthlyGraphClick;
  }

  /**
   * Meets the ViewBinding contract by returning the same object bind received as its root,
   * narrowed to ConstraintLayout, without any new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With no parent, the inflater does not apply the
   * root's layout_ attributes, and the root stays detached until the caller adds it to a parent.
   */
  @NonNull
  public static ActivityMyPowerUsageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The root is always inflated unattached and added
   * afterwards so that bind receives the layout's own root. Inflating with attachToRoot set to
   * true would return the parent instead, and bind would then cast and search the wrong view.
   */
  @NonNull
  public static ActivityMyPowerUsageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching is false still lets the inflater create layout
    // parameters that suit that parent. The root is returned without being added to it.
    View root = inflater.inflate(R.layout.activity_my_power_usage_alert, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change which views bind can find, because every lookup searches
    // beneath root itself and not beneath the parent.
    return bind(root);
  }

  /**
   * Works on any view of class ConstraintLayout whose subtree holds all 55 IDs with compatible
   * types, so it can also bind a tree that inflate did not create. Lookups and null checks run in
   * field order. The result is either a binding whose every field is non-null or a thrown
   * exception.
   */
  @NonNull
  public static ActivityMyPowerUsageAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error code
    // after the block. id is declared outside the block, so it still holds the ID of the failing
    // lookup when control lands there.
    missingId: {
      // Setting id before each lookup is what makes the error exact: if this first view is absent,
      // id holds this ID and nothing after it is searched.
      id = R.id.button_add_a_new_email;
      // findChildViewById searches beneath rootView and returns null, without throwing, when
      // nothing matches. Its generic result is narrowed by the assignment, so a match of the wrong
      // class throws a ClassCastException here instead of reaching the null check.
      Button buttonAddANewEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddANewEmail == null) {
        break missingId;
      }

      // Example: if button_add_a_new_email is found but button_cancel is not, id was last set on
      // this line's assignment. The break then leaves with id still holding the button_cancel ID,
      // and that name goes into the exception message.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_daily_bill;
      CustomRadioButton buttonDailyBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonDailyBill == null) {
        break missingId;
      }

      id = R.id.button_monthly_bill;
      CustomRadioButton buttonMonthlyBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonthlyBill == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.card_no_graph_data_available;
      CardView cardNoGraphDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cardNoGraphDataAvailable == null) {
        break missingId;
      }

      id = R.id.cardview_average_monthly_cost_tooltip;
      CardView cardviewAverageMonthlyCostTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAverageMonthlyCostTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_daily_bill_graph;
      CardView cardviewDailyBillGraph = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDailyBillGraph == null) {
        break missingId;
      }

      id = R.id.cardview_highest_monthly_cost_tooltip;
      CardView cardviewHighestMonthlyCostTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHighestMonthlyCostTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_monthly_bill_graph;
      CardView cardviewMonthlyBillGraph = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMonthlyBillGraph == null) {
        break missingId;
      }

      id = R.id.edittext_daily_dollar_threshold;
      EditText edittextDailyDollarThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edittextDailyDollarThreshold == null) {
        break missingId;
      }

      id = R.id.edittext_monthly_dollar_threshold;
      EditText edittextMonthlyDollarThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edittextMonthlyDollarThreshold == null) {
        break missingId;
      }

      id = R.id.email_input;
      AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_list_drop_down;
      TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (emailListDropDown == null) {
        break missingId;
      }

      // A Group is found by ID like any other view because it is itself a child view in a
      // ConstraintLayout. The IDs it references are not checked during binding.
      id = R.id.group_set_email_address;
      Group groupSetEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupSetEmailAddress == null) {
        break missingId;
      }

      // Same presence check as the others. The chart is not configured or loaded while binding.
      id = R.id.hichartview_daily_bill;
      HIChartView hichartviewDailyBill = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewDailyBill == null) {
        break missingId;
      }

      id = R.id.hichartview_monthly_bill;
      HIChartView hichartviewMonthlyBill = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewMonthlyBill == null) {
        break missingId;
      }

      id = R.id.imageview_average_monthly_info;
      ImageView imageviewAverageMonthlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAverageMonthlyInfo == null) {
        break missingId;
      }

      id = R.id.imageview_highest_monthly_info;
      ImageView imageviewHighestMonthlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHighestMonthlyInfo == null) {
        break missingId;
      }

      id = R.id.imageview_info;
      ImageView imageviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInfo == null) {
        break missingId;
      }

      id = R.id.radio_group_bill_type;
      RadioGroup radioGroupBillType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBillType == null) {
        break missingId;
      }

      id = R.id.textview_alert_threshold_indicator;
      TextView textviewAlertThresholdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlertThresholdIndicator == null) {
        break missingId;
      }

      id = R.id.textview_average_daily_cost;
      TextView textviewAverageDailyCost = ViewBindings.findChildViewById(rootView, id);
      if (textviewAverageDailyCost == null) {
        break missingId;
      }

      id = R.id.textview_average_daily_cost_title;
      TextView textviewAverageDailyCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAverageDailyCostTitle == null) {
        break missingId;
      }

      id = R.id.textview_average_monthly_cost;
      TextView textviewAverageMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (textviewAverageMonthlyCost == null) {
        break missingId;
      }

      id = R.id.textview_average_monthly_cost_title;
      TextView textviewAverageMonthlyCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAverageMonthlyCostTitle == null) {
        break missingId;
      }

      id = R.id.textview_avg_monthly_tooltip_text;
      TextView textviewAvgMonthlyTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvgMonthlyTooltipText == null) {
        break missingId;
      }

      id = R.id.textview_daily_bill_tap_graph;
      TextView textviewDailyBillTapGraph = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyBillTapGraph == null) {
        break missingId;
      }

      id = R.id.textview_daily_bill_weekday;
      TextView textviewDailyBillWeekday = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyBillWeekday == null) {
        break missingId;
      }

      id = R.id.textview_daily_bill_weekend;
      TextView textviewDailyBillWeekend = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyBillWeekend == null) {
        break missingId;
      }

      id = R.id.textview_daily_dollar_threshold;
      TextView textviewDailyDollarThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyDollarThreshold == null) {
        break missingId;
      }

      id = R.id.textview_daily_threshold_error;
      TextView textviewDailyThresholdError = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyThresholdError == null) {
        break missingId;
      }

      id = R.id.textview_email_address;
      TextView textviewEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmailAddress == null) {
        break missingId;
      }

      id = R.id.textview_highest_monthly_cost;
      TextView textviewHighestMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (textviewHighestMonthlyCost == null) {
        break missingId;
      }

      id = R.id.textview_highest_monthly_cost_title;
      TextView textviewHighestMonthlyCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHighestMonthlyCostTitle == null) {
        break missingId;
      }

      id = R.id.textview_highest_monthly_tooltip_text;
      TextView textviewHighestMonthlyTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (textviewHighestMonthlyTooltipText == null) {
        break missingId;
      }

      id = R.id.textview_monthly_bill_tap_graph;
      TextView textviewMonthlyBillTapGraph = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthlyBillTapGraph == null) {
        break missingId;
      }

      id = R.id.textview_monthly_bill_weekday;
      TextView textviewMonthlyBillWeekday = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthlyBillWeekday == null) {
        break missingId;
      }

      id = R.id.textview_monthly_dollar_threshold;
      TextView textviewMonthlyDollarThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthlyDollarThreshold == null) {
        break missingId;
      }

      id = R.id.textview_monthly_threshold_error;
      TextView textviewMonthlyThresholdError = ViewBindings.findChildViewById(rootView, id);
      if (textviewMonthlyThresholdError == null) {
        break missingId;
      }

      id = R.id.textview_no_data_available;
      TextView textviewNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.textview_no_data_available_msg;
      TextView textviewNoDataAvailableMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoDataAvailableMsg == null) {
        break missingId;
      }

      id = R.id.textview_set_alert;
      TextView textviewSetAlert = ViewBindings.findChildViewById(rootView, id);
      if (textviewSetAlert == null) {
        break missingId;
      }

      id = R.id.textview_set_energy_message;
      TextView textviewSetEnergyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewSetEnergyMessage == null) {
        break missingId;
      }

      id = R.id.textview_set_energy_usage;
      TextView textviewSetEnergyUsage = ViewBindings.findChildViewById(rootView, id);
      if (textviewSetEnergyUsage == null) {
        break missingId;
      }

      id = R.id.textview_set_up_contact;
      TextView textviewSetUpContact = ViewBindings.findChildViewById(rootView, id);
      if (textviewSetUpContact == null) {
        break missingId;
      }

      // Looked up like any other child. Its custom SoCoToolbar type has to match the view declared
      // under this ID, or the assignment throws.
      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_avg_daily_cost_divider;
      View viewAvgDailyCostDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAvgDailyCostDivider == null) {
        break missingId;
      }

      id = R.id.view_avg_monthly_cost_divider;
      View viewAvgMonthlyCostDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAvgMonthlyCostDivider == null) {
        break missingId;
      }

      id = R.id.view_daily_bill_graph_divider;
      View viewDailyBillGraphDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyBillGraphDivider == null) {
        break missingId;
      }

      // Fetched as a plain View, so only its presence is checked and not its class.
      id = R.id.view_daily_graph_click;
      View viewDailyGraphClick = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyGraphClick == null) {
        break missingId;
      }

      id = R.id.view_highest_monthly_cost_divider;
      View viewHighestMonthlyCostDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHighestMonthlyCostDivider == null) {
        break missingId;
      }

      id = R.id.view_monthly_bill_graph_divider;
      View viewMonthlyBillGraphDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyBillGraphDivider == null) {
        break missingId;
      }

      id = R.id.view_monthly_dollar_threshold_divider;
      View viewMonthlyDollarThresholdDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyDollarThresholdDivider == null) {
        break missingId;
      }

      // Last of the 55 lookups; getting past this check means every local reference is non-null.
      id = R.id.view_monthly_graph_click;
      View viewMonthlyGraphClick = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyGraphClick == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout. Any other root class
      // throws a ClassCastException here, after all child lookups have already succeeded.
      // Arguments follow the constructor's parameter order one for one.
      return new ActivityMyPowerUsageAlertBinding((ConstraintLayout) rootView, buttonAddANewEmail,
          buttonCancel, buttonDailyBill, buttonMonthlyBill, buttonSave, cardNoGraphDataAvailable,
          cardviewAverageMonthlyCostTooltip, cardviewDailyBillGraph,
          cardviewHighestMonthlyCostTooltip, cardviewMonthlyBillGraph,
          edittextDailyDollarThreshold, edittextMonthlyDollarThreshold, emailInput,
          emailListDropDown, groupSetEmailAddress, hichartviewDailyBill, hichartviewMonthlyBill,
          imageviewAverageMonthlyInfo, imageviewHighestMonthlyInfo, imageviewInfo,
          radioGroupBillType, textviewAlertThresholdIndicator, textviewAverageDailyCost,
          textviewAverageDailyCostTitle, textviewAverageMonthlyCost, textviewAverageMonthlyCostTitle,
          textviewAvgMonthlyTooltipText, textviewDailyBillTapGraph, textviewDailyBillWeekday,
          textviewDailyBillWeekend, textviewDailyDollarThreshold, textviewDailyThresholdError,
          textviewEmailAddress, textviewHighestMonthlyCost, textviewHighestMonthlyCostTitle,
          textviewHighestMonthlyTooltipText, textviewMonthlyBillTapGraph,
          textviewMonthlyBillWeekday, textviewMonthlyDollarThreshold, textviewMonthlyThresholdError,
          textviewNoDataAvailable, textviewNoDataAvailableMsg, textviewSetAlert,
          textviewSetEnergyMessage, textviewSetEnergyUsage, textviewSetUpContact, toolbar,
          viewAvgDailyCostDivider, viewAvgMonthlyCostDivider, viewDailyBillGraphDivider,
          viewDailyGraphClick, viewHighestMonthlyCostDivider, viewMonthlyBillGraphDivider,
          viewMonthlyDollarThresholdDivider, viewMonthlyGraphClick);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message reads, for example, as a name ending in
    // id/button_cancel rather than a bare integer. getResourceName itself throws
    // Resources.NotFoundException if these resources cannot resolve the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null return contract. The message names
    // only the first absent view in lookup order, so several absent IDs come to light one at a
    // time across runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
