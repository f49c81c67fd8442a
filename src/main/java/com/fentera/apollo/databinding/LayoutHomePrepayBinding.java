/*
 * Gives typed, ready-made references to the views of the layout_home_prepay layout that it names,
 * so callers do not need repeated findViewById calls. Control enters through inflate, which
 * inflates the layout and can attach it to a parent, and then passes the root to bind. bind looks
 * up each id in a fixed order under that root, and it builds the object only when every lookup has
 * found a view. A failed lookup stops the sequence at that point and ends in a
 * NullPointerException that names the missing id. After construction the object never changes: its
 * fields are final, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;

/**
 * Meets the ViewBinding contract through getRoot. Instances are meant to come from bind, directly
 * or through inflate, because the constructor checks nothing itself.
 */
public final class LayoutHomePrepayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and every other view
   * field refers to a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id. Only the presence
   * check applies, and no cast narrows the type.
   */
  @NonNull
  public final View accountDefSnapshotDivider;

  @NonNull
  public final View accountSnapshotDivider;

  /**
   * A ConstraintLayout helper rather than an ordinary widget. It is still looked up like any other
   * child, so the layout must give it this id or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAlerts;

  @NonNull
  public final Button btnDefViewBillingHistory;

  @NonNull
  public final Button btnReportOutage;

  @NonNull
  public final Button btnViewBillingHistory;

  @NonNull
  public final Button buttonCustomerSupport;

  @NonNull
  public final Button buttonStartService;

  @NonNull
  public final Button buttonViewMore;

  @NonNull
  public final CardView cardAccountDeferred;

  @NonNull
  public final CardView cardAccountStatement;

  @NonNull
  public final CardView cardAlertsPrepay;

  /**
   * Unlike the other fields, this holds a nested binding object, not a view. bind finds the
   * card_bill_details view and hands it to that class's bind, so the card's inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutBillDetailsCardPrepayBinding cardBillDetails;

  @NonNull
  public final CardView cardCustomerSupport;

  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final CardView cardGraph;

  @NonNull
  public final CardView cardHelpManage;

  @NonNull
  public final CardView cardOutage;

  @NonNull
  public final CardView cardStartStopMove;

  @NonNull
  public final CardView cardViewDefBalanceTooltip;

  @NonNull
  public final View dateReceivedDivider;

  @NonNull
  public final View graphDivider;

  /**
   * Typed as the Highcharts HIChartView. The assignment in bind casts the found view to this
   * class, so the layout element must be an HIChartView or a subclass of it.
   */
  @NonNull
  public final HIChartView hichartviewBillingPeriod;

  @NonNull
  public final ImageView imageviewCustomerSupport;

  @NonNull
  public final ImageView imageviewDefBalanceInfo;

  @NonNull
  public final ImageView imageviewStartStopMove;

  @NonNull
  public final ImageView imgAlerts;

  @NonNull
  public final ImageView imgBarGraph;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgDefCamera;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgOutage;

  @NonNull
  public final TextView labelCost;

  @NonNull
  public final TextView labelHighTemp;

  @NonNull
  public final TextView labelLowTemp;

  @NonNull
  public final View lastPaymentDivider;

  @NonNull
  public final Button provideFeedback;

  /**
   * This class only holds the reference. It sets no adapter or layout manager, so the list shows
   * nothing until some caller provides them.
   */
  @NonNull
  public final RecyclerView recyclerviewQuickAccess;

  @NonNull
  public final TextView textviewBillingAndPaymentManagement;

  @NonNull
  public final TextView textviewCustomerSupportDescription;

  @NonNull
  public final TextView textviewQuickAccess;

  @NonNull
  public final TextView textviewStartServiceDescription;

  @NonNull
  public final TextView textviewVersion;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView txtAccountSnapshot;

  @NonNull
  public final TextView txtAlertsDescription;

  @NonNull
  public final TextView txtAvgConsumption;

  @NonNull
  public final TextView txtAvgConsumptionTitle;

  @NonNull
  public final TextView txtDailyUsage;

  @NonNull
  public final TextView txtDefAccountSnapshot;

  @NonNull
  public final TextView txtDefAvgConsumption;

  @NonNull
  public final TextView txtDefAvgConsumptionTitle;

  @NonNull
  public final TextView txtDefBalance;

  @NonNull
  public final TextView txtDefBalanceTooltip;

  @NonNull
  public final TextView txtDefLastPayment;

  @NonNull
  public final TextView txtDefLastPaymentTitle;

  @NonNull
  public final TextView txtDefLastUpdated;

  @NonNull
  public final TextView txtDefLastUpdatedTitle;

  @NonNull
  public final TextView txtDefTitle;

  @NonNull
  public final TextView txtFeedbackDescription;

  @NonNull
  public final TextView txtHelpManage;

  @NonNull
  public final TextView txtHelpUsImprove;

  @NonNull
  public final TextView txtLastPayment;

  @NonNull
  public final TextView txtLastPaymentTitle;

  @NonNull
  public final TextView txtLastUpdated;

  @NonNull
  public final TextView txtLastUpdatedTitle;

  @NonNull
  public final TextView txtOutageDescription;

  public LayoutHomePrepayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountDefSnapshotDivider, @NonNull View accountSnapshotDivider,
      @NonNull Barrier barrier, @NonNull Button btnAlerts,
      @NonNull Button btnDefViewBillingHistory, @NonNull Button btnReportOutage,
      @NonNull Button btnViewBillingHistory, @NonNull Button buttonCustomerSupport,
      @NonNull Button buttonStartService, @NonNull Button buttonViewMore,
      @NonNull CardView cardAccountDeferred, @NonNull CardView cardAccountStatement,
      @NonNull CardView cardAlertsPrepay,
      @NonNull LayoutBillDetailsCardPrepayBinding cardBillDetails,
      @NonNull CardView cardCustomerSupport, @NonNull CardView cardFeedback,
      @NonNull CardView cardGraph, @NonNull CardView cardHelpManage, @NonNull CardView cardOutage,
      @NonNull CardView cardStartStopMove, @NonNull CardView cardViewDefBalanceTooltip,
      @NonNull View dateReceivedDivider, @NonNull View graphDivider,
      @NonNull HIChartView hichartviewBillingPeriod, @NonNull ImageView imageviewCustomerSupport,
      @NonNull ImageView imageviewDefBalanceInfo, @NonNull ImageView imageviewStartStopMove,
      @NonNull ImageView imgAlerts, @NonNull ImageView imgBarGraph, @NonNull ImageView imgCamera,
      @NonNull ImageView imgDefCamera, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgOutage, @NonNull TextView labelCost, @NonNull TextView labelHighTemp,
      @NonNull TextView labelLowTemp, @NonNull View lastPaymentDivider,
      @NonNull Button provideFeedback, @NonNull RecyclerView recyclerviewQuickAccess,
      @NonNull TextView textviewBillingAndPaymentManagement,
      @NonNull TextView textviewCustomerSupportDescription, @NonNull TextView textviewQuickAccess,
      @NonNull TextView textviewStartServiceDescription, @NonNull TextView textviewVersion,
      @NonNull View titleDivider, @NonNull TextView txtAccountSnapshot,
      @NonNull TextView txtAlertsDescription, @NonNull TextView txtAvgConsumption,
      @NonNull TextView txtAvgConsumptionTitle, @NonNull TextView txtDailyUsage,
      @NonNull TextView txtDefAccountSnapshot, @NonNull TextView txtDefAvgConsumption,
      @NonNull TextView txtDefAvgConsumptionTitle, @NonNull TextView txtDefBalance,
      @NonNull TextView txtDefBalanceTooltip, @NonNull TextView txtDefLastPayment,
      @NonNull TextView txtDefLastPaymentTitle, @NonNull TextView txtDefLastUpdated,
      @NonNull TextView txtDefLastUpdatedTitle, @NonNull TextView txtDefTitle,
      @NonNull TextView txtFeedbackDescription, @NonNull TextView txtHelpManage,
      @NonNull TextView txtHelpUsImprove, @NonNull TextView txtLastPayment,
      @NonNull TextView txtLastPaymentTitle, @NonNull TextView txtLastUpdated,
      @NonNull TextView txtLastUpdatedTitle, @NonNull TextView txtOutageDescription) {
    // Plain assignments. No assignment reads another field, so their order has no effect on the
    // result.
    this.rootView = rootView;
    this.accountDefSnapshotDivider = accountDefSnapshotDivider;
    this.accountSnapshotDivider = accountSnapshotDivider;
    this.barrier = barrier;
    this.btnAlerts = btnAlerts;
    this.btnDefViewBillingHistory = btnDefViewBillingHistory;
    this.btnReportOutage = btnReportOutage;
    this.btnViewBillingHistory = btnViewBillingHistory;
    this.buttonCustomerSupport = buttonCustomerSupport;
    this.buttonStartService = buttonStartService;
    this.buttonViewMore = buttonViewMore;
    this.cardAccountDeferred = cardAccountDeferred;
    this.cardAccountStatement = cardAccountStatement;
    this.cardAlertsPrepay = cardAlertsPrepay;
    // The stored value is the nested binding built in bind, not the raw card_bill_details view
    // that the lookup returned.
    this.cardBillDetails = cardBillDetails;
    this.cardCustomerSupport = cardCustomerSupport;
    this.cardFeedback = cardFeedback;
    this.cardGraph = cardGraph;
    this.cardHelpManage = cardHelpManage;
    this.cardOutage = cardOutage;
    this.cardStartStopMove = cardStartStopMove;
    this.cardViewDefBalanceTooltip = cardViewDefBalanceTooltip;
    this.dateReceivedDivider = dateReceivedDivider;
    this.graphDivider = graphDivider;
    this.hichartviewBillingPeriod = hichartviewBillingPeriod;
    this.imageviewCustomerSupport = imageviewCustomerSupport;
    this.imageviewDefBalanceInfo = imageviewDefBalanceInfo;
    this.imageviewStartStopMove = imageviewStartStopMove;
    this.imgAlerts = imgAlerts;
    this.imgBarGraph = imgBarGraph;
    this.imgCamera = imgCamera;
    this.imgDefCamera = imgDefCamera;
    this.imgFeedback = imgFeedback;
    this.imgOutage = imgOutage;
    this.labelCost = labelCost;
    this.labelHighTemp = labelHighTemp;
    this.labelLowTemp = labelLowTemp;
    this.lastPaymentDivider = lastPaymentDivider;
    this.provideFeedback = provideFeedback;
    this.recyclerviewQuickAccess = recyclerviewQuickAccess;
    this.textviewBillingAndPaymentManagement = textviewBillingAndPaymentManagement;
    this.textviewCustomerSupportDescription = textviewCustomerSupportDescription;
    this.textviewQuickAccess = textviewQuickAccess;
    this.textviewStartServiceDescription = textviewStartServiceDescription;
    this.textviewVersion = textviewVersion;
    this.titleDivider = titleDivider;
    this.txtAccountSnapshot = txtAccountSnapshot;
    this.txtAlertsDescription = txtAlertsDescription;
    this.txtAvgConsumption = txtAvgConsumption;
    this.txtAvgConsumptionTitle = txtAvgConsumptionTitle;
    this.txtDailyUsage = txtDailyUsage;
    this.txtDefAccountSnapshot = txtDefAccountSnapshot;
    this.txtDefAvgConsumption = txtDefAvgConsumption;
    this.txtDefAvgConsumptionTitle = txtDefAvgConsumptionTitle;
    this.txtDefBalance = txtDefBalance;
    this.txtDefBalanceTooltip = txtDefBalanceTooltip;
    this.txtDefLastPayment = txtDefLastPayment;
    this.txtDefLastPaymentTitle = txtDefLastPaymentTitle;
    this.txtDefLastUpdated = txtDefLastUpdated;
    this.txtDefLastUpdatedTitle = txtDefLastUpdatedTitle;
    this.txtDefTitle = txtDefTitle;
    this.txtFeedbackDescription = txtFeedbackDescription;
    this.txtHelpManage = txtHelpManage;
    this.txtHelpUsImprove = txtHelpUsImprove;
    this.txtLastPayment = txtLastPayment;
    this.txtLastPaymentTitle = txtLastPaymentTitle;
    this.txtLastUpdated = txtLastUpdated;
    this.txtLastUpdatedTitle = txtLastUpdatedTitle;
    this.txtOutageDescription = txtOutageDescription;
  }

  /**
   * Returns the rootView field, which is the same instance on every call. It is the view that
   * inflate produced or that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePrepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate with no parent and no attaching. With a null
    // parent, LayoutInflater has no container to build layout params from, so the root's layout_
    // attributes are not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true. The inflater then uses
    // parent only to build LayoutParams for the root, and the attaching happens by hand below. If
    // true were passed, LayoutInflater would return parent rather than the inflated root. bind
    // would then search the wrong tree and cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_home_prepay, parent, false);
    // attachToParent being true needs a non-null parent, because addView on null throws a
    // NullPointerException before bind runs. The view is added before bind, so if bind then throws
    // for a missing id, the view already added stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, whether or not it was attached, so the ids are resolved
    // against the freshly inflated tree.
    return bind(root);
  }

  /**
   * Resolves the ids one at a time in a fixed order and keeps each result in a local. Any failed
   * lookup leaves the labeled block and skips the constructor call. Because it takes any View, it
   * also binds a tree that was inflated some other way, as long as the ids are present and the
   * root is a ConstraintLayout.
   */
  @NonNull
  public static LayoutHomePrepayBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed. Each step writes id before it searches. Example: if btn_alerts is absent, id equals
    // R.id.btn_alerts when the exception code runs; the three lookups before it have succeeded and
    // none after it is tried.
    int id;
    // The statement label missingId and the String local missingId after the block share a
    // spelling but not a namespace. Java keeps labels apart from variable names, so both compile
    // without a clash.
    missingId: {
      id = R.id.account_def_snapshot_divider;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. That null is the only signal used to take the missing-id path.
      View accountDefSnapshotDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountDefSnapshotDivider == null) {
        // Leaves the labeled block at once, skipping the remaining lookups and the constructor
        // call. Control moves straight to the exception code after the block, with id still set
        // for this step.
        break missingId;
      }

      id = R.id.account_snapshot_divider;
      View accountSnapshotDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountSnapshotDivider == null) {
        break missingId;
      }

      id = R.id.barrier;
      // findChildViewById has a generic return type, so assigning to a Barrier local is a checked
      // cast. A view of another class with this id fails with a ClassCastException, not through
      // the missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_alerts;
      Button btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btn_def_view_billing_history;
      Button btnDefViewBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDefViewBillingHistory == null) {
        break missingId;
      }

      id = R.id.btn_report_outage;
      Button btnReportOutage = ViewBindings.findChildViewById(rootView, id);
      if (btnReportOutage == null) {
        break missingId;
      }

      id = R.id.btn_view_billing_history;
      Button btnViewBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBillingHistory == null) {
        break missingId;
      }

      id = R.id.button_customer_support;
      Button buttonCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomerSupport == null) {
        break missingId;
      }

      id = R.id.button_start_service;
      Button buttonStartService = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartService == null) {
        break missingId;
      }

      id = R.id.button_view_more;
      Button buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.card_account_deferred;
      CardView cardAccountDeferred = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountDeferred == null) {
        break missingId;
      }

      id = R.id.card_account_statement;
      CardView cardAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountStatement == null) {
        break missingId;
      }

      id = R.id.card_alerts_prepay;
      CardView cardAlertsPrepay = ViewBindings.findChildViewById(rootView, id);
      if (cardAlertsPrepay == null) {
        break missingId;
      }

      id = R.id.card_bill_details;
      // Fetched as a plain View because only the nested binding's bind uses it, so no CardView
      // cast happens here. A null result still takes the usual missing-id path with id set to
      // card_bill_details.
      View cardBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBillDetails == null) {
        break missingId;
      }
      // The nested bind runs straight away, before the remaining lookups. If it throws, the
      // exception propagates from this line: the ids after this point are not checked, and the
      // missing-id code below does not run.
      LayoutBillDetailsCardPrepayBinding binding_cardBillDetails = LayoutBillDetailsCardPrepayBinding.bind(cardBillDetails);

      id = R.id.card_customer_support;
      CardView cardCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerSupport == null) {
        break missingId;
      }

      id = R.id.card_feedback;
      CardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.card_graph;
      CardView cardGraph = ViewBindings.findChildViewById(rootView, id);
      if (cardGraph == null) {
        break missingId;
      }

      id = R.id.card_help_manage;
      CardView cardHelpManage = ViewBindings.findChildViewById(rootView, id);
      if (cardHelpManage == null) {
        break missingId;
      }

      id = R.id.card_outage;
      CardView cardOutage = ViewBindings.findChildViewById(rootView, id);
      if (cardOutage == null) {
        break missingId;
      }

      id = R.id.card_start_stop_move;
      CardView cardStartStopMove = ViewBindings.findChildViewById(rootView, id);
      if (cardStartStopMove == null) {
        break missingId;
      }

      id = R.id.card_view_def_balance_tooltip;
      CardView cardViewDefBalanceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDefBalanceTooltip == null) {
        break missingId;
      }

      id = R.id.date_received_divider;
      View dateReceivedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateReceivedDivider == null) {
        break missingId;
      }

      id = R.id.graph_divider;
      View graphDivider = ViewBindings.findChildViewById(rootView, id);
      if (graphDivider == null) {
        break missingId;
      }

      id = R.id.hichartview_billing_period;
      // As with the other typed locals, the assignment casts the found view to HIChartView. A view
      // with this id but of another class throws a ClassCastException here, even though the id
      // itself was found.
      HIChartView hichartviewBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (hichartviewBillingPeriod == null) {
        break missingId;
      }

      id = R.id.imageview_customer_support;
      ImageView imageviewCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCustomerSupport == null) {
        break missingId;
      }

      id = R.id.imageview_def_balance_info;
      ImageView imageviewDefBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDefBalanceInfo == null) {
        break missingId;
      }

      id = R.id.imageview_start_stop_move;
      ImageView imageviewStartStopMove = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStartStopMove == null) {
        break missingId;
      }

      id = R.id.img_alerts;
      ImageView imgAlerts = ViewBindings.findChildViewById(rootView, id);
      if (imgAlerts == null) {
        break missingId;
      }

      id = R.id.img_bar_graph;
      ImageView imgBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (imgBarGraph == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_def_camera;
      ImageView imgDefCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgDefCamera == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_outage;
      ImageView imgOutage = ViewBindings.findChildViewById(rootView, id);
      if (imgOutage == null) {
        break missingId;
      }

      id = R.id.label_cost;
      TextView labelCost = ViewBindings.findChildViewById(rootView, id);
      if (labelCost == null) {
        break missingId;
      }

      id = R.id.label_high_temp;
      TextView labelHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (labelHighTemp == null) {
        break missingId;
      }

      id = R.id.label_low_temp;
      TextView labelLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (labelLowTemp == null) {
        break missingId;
      }

      id = R.id.last_payment_divider;
      View lastPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentDivider == null) {
        break missingId;
      }

      id = R.id.provide_feedback;
      Button provideFeedback = ViewBindings.findChildViewById(rootView, id);
      if (provideFeedback == null) {
        break missingId;
      }

      id = R.id.recyclerview_quick_access;
      // The assignment casts the found view to RecyclerView, so the layout element with this id
      // must be a RecyclerView or a subclass of it.
      RecyclerView recyclerviewQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewQuickAccess == null) {
        break missingId;
      }

      id = R.id.textview_billing_and_payment_management;
      TextView textviewBillingAndPaymentManagement = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillingAndPaymentManagement == null) {
        break missingId;
      }

      id = R.id.textview_customer_support_description;
      TextView textviewCustomerSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomerSupportDescription == null) {
        break missingId;
      }

      id = R.id.textview_quick_access;
      TextView textviewQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuickAccess == null) {
        break missingId;
      }

      id = R.id.textview_start_service_description;
      TextView textviewStartServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewStartServiceDescription == null) {
        break missingId;
      }

      // Found like the other TextViews. This class never reads or writes the view's text; it only
      // passes the reference on to the constructor.
      id = R.id.textview_version;
      TextView textviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersion == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.txt_account_snapshot;
      TextView txtAccountSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountSnapshot == null) {
        break missingId;
      }

      id = R.id.txt_alerts_description;
      TextView txtAlertsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertsDescription == null) {
        break missingId;
      }

      id = R.id.txt_avg_consumption;
      TextView txtAvgConsumption = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgConsumption == null) {
        break missingId;
      }

      id = R.id.txt_avg_consumption_title;
      TextView txtAvgConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_daily_usage;
      TextView txtDailyUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyUsage == null) {
        break missingId;
      }

      id = R.id.txt_def_account_snapshot;
      TextView txtDefAccountSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (txtDefAccountSnapshot == null) {
        break missingId;
      }

      id = R.id.txt_def_avg_consumption;
      TextView txtDefAvgConsumption = ViewBindings.findChildViewById(rootView, id);
      if (txtDefAvgConsumption == null) {
        break missingId;
      }

      id = R.id.txt_def_avg_consumption_title;
      TextView txtDefAvgConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDefAvgConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_def_balance;
      TextView txtDefBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtDefBalance == null) {
        break missingId;
      }

      id = R.id.txt_def_balance_tooltip;
      TextView txtDefBalanceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtDefBalanceTooltip == null) {
        break missingId;
      }

      id = R.id.txt_def_last_payment;
      TextView txtDefLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtDefLastPayment == null) {
        break missingId;
      }

      id = R.id.txt_def_last_payment_title;
      TextView txtDefLastPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDefLastPaymentTitle == null) {
        break missingId;
      }

      id = R.id.txt_def_last_updated;
      TextView txtDefLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtDefLastUpdated == null) {
        break missingId;
      }

      id = R.id.txt_def_last_updated_title;
      TextView txtDefLastUpdatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDefLastUpdatedTitle == null) {
        break missingId;
      }

      id = R.id.txt_def_title;
      TextView txtDefTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDefTitle == null) {
        break missingId;
      }

      id = R.id.txt_feedback_description;
      TextView txtFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.txt_help_manage;
      TextView txtHelpManage = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpManage == null) {
        break missingId;
      }

      id = R.id.txt_help_us_improve;
      TextView txtHelpUsImprove = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpUsImprove == null) {
        break missingId;
      }

      id = R.id.txt_last_payment;
      TextView txtLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPayment == null) {
        break missingId;
      }

      id = R.id.txt_last_payment_title;
      TextView txtLastPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPaymentTitle == null) {
        break missingId;
      }

      id = R.id.txt_last_updated;
      TextView txtLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdated == null) {
        break missingId;
      }

      id = R.id.txt_last_updated_title;
      TextView txtLastUpdatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdatedTitle == null) {
        break missingId;
      }

      id = R.id.txt_outage_description;
      TextView txtOutageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOutageDescription == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The
      // (ConstraintLayout) cast is the only check made on rootView itself: a root of another class
      // throws a ClassCastException here, after all the lookups have succeeded. Arguments must
      // follow the constructor's parameter order exactly. Many share the type TextView or View, so
      // swapping two of them still compiles but stores views under the wrong field names.
      return new LayoutHomePrepayBinding((ConstraintLayout) rootView, accountDefSnapshotDivider,
          accountSnapshotDivider, barrier, btnAlerts, btnDefViewBillingHistory, btnReportOutage,
          btnViewBillingHistory, buttonCustomerSupport, buttonStartService, buttonViewMore,
          cardAccountDeferred, cardAccountStatement, cardAlertsPrepay, binding_cardBillDetails,
          cardCustomerSupport, cardFeedback, cardGraph, cardHelpManage, cardOutage, cardStartStopMove,
          cardViewDefBalanceTooltip, dateReceivedDivider, graphDivider, hichartviewBillingPeriod,
          imageviewCustomerSupport, imageviewDefBalanceInfo, imageviewStartStopMove, imgAlerts,
          imgBarGraph, imgCamera, imgDefCamera, imgFeedback, imgOutage, labelCost, labelHighTemp,
          labelLowTemp, lastPaymentDivider, provideFeedback, recyclerviewQuickAccess,
          textviewBillingAndPaymentManagement, textviewCustomerSupportDescription, textviewQuickAccess,
          textviewStartServiceDescription, textviewVersion, titleDivider, txtAccountSnapshot,
          txtAlertsDescription, txtAvgConsumption, txtAvgConsumptionTitle, txtDailyUsage,
          txtDefAccountSnapshot, txtDefAvgConsumption, txtDefAvgConsumptionTitle, txtDefBalance,
          txtDefBalanceTooltip, txtDefLastPayment, txtDefLastPaymentTitle, txtDefLastUpdated,
          txtDefLastUpdatedTitle, txtDefTitle, txtFeedbackDescription, txtHelpManage,
          txtHelpUsImprove, txtLastPayment, txtLastPaymentTitle, txtLastUpdated, txtLastUpdatedTitle,
          txtOutageDescription);
    }
    // This runs only after a break, so id is the first id that resolved to no view. Every id here
    // comes from R.id, so getResourceName can resolve it to a full name in the package:type/entry
    // form, for example "com.fentera.apollo:id/barrier".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the constant prefix followed by the resource name resolved above. Callers
    // receive a NullPointerException even though no null reference was dereferenced; the type only
    // signals that a required view lookup came back empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
