/*
 * Holds typed references to the views with IDs in R.layout.fragment_so_co_usage, so callers reach
 * them without repeated findViewById calls. Callers either inflate the layout through one of the
 * inflate methods, which always end in bind, or pass an already inflated root straight to bind.
 * bind looks up each ID under the root in a fixed order, wraps included sub-layouts in their own
 * binding classes, and hands everything to the constructor. The first ID it cannot find stops the
 * search and is reported by resource name in a NullPointerException. The root must be a
 * NestedScrollView, and an instance keeps no state beyond its final references.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;
import com.fentera.apollo.view.SquareCardView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * public and final and is set once in the constructor, so a binding never points at a different
 * view later.
 */
public final class FragmentSoCoUsageBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind passes this same object again as scrollview, so both
   * fields refer to one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * SquareCardView is an app view class, held here only by type; the binding adds no behaviour to
   * it.
   */
  @NonNull
  public final SquareCardView answerAboutMpu;

  @NonNull
  public final TextView avgDailyTooltipText;

  @NonNull
  public final ImageView buttonExport;

  @NonNull
  public final ImageView buttonGraphOptions;

  @NonNull
  public final Button buttonSwitchToFullView;

  /**
   * Holds a binding object, not a view. bind finds the root of the included layout by ID and wraps
   * it, so views inside the include are reached through this object's fields.
   */
  @NonNull
  public final LayoutCalendarViewBinding calendarLayout;

  /**
   * These CardView fields are plain containers; their contents are reached through the separate
   * fields below, not through the cards.
   */
  @NonNull
  public final CardView cardAvgDailyCost;

  @NonNull
  public final CardView cardCostFrom;

  @NonNull
  public final CardView cardCostTrend;

  @NonNull
  public final CardView cardEnergyEfficient;

  @NonNull
  public final CardView cardMonthEstimate;

  @NonNull
  public final CardView cardNoGraphDataAvailable;

  @NonNull
  public final CardView cardUsageBlade;

  /**
   * The tooltip cards are independent views found by ID, like every other field. Showing or hiding
   * one has no effect on its matching info icon field.
   */
  @NonNull
  public final CardView cardviewAvgDailyCostTooltip;

  @NonNull
  public final CardView cardviewBillEstimateTooltip;

  @NonNull
  public final CardView cardviewCostFromTooltip;

  @NonNull
  public final CardView cardviewCostTrendTooltip;

  @NonNull
  public final CardView cardviewGraph;

  @NonNull
  public final CardView cardviewInfoTempTooltip;

  @NonNull
  public final SquareCardView customEnergyUsageReport;

  /**
   * CustomRadioButton is an app class; this binding only stores it, and it stores the radio groups
   * separately from the buttons.
   */
  @NonNull
  public final CustomRadioButton dailyBtn;

  /**
   * Binding of an included layout, built in bind from the include's root view, like
   * calendarLayout.
   */
  @NonNull
  public final LayoutDailyGraphIndicatorBinding dailyGraphIndicator;

  @NonNull
  public final AutoCompleteTextView dailyInput;

  /**
   * A Material TextInputLayout, kept apart from the AutoCompleteTextView fields; the binding does
   * not link a layout field to its input field.
   */
  @NonNull
  public final TextInputLayout dailyListDropDown;

  @NonNull
  public final SquareCardView energyCommercialUsage;

  @NonNull
  public final TextView energyEfficient;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references. Toggling the group therefore overrides visibility set earlier on those views one
   * by one.
   */
  @NonNull
  public final Group groupCalendarView;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupUsage;

  @NonNull
  public final Group groupUsageAndBillingPeriod;

  /**
   * Chart view from the Highcharts Android library. The binding only checks that it is present and
   * of this type, and sets no chart options.
   */
  @NonNull
  public final HIChartView hichartviewBillingPeriod;

  @NonNull
  public final CustomRadioButton hourlyBtn;

  /**
   * Typed as a plain TextView, so the binding gives it no date-picking behaviour of its own.
   */
  @NonNull
  public final TextView hourlyDatePicker;

  @NonNull
  public final ImageView imageviewAvgDailyCostInfo;

  @NonNull
  public final ImageView imageviewBillEstimateInfo;

  @NonNull
  public final ImageView imageviewCostFromInfo;

  @NonNull
  public final ImageView imageviewCostTrendInfo;

  @NonNull
  public final ImageView imageviewInfo;

  @NonNull
  public final ImageView imageviewInfoTemp;

  @NonNull
  public final ImageView imgEnergyEfficient;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * An AutoCompleteTextView shows suggestions only from an adapter set on it, and the binding sets
   * none.
   */
  @NonNull
  public final AutoCompleteTextView meterInput;

  @NonNull
  public final TextInputLayout meterListDropDown;

  @NonNull
  public final CustomRadioButton monthlyBtn;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references. Views constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier monthlyDailyBarrier;

  @NonNull
  public final RadioGroup monthlyDailyGrp;

  /**
   * Binding of the included monthly indicator layout, created in bind from the include's root.
   */
  @NonNull
  public final LayoutMonthlyGraphIndicatorBinding monthlyGraphIndicator;

  @NonNull
  public final TextInputLayout monthlyListDropDown;

  @NonNull
  public final AutoCompleteTextView monthsInput;

  @NonNull
  public final SquareCardView prepayUsage;

  @NonNull
  public final CustomRadioButton radiobuttonChartView;

  @NonNull
  public final CustomRadioButton radiobuttonTableView;

  @NonNull
  public final RadioGroup radiogroupGraphView;

  /**
   * These ref fields are typed only as View, so callers get no methods specific to a widget class.
   * bind still fails if any of them is absent.
   */
  @NonNull
  public final View refBillEstimate;

  @NonNull
  public final View refCostTrendTooltip;

  @NonNull
  public final View refInfoTempTooltip;

  @NonNull
  public final View refTooltip;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by looking up an ID.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Barrier solarNonSolarBarrier;

  /**
   * Binding of an included layout, created in bind from the view found under solar_view.
   */
  @NonNull
  public final SolarviewActiveItemBinding solarView;

  /**
   * androidx.legacy Space is an empty view that only takes up room in the layout.
   */
  @NonNull
  public final Space spaceDatePicker;

  @NonNull
  public final TextView textviewDisclaimer;

  @NonNull
  public final TextView textviewDisclaimerMessage;

  @NonNull
  public final TextView textviewEnergyEfficient;

  @NonNull
  public final TextView textviewHourlyKwhReceivedIndicator;

  @NonNull
  public final TextView textviewHourlyPrimaryIndicator;

  @NonNull
  public final TextView textviewHourlyTempIndicator;

  @NonNull
  public final TextView textviewMeter;

  @NonNull
  public final TextView textviewNoDataAvailable;

  @NonNull
  public final TextView textviewNoDataAvailableMsg;

  @NonNull
  public final TextView textviewTapGraph;

  @NonNull
  public final TextView txtAvgDailyCost;

  @NonNull
  public final TextView txtAvgDailyCostValue;

  @NonNull
  public final TextView txtBillEstimate;

  @NonNull
  public final TextView txtBillEstimateTooltip;

  @NonNull
  public final TextView txtBillEstimateValue;

  @NonNull
  public final TextView txtBillingPeriod;

  @NonNull
  public final TextView txtCostFrom;

  @NonNull
  public final TextView txtCostFromTooltip;

  @NonNull
  public final TextView txtCostFromValue;

  @NonNull
  public final TextView txtCostTrendLastBill;

  @NonNull
  public final TextView txtCostTrendLastBillValue;

  @NonNull
  public final TextView txtCostTrendTooltip;

  /**
   * Three separate tooltip text fields; the binding sets no text, and callers fill them.
   */
  @NonNull
  public final TextView txtHtTooltip;

  @NonNull
  public final TextView txtKwhTooltip;

  @NonNull
  public final TextView txtLtTooltip;

  @NonNull
  public final TextView txtMyPowerUsage;

  @NonNull
  public final TextView txtTempNote;

  @NonNull
  public final SquareCardView usageEmailNotification;

  /**
   * Binding of the included table layout. It stays in the hierarchy whatever mode
   * radiogroupGraphView shows, so visibility between chart and table must be switched by callers.
   */
  @NonNull
  public final LayoutUsageTableBinding usageTableView;

  @NonNull
  public final View viewChartDivider;

  @NonNull
  public final View viewDisclaimerDivider;

  /**
   * A plain View found by ID. Any click handling on it is set by callers, not by the binding.
   */
  @NonNull
  public final View viewGraphClick;

  @NonNull
  public final View viewIndicatorDivider;

  @NonNull
  public final View viewOptionsDivider;

  public FragmentSoCoUsageBinding(@NonNull NestedScrollView rootView,
      @NonNull SquareCardView answerAboutMpu, @NonNull TextView avgDailyTooltipText,
      @NonNull ImageView buttonExport, @NonNull ImageView buttonGraphOptions,
      @NonNull Button buttonSwitchToFullView, @NonNull LayoutCalendarViewBinding calendarLayout,
      @NonNull CardView cardAvgDailyCost, @NonNull CardView cardCostFrom,
      @NonNull CardView cardCostTrend, @NonNull CardView cardEnergyEfficient,
      @NonNull CardView cardMonthEstimate, @NonNull CardView cardNoGraphDataAvailable,
      @NonNull CardView cardUsageBlade, @NonNull CardView cardviewAvgDailyCostTooltip,
      @NonNull CardView cardviewBillEstimateTooltip, @NonNull CardView cardviewCostFromTooltip,
      @NonNull CardView cardviewCostTrendTooltip, @NonNull CardView cardviewGraph,
      @NonNull CardView cardviewInfoTempTooltip, @NonNull SquareCardView customEnergyUsageReport,
      @NonNull CustomRadioButton dailyBtn, @NonNull LayoutDailyGraphIndicatorBinding dailyGraphIndicator,
      @NonNull AutoCompleteTextView dailyInput, @NonNull TextInputLayout dailyListDropDown,
      @NonNull SquareCardView energyCommercialUsage, @NonNull TextView energyEfficient,
      @NonNull Group groupCalendarView, @NonNull Group groupEmail, @NonNull Group groupUsage,
      @NonNull Group groupUsageAndBillingPeriod, @NonNull HIChartView hichartviewBillingPeriod,
      @NonNull CustomRadioButton hourlyBtn, @NonNull TextView hourlyDatePicker,
      @NonNull ImageView imageviewAvgDailyCostInfo, @NonNull ImageView imageviewBillEstimateInfo,
      @NonNull ImageView imageviewCostFromInfo, @NonNull ImageView imageviewCostTrendInfo,
      @NonNull ImageView imageviewInfo, @NonNull ImageView imageviewInfoTemp,
      @NonNull ImageView imgEnergyEfficient, @NonNull ConstraintLayout layoutParent,
      @NonNull AutoCompleteTextView meterInput, @NonNull TextInputLayout meterListDropDown,
      @NonNull CustomRadioButton monthlyBtn, @NonNull Barrier monthlyDailyBarrier,
      @NonNull RadioGroup monthlyDailyGrp, @NonNull LayoutMonthlyGraphIndicatorBinding monthlyGraphIndicator,
      @NonNull TextInputLayout monthlyListDropDown, @NonNull AutoCompleteTextView monthsInput,
      @NonNull SquareCardView prepayUsage, @NonNull CustomRadioButton radiobuttonChartView,
      @NonNull CustomRadioButton radiobuttonTableView, @NonNull RadioGroup radiogroupGraphView,
      @NonNull View refBillEstimate, @NonNull View refCostTrendTooltip,
      @NonNull View refInfoTempTooltip, @NonNull View refTooltip,
      @NonNull NestedScrollView scrollview, @NonNull Barrier solarNonSolarBarrier,
      @NonNull SolarviewActiveItemBinding solarView, @NonNull Space spaceDatePicker,
      @NonNull TextView textviewDisclaimer, @NonNull TextView textviewDisclaimerMessage,
      @NonNull TextView textviewEnergyEfficient,
      @NonNull TextView textviewHourlyKwhReceivedIndicator,
      @NonNull TextView textviewHourlyPrimaryIndicator,
      @NonNull TextView textviewHourlyTempIndicator, @NonNull TextView textviewMeter,
      @NonNull TextView textviewNoDataAvailable, @NonNull TextView textviewNoDataAvailableMsg,
      @NonNull TextView textviewTapGraph, @NonNull TextView txtAvgDailyCost,
      @NonNull TextView txtAvgDailyCostValue, @NonNull TextView txtBillEstimate,
      @NonNull TextView txtBillEstimateTooltip, @NonNull TextView txtBillEstimateValue,
      @NonNull TextView txtBillingPeriod, @NonNull TextView txtCostFrom,
      @NonNull TextView txtCostFromTooltip, @NonNull TextView txtCostFromValue,
      @NonNull TextView txtCostTrendLastBill, @NonNull TextView txtCostTrendLastBillValue,
      @NonNull TextView txtCostTrendTooltip, @NonNull TextView txtHtTooltip,
      @NonNull TextView txtKwhTooltip, @NonNull TextView txtLtTooltip,
      @NonNull TextView txtMyPowerUsage, @NonNull TextView txtTempNote,
      @NonNull SquareCardView usageEmailNotification, @NonNull LayoutUsageTableBinding usageTableView,
      @NonNull View viewChartDivider, @NonNull View viewDisclaimerDivider,
      @NonNull View viewGraphClick, @NonNull View viewIndicatorDivider,
      @NonNull View viewOptionsDivider) {
    // The assignments follow the parameter order. Adding a view means a new field, a new
    // parameter, an assignment here and an argument in bind's return, all in the same position.
    this.rootView = rootView;
    this.answerAboutMpu = answerAboutMpu;
    this.avgDailyTooltipText = avgDailyTooltipText;
    this.buttonExport = buttonExport;
    this.buttonGraphOptions = buttonGraphOptions;
    this.buttonSwitchToFullView = buttonSwitchToFullView;
    this.calendarLayout = calendarLayout;
    this.cardAvgDailyCost = cardAvgDailyCost;
    this.cardCostFrom = cardCostFrom;
    this.cardCostTrend = cardCostTrend;
    this.cardEnergyEfficient = cardEnergyEfficient;
    this.cardMonthEstimate = cardMonthEstimate;
    this.cardNoGraphDataAvailable = cardNoGraphDataAvailable;
    this.cardUsageBlade = cardUsageBlade;
    this.cardviewAvgDailyCostTooltip = cardviewAvgDailyCostTooltip;
    this.cardviewBillEstimateTooltip = cardviewBillEstimateTooltip;
    this.cardviewCostFromTooltip = cardviewCostFromTooltip;
    this.cardviewCostTrendTooltip = cardviewCostTrendTooltip;
    this.cardviewGraph = cardviewGraph;
    this.cardviewInfoTempTooltip = cardviewInfoTempTooltip;
    this.customEnergyUsageReport = customEnergyUsageReport;
    this.dailyBtn = dailyBtn;
    this.dailyGraphIndicator = dailyGraphIndicator;
    this.dailyInput = dailyInput;
    this.dailyListDropDown = dailyListDropDown;
    this.energyCommercialUsage = energyCommercialUsage;
    this.energyEfficient = energyEfficient;
    this.groupCalendarView = groupCalendarView;
    this.groupEmail = groupEmail;
    this.groupUsage = groupUsage;
    this.groupUsageAndBillingPeriod = groupUsageAndBillingPeriod;
    this.hichartviewBillingPeriod = hichartviewBillingPeriod;
    this.hourlyBtn = hourlyBtn;
    this.hourlyDatePicker = hourlyDatePicker;
    this.imageviewAvgDailyCostInfo = imageviewAvgDailyCostInfo;
    this.imageviewBillEstimateInfo = imageviewBillEstimateInfo;
    this.imageviewCostFromInfo = imageviewCostFromInfo;
    this.imageviewCostTrendInfo = imageviewCostTrendInfo;
    this.imageviewInfo = imageviewInfo;
    this.imageviewInfoTemp = imageviewInfoTemp;
    this.imgEnergyEfficient = imgEnergyEfficient;
    this.layoutParent = layoutParent;
    this.meterInput = meterInput;
    this.meterListDropDown = meterListDropDown;
    this.monthlyBtn = monthlyBtn;
    this.monthlyDailyBarrier = monthlyDailyBarrier;
    this.monthlyDailyGrp = monthlyDailyGrp;
    this.monthlyGraphIndicator = monthlyGraphIndicator;
    this.monthlyListDropDown = monthlyListDropDown;
    this.monthsInput = monthsInput;
    this.prepayUsage = prepayUsage;
    this.radiobuttonChartView = radiobuttonChartView;
    this.radiobuttonTableView = radiobuttonTableView;
    this.radiogroupGraphView = radiogroupGraphView;
    this.refBillEstimate = refBillEstimate;
    this.refCostTrendTooltip = refCostTrendTooltip;
    this.refInfoTempTooltip = refInfoTempTooltip;
    this.refTooltip = refTooltip;
    this.scrollview = scrollview;
    this.solarNonSolarBarrier = solarNonSolarBarrier;
    this.solarView = solarView;
    this.spaceDatePicker = spaceDatePicker;
    this.textviewDisclaimer = textviewDisclaimer;
    this.textviewDisclaimerMessage = textviewDisclaimerMessage;
    this.textviewEnergyEfficient = textviewEnergyEfficient;
    this.textviewHourlyKwhReceivedIndicator = textviewHourlyKwhReceivedIndicator;
    this.textviewHourlyPrimaryIndicator = textviewHourlyPrimaryIndicator;
    this.textviewHourlyTempIndicator = textviewHourlyTempIndicator;
    this.textviewMeter = textviewMeter;
    this.textviewNoDataAvailable = textviewNoDataAvailable;
    this.textviewNoDataAvailableMsg = textviewNoDataAvailableMsg;
    this.textviewTapGraph = textviewTapGraph;
    this.txtAvgDailyCost = txtAvgDailyCost;
    this.txtAvgDailyCostValue = txtAvgDailyCostValue;
    this.txtBillEstimate = txtBillEstimate;
    this.txtBillEstimateTooltip = txtBillEstimateTooltip;
    this.txtBillEstimateValue = txtBillEstimateValue;
    this.txtBillingPeriod = txtBillingPeriod;
    this.txtCostFrom = txtCostFrom;
    this.txtCostFromTooltip = txtCostFromTooltip;
    this.txtCostFromValue = txtCostFromValue;
    this.txtCostTrendLastBill = txtCostTrendLastBill;
    this.txtCostTrendLastBillValue = txtCostTrendLastBillValue;
    this.txtCostTrendTooltip = txtCostTrendTooltip;
    this.txtHtTooltip = txtHtTooltip;
    this.txtKwhTooltip = txtKwhTooltip;
    this.txtLtTooltip = txtLtTooltip;
    this.txtMyPowerUsage = txtMyPowerUsage;
    this.txtTempNote = txtTempNote;
    this.usageEmailNotification = usageEmailNotification;
    this.usageTableView = usageTableView;
    this.viewChartDivider = viewChartDivider;
    this.viewDisclaimerDivider = viewDisclaimerDivider;
    this.viewGraphClick = viewGraphClick;
    this.viewIndicatorDivider = viewIndicatorDivider;
    this.viewOptionsDivider = viewOptionsDivider;
  }

  /**
   * Returns the NestedScrollView type rather than plain View, which narrows the ViewBinding return
   * type. Callers can then use scroll methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the caller must attach the view itself. The call is the same as inflate(inflater, null,
   * false).
   */
  @NonNull
  public static FragmentSoCoUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent for layout parameters, and attaches the root by hand only when attachToParent is
   * true. parent must be non-null in that case, because addView is called on it. With false, the
   * root comes back unattached, which a fragment's onCreateView needs since the fragment adds the
   * view itself.
   */
  @NonNull
  public static FragmentSoCoUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root. With true
    // it would return parent, and bind would then search the wrong tree and cast parent to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_so_co_usage, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result as inflating with attachToRoot true,
      // while root still refers to the inflated view.
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same check for absent views.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root, for example the view a fragment receives after
   * creation. The root must be a NestedScrollView: if every lookup before the cast succeeds,
   * another root type throws a ClassCastException at the cast instead.
   */
  @NonNull
  public static FragmentSoCoUsageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before each search, so after a break it still
    // names the view that was not found, which the code after the block reports.
    int id;
    // A labeled block instead of many return paths. Any absent view jumps by break to the single
    // error path below, and the normal way out of the block is the return, so the throw is reached
    // only on a miss. Lookups run in constructor order, so if several IDs are absent, only the
    // first in that order is reported.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID. Its generic result is cast to the declared type on assignment, so a view with this ID
      // but another class throws a ClassCastException rather than giving null.
      id = R.id.answer_about_mpu;
      SquareCardView answerAboutMpu = ViewBindings.findChildViewById(rootView, id);
      if (answerAboutMpu == null) {
        break missingId;
      }

      id = R.id.avg_daily_tooltip_text;
      TextView avgDailyTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (avgDailyTooltipText == null) {
        break missingId;
      }

      id = R.id.button_export;
      ImageView buttonExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonExport == null) {
        break missingId;
      }

      id = R.id.button_graph_options;
      ImageView buttonGraphOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonGraphOptions == null) {
        break missingId;
      }

      id = R.id.button_switch_to_full_view;
      Button buttonSwitchToFullView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchToFullView == null) {
        break missingId;
      }

      // Included layouts are first found as plain View, so an absent include is reported by its
      // own ID here before its nested binding is built.
      id = R.id.calendar_layout;
      View calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view. The constructor receives this
      // binding object, not the raw View.
      LayoutCalendarViewBinding binding_calendarLayout = LayoutCalendarViewBinding.bind(calendarLayout);

      id = R.id.card_avg_daily_cost;
      CardView cardAvgDailyCost = ViewBindings.findChildViewById(rootView, id);
      if (cardAvgDailyCost == null) {
        break missingId;
      }

      id = R.id.card_cost_from;
      CardView cardCostFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardCostFrom == null) {
        break missingId;
      }

      id = R.id.card_cost_trend;
      CardView cardCostTrend = ViewBindings.findChildViewById(rootView, id);
      if (cardCostTrend == null) {
        break missingId;
      }

      id = R.id.card_energy_efficient;
      CardView cardEnergyEfficient = ViewBindings.findChildViewById(rootView, id);
      if (cardEnergyEfficient == null) {
        break missingId;
      }

      id = R.id.card_month_estimate;
      CardView cardMonthEstimate = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthEstimate == null) {
        break missingId;
      }

      id = R.id.card_no_graph_data_available;
      CardView cardNoGraphDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cardNoGraphDataAvailable == null) {
        break missingId;
      }

      id = R.id.card_usage_blade;
      CardView cardUsageBlade = ViewBindings.findChildViewById(rootView, id);
      if (cardUsageBlade == null) {
        break missingId;
      }

      id = R.id.cardview_avg_daily_cost_tooltip;
      CardView cardviewAvgDailyCostTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAvgDailyCostTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_bill_estimate_tooltip;
      CardView cardviewBillEstimateTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBillEstimateTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_cost_from_tooltip;
      CardView cardviewCostFromTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCostFromTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_cost_trend_tooltip;
      CardView cardviewCostTrendTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCostTrendTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_graph;
      CardView cardviewGraph = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGraph == null) {
        break missingId;
      }

      id = R.id.cardview_info_temp_tooltip;
      CardView cardviewInfoTempTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewInfoTempTooltip == null) {
        break missingId;
      }

      id = R.id.custom_energy_usage_report;
      SquareCardView customEnergyUsageReport = ViewBindings.findChildViewById(rootView, id);
      if (customEnergyUsageReport == null) {
        break missingId;
      }

      // Each radio button is checked for presence on its own; finding its RadioGroup does not
      // imply the button is there.
      id = R.id.daily_btn;
      CustomRadioButton dailyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyBtn == null) {
        break missingId;
      }

      // Same two-step pattern as calendarLayout: find the include's root, then wrap it below.
      id = R.id.daily_graph_indicator;
      View dailyGraphIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dailyGraphIndicator == null) {
        break missingId;
      }
      // Only the wrapped binding is kept; the raw dailyGraphIndicator view is not stored in any
      // field.
      LayoutDailyGraphIndicatorBinding binding_dailyGraphIndicator = LayoutDailyGraphIndicatorBinding.bind(dailyGraphIndicator);

      id = R.id.daily_input;
      AutoCompleteTextView dailyInput = ViewBindings.findChildViewById(rootView, id);
      if (dailyInput == null) {
        break missingId;
      }

      id = R.id.daily_list_drop_down;
      TextInputLayout dailyListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (dailyListDropDown == null) {
        break missingId;
      }

      id = R.id.energy_commercial_usage;
      SquareCardView energyCommercialUsage = ViewBindings.findChildViewById(rootView, id);
      if (energyCommercialUsage == null) {
        break missingId;
      }

      id = R.id.energy_efficient;
      TextView energyEfficient = ViewBindings.findChildViewById(rootView, id);
      if (energyEfficient == null) {
        break missingId;
      }

      // Groups and barriers are found like other views because a ConstraintLayout helper is itself
      // a View with an ID.
      id = R.id.group_calendar_view;
      Group groupCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendarView == null) {
        break missingId;
      }

      id = R.id.group_email;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_usage;
      Group groupUsage = ViewBindings.findChildViewById(rootView, id);
      if (groupUsage == null) {
        break missingId;
      }

      id = R.id.group_usage_and_billing_period;
      Group groupUsageAndBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (groupUsageAndBillingPeriod == null) {
        break missingId;
      }

      // The HIChartView type is checked at this assignment, so a chart ID attached to another view
      // class fails with a ClassCastException.
      id = R.id.hichartview_billing_period;
      HIChartView hichartviewBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewBillingPeriod == null) {
        break missingId;
      }

      id = R.id.hourly_btn;
      CustomRadioButton hourlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (hourlyBtn == null) {
        break missingId;
      }

      id = R.id.hourly_date_picker;
      TextView hourlyDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (hourlyDatePicker == null) {
        break missingId;
      }

      id = R.id.imageview_avg_daily_cost_info;
      ImageView imageviewAvgDailyCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvgDailyCostInfo == null) {
        break missingId;
      }

      id = R.id.imageview_bill_estimate_info;
      ImageView imageviewBillEstimateInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBillEstimateInfo == null) {
        break missingId;
      }

      id = R.id.imageview_cost_from_info;
      ImageView imageviewCostFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCostFromInfo == null) {
        break missingId;
      }

      id = R.id.imageview_cost_trend_info;
      ImageView imageviewCostTrendInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCostTrendInfo == null) {
        break missingId;
      }

      id = R.id.imageview_info;
      ImageView imageviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInfo == null) {
        break missingId;
      }

      id = R.id.imageview_info_temp;
      ImageView imageviewInfoTemp = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInfoTemp == null) {
        break missingId;
      }

      id = R.id.img_energy_efficient;
      ImageView imgEnergyEfficient = ViewBindings.findChildViewById(rootView, id);
      if (imgEnergyEfficient == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.meter_input;
      AutoCompleteTextView meterInput = ViewBindings.findChildViewById(rootView, id);
      if (meterInput == null) {
        break missingId;
      }

      id = R.id.meter_list_drop_down;
      TextInputLayout meterListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (meterListDropDown == null) {
        break missingId;
      }

      id = R.id.monthly_btn;
      CustomRadioButton monthlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBtn == null) {
        break missingId;
      }

      // The barrier gets the same presence check as visible views, even though it draws nothing.
      id = R.id.monthly_daily_barrier;
      Barrier monthlyDailyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDailyBarrier == null) {
        break missingId;
      }

      id = R.id.monthly_daily_grp;
      RadioGroup monthlyDailyGrp = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDailyGrp == null) {
        break missingId;
      }

      // Included monthly indicator layout: found as View first, then wrapped on the next line.
      id = R.id.monthly_graph_indicator;
      View monthlyGraphIndicator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGraphIndicator == null) {
        break missingId;
      }
      // Built only after the include's view is confirmed non-null, so the nested bind never
      // receives null from this method.
      LayoutMonthlyGraphIndicatorBinding binding_monthlyGraphIndicator = LayoutMonthlyGraphIndicatorBinding.bind(monthlyGraphIndicator);

      id = R.id.monthly_list_drop_down;
      TextInputLayout monthlyListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (monthlyListDropDown == null) {
        break missingId;
      }

      id = R.id.months_input;
      AutoCompleteTextView monthsInput = ViewBindings.findChildViewById(rootView, id);
      if (monthsInput == null) {
        break missingId;
      }

      id = R.id.prepay_usage;
      SquareCardView prepayUsage = ViewBindings.findChildViewById(rootView, id);
      if (prepayUsage == null) {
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

      id = R.id.radiogroup_graph_view;
      RadioGroup radiogroupGraphView = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupGraphView == null) {
        break missingId;
      }

      // Kept as plain View, so a view of any class with this ID satisfies the lookup; only its
      // presence is checked.
      id = R.id.ref_bill_estimate;
      View refBillEstimate = ViewBindings.findChildViewById(rootView, id);
      if (refBillEstimate == null) {
        break missingId;
      }

      id = R.id.ref_cost_trend_tooltip;
      View refCostTrendTooltip = ViewBindings.findChildViewById(rootView, id);
      if (refCostTrendTooltip == null) {
        break missingId;
      }

      id = R.id.ref_info_temp_tooltip;
      View refInfoTempTooltip = ViewBindings.findChildViewById(rootView, id);
      if (refInfoTempTooltip == null) {
        break missingId;
      }

      id = R.id.ref_tooltip;
      View refTooltip = ViewBindings.findChildViewById(rootView, id);
      if (refTooltip == null) {
        break missingId;
      }

      // The root is not searched by ID, because findChildViewById looks only at descendants, so
      // scrollview is taken from rootView itself. This cast runs only after every lookup above has
      // succeeded.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.solar_non_solar_barrier;
      Barrier solarNonSolarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (solarNonSolarBarrier == null) {
        break missingId;
      }

      // Included layout under solar_view, found as View so an absent include is reported by its
      // own ID.
      id = R.id.solar_view;
      View solarView = ViewBindings.findChildViewById(rootView, id);
      if (solarView == null) {
        break missingId;
      }
      // Wraps the include's root; the constructor receives this binding in place of the raw view.
      SolarviewActiveItemBinding binding_solarView = SolarviewActiveItemBinding.bind(solarView);

      // Space is from androidx.legacy, so a framework android.widget.Space with this ID fails the
      // cast at this assignment.
      id = R.id.space_date_picker;
      Space spaceDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (spaceDatePicker == null) {
        break missingId;
      }

      id = R.id.textview_disclaimer;
      TextView textviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_disclaimer_message;
      TextView textviewDisclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewDisclaimerMessage == null) {
        break missingId;
      }

      id = R.id.textview_energy_efficient;
      TextView textviewEnergyEfficient = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnergyEfficient == null) {
        break missingId;
      }

      // The three hourly indicator text views are checked one after another, and the first absent
      // one ends the search.
      id = R.id.textview_hourly_kwh_received_indicator;
      TextView textviewHourlyKwhReceivedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewHourlyKwhReceivedIndicator == null) {
        break missingId;
      }

      id = R.id.textview_hourly_primary_indicator;
      TextView textviewHourlyPrimaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewHourlyPrimaryIndicator == null) {
        break missingId;
      }

      id = R.id.textview_hourly_temp_indicator;
      TextView textviewHourlyTempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewHourlyTempIndicator == null) {
        break missingId;
      }

      id = R.id.textview_meter;
      TextView textviewMeter = ViewBindings.findChildViewById(rootView, id);
      if (textviewMeter == null) {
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

      id = R.id.textview_tap_graph;
      TextView textviewTapGraph = ViewBindings.findChildViewById(rootView, id);
      if (textviewTapGraph == null) {
        break missingId;
      }

      id = R.id.txt_avg_daily_cost;
      TextView txtAvgDailyCost = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgDailyCost == null) {
        break missingId;
      }

      id = R.id.txt_avg_daily_cost_value;
      TextView txtAvgDailyCostValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgDailyCostValue == null) {
        break missingId;
      }

      id = R.id.txt_bill_estimate;
      TextView txtBillEstimate = ViewBindings.findChildViewById(rootView, id);
      if (txtBillEstimate == null) {
        break missingId;
      }

      id = R.id.txt_bill_estimate_tooltip;
      TextView txtBillEstimateTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtBillEstimateTooltip == null) {
        break missingId;
      }

      id = R.id.txt_bill_estimate_value;
      TextView txtBillEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBillEstimateValue == null) {
        break missingId;
      }

      id = R.id.txt_billing_period;
      TextView txtBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingPeriod == null) {
        break missingId;
      }

      id = R.id.txt_cost_from;
      TextView txtCostFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtCostFrom == null) {
        break missingId;
      }

      id = R.id.txt_cost_from_tooltip;
      TextView txtCostFromTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtCostFromTooltip == null) {
        break missingId;
      }

      id = R.id.txt_cost_from_value;
      TextView txtCostFromValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCostFromValue == null) {
        break missingId;
      }

      id = R.id.txt_cost_trend_last_bill;
      TextView txtCostTrendLastBill = ViewBindings.findChildViewById(rootView, id);
      if (txtCostTrendLastBill == null) {
        break missingId;
      }

      id = R.id.txt_cost_trend_last_bill_value;
      TextView txtCostTrendLastBillValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCostTrendLastBillValue == null) {
        break missingId;
      }

      id = R.id.txt_cost_trend_tooltip;
      TextView txtCostTrendTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtCostTrendTooltip == null) {
        break missingId;
      }

      id = R.id.txt_ht_tooltip;
      TextView txtHtTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtHtTooltip == null) {
        break missingId;
      }

      id = R.id.txt_kwh_tooltip;
      TextView txtKwhTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtKwhTooltip == null) {
        break missingId;
      }

      id = R.id.txt_lt_tooltip;
      TextView txtLtTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtLtTooltip == null) {
        break missingId;
      }

      id = R.id.txt_my_power_usage;
      TextView txtMyPowerUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPowerUsage == null) {
        break missingId;
      }

      id = R.id.txt_temp_note;
      TextView txtTempNote = ViewBindings.findChildViewById(rootView, id);
      if (txtTempNote == null) {
        break missingId;
      }

      id = R.id.usage_email_notification;
      SquareCardView usageEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (usageEmailNotification == null) {
        break missingId;
      }

      // Last included layout: a raw View first, then wrapped so the table's own views are reached
      // through the nested binding.
      id = R.id.usage_table_view;
      View usageTableView = ViewBindings.findChildViewById(rootView, id);
      if (usageTableView == null) {
        break missingId;
      }
      // As with the other includes, only the nested binding is passed on and the raw view is
      // discarded.
      LayoutUsageTableBinding binding_usageTableView = LayoutUsageTableBinding.bind(usageTableView);

      id = R.id.view_chart_divider;
      View viewChartDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewChartDivider == null) {
        break missingId;
      }

      id = R.id.view_disclaimer_divider;
      View viewDisclaimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclaimerDivider == null) {
        break missingId;
      }

      id = R.id.view_graph_click;
      View viewGraphClick = ViewBindings.findChildViewById(rootView, id);
      if (viewGraphClick == null) {
        break missingId;
      }

      id = R.id.view_indicator_divider;
      View viewIndicatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorDivider == null) {
        break missingId;
      }

      // Once this lookup succeeds, every required view has been found and the block finishes with
      // the return below.
      id = R.id.view_options_divider;
      View viewOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionsDivider == null) {
        break missingId;
      }

      // Passes the root twice, cast here and again as scrollview, and passes the four nested
      // bindings in place of their include views. The argument order must match the constructor
      // exactly: many neighbouring parameters share a type, such as TextView or CardView, so a
      // swapped pair would still compile and bind the wrong views.
      return new FragmentSoCoUsageBinding((NestedScrollView) rootView, answerAboutMpu,
          avgDailyTooltipText, buttonExport, buttonGraphOptions, buttonSwitchToFullView,
          binding_calendarLayout, cardAvgDailyCost, cardCostFrom, cardCostTrend,
          cardEnergyEfficient, cardMonthEstimate, cardNoGraphDataAvailable,
          cardUsageBlade, cardviewAvgDailyCostTooltip, cardviewBillEstimateTooltip,
          cardviewCostFromTooltip, cardviewCostTrendTooltip, cardviewGraph,
          cardviewInfoTempTooltip, customEnergyUsageReport, dailyBtn,
          binding_dailyGraphIndicator, dailyInput, dailyListDropDown, energyCommercialUsage,
          energyEfficient, groupCalendarView, groupEmail, groupUsage,
          groupUsageAndBillingPeriod, hichartviewBillingPeriod, hourlyBtn,
          hourlyDatePicker, imageviewAvgDailyCostInfo, imageviewBillEstimateInfo,
          imageviewCostFromInfo, imageviewCostTrendInfo, imageviewInfo, imageviewInfoTemp,
          imgEnergyEfficient, layoutParent, meterInput, meterListDropDown, monthlyBtn,
          monthlyDailyBarrier, monthlyDailyGrp, binding_monthlyGraphIndicator,
          monthlyListDropDown, monthsInput, prepayUsage, radiobuttonChartView,
          radiobuttonTableView, radiogroupGraphView, refBillEstimate, refCostTrendTooltip,
          refInfoTempTooltip, refTooltip, scrollview, solarNonSolarBarrier,
          binding_solarView, spaceDatePicker, textviewDisclaimer, textviewDisclaimerMessage,
          textviewEnergyEfficient, textviewHourlyKwhReceivedIndicator,
          textviewHourlyPrimaryIndicator, textviewHourlyTempIndicator, textviewMeter,
          textviewNoDataAvailable, textviewNoDataAvailableMsg, textviewTapGraph,
          txtAvgDailyCost, txtAvgDailyCostValue, txtBillEstimate, txtBillEstimateTooltip,
          txtBillEstimateValue, txtBillingPeriod, txtCostFrom, txtCostFromTooltip,
          txtCostFromValue, txtCostTrendLastBill, txtCostTrendLastBillValue,
          txtCostTrendTooltip, txtHtTooltip, txtKwhTooltip, txtLtTooltip, txtMyPowerUsage,
          txtTempNote, usageEmailNotification, binding_usageTableView, viewChartDivider,
          viewDisclaimerDivider, viewGraphClick, viewIndicatorDivider, viewOptionsDivider);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its full
    // resource name of the form package:type/entry; for example, an absent button_export is
    // reported with a name ending in id/button_export.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. The message carries the resource name, which points at the view absent from
    // the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
