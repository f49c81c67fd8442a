/*
 * Binds the views of R.layout.layout_home, whose root is a ConstraintLayout, into final fields so
 * callers reach each child without repeated id lookups. Callers either inflate the layout here or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every required
 * child by id, wraps three of them in their own binding classes, and passes the results to the
 * constructor. A binding never changes once built, because every field is final and only the
 * constructor sets it. If any required id is absent, bind throws instead of returning a partial
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * ViewBinding generado para el layout de Home.
 */
public final class LayoutHomeBinding implements ViewBinding {

  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so this field never holds another view type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, like the other dividers, because bind asks for no narrower type. The only
   * check made on it is that it exists in the layout.
   */
  @NonNull
  public final View accountSnapshotDivider;

  @NonNull
  public final View accountSnapshotDivider2;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  /**
   * This is not a View but the binding of a sub-layout, built in bind from the child found at
   * R.id.bill_comparison. Reach that sub-layout's views through this binding's own fields.
   */
  @NonNull
  public final LayoutBillComparisonBinding billComparison;

  @NonNull
  public final Button btnAlerts;

  @NonNull
  public final Button btnReportOutage;

  @NonNull
  public final Button btnViewBillingHistory;

  @NonNull
  public final Button buttonCustomerSupport;

  @NonNull
  public final Button buttonStartService;

  @NonNull
  public final CardView cardAccountStatement;

  @NonNull
  public final CardView cardAlerts;

  /**
   * A sub-binding like billComparison, built from the child found at R.id.card_bill_details rather
   * than stored as a raw view.
   */
  @NonNull
  public final LayoutBillDetailsCardBinding cardBillDetails;

  @NonNull
  public final CardView cardCustomerSupport;

  @NonNull
  public final CardView cardFeedback;

  /**
   * Binding of the installment card, built from the child found at R.id.card_installment.
   * LayoutInstallmentCardBinding.bind casts that child to CardView.
   */
  @NonNull
  public final LayoutInstallmentCardBinding cardInstallment;

  @NonNull
  public final CardView cardOutage;

  @NonNull
  public final CardView cardStartStopMove;

  @NonNull
  public final View dateReceivedDivider;

  @NonNull
  public final ImageView imageviewCustomerSupport;

  @NonNull
  public final ImageView imageviewStartStopMove;

  @NonNull
  public final ImageView imgAlerts;

  @NonNull
  public final ImageView imgBill;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgOutage;

  @NonNull
  public final View lastPaymentDivider;

  @NonNull
  public final Button provideFeedback;

  /**
   * Only looked up here. This class sets no adapter or layout manager on it, so a caller has to
   * attach those before it can show items.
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
  public final TextView txtAccountSnapshot;

  @NonNull
  public final TextView txtAlertsDescription;

  @NonNull
  public final TextView txtBillComparison;

  @NonNull
  public final TextView txtDateReceived;

  @NonNull
  public final TextView txtDateReceivedTitle;

  @NonNull
  public final TextView txtFeedbackDescription;

  @NonNull
  public final TextView txtHelpUsImprove;

  @NonNull
  public final TextView txtLastPayment;

  @NonNull
  public final TextView txtLastPaymentTitle;

  @NonNull
  public final TextView txtNextBill;

  @NonNull
  public final TextView txtNextBillTitle;

  @NonNull
  public final TextView txtOutageDescription;

  public LayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountSnapshotDivider, @NonNull View accountSnapshotDivider2,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull LayoutBillComparisonBinding billComparison, @NonNull Button btnAlerts,
      @NonNull Button btnReportOutage, @NonNull Button btnViewBillingHistory,
      @NonNull Button buttonCustomerSupport, @NonNull Button buttonStartService,
      @NonNull CardView cardAccountStatement, @NonNull CardView cardAlerts,
      @NonNull LayoutBillDetailsCardBinding cardBillDetails,
      @NonNull CardView cardCustomerSupport, @NonNull CardView cardFeedback,
      @NonNull LayoutInstallmentCardBinding cardInstallment, @NonNull CardView cardOutage,
      @NonNull CardView cardStartStopMove, @NonNull View dateReceivedDivider,
      @NonNull ImageView imageviewCustomerSupport, @NonNull ImageView imageviewStartStopMove,
      @NonNull ImageView imgAlerts, @NonNull ImageView imgBill, @NonNull ImageView imgCamera,
      @NonNull ImageView imgFeedback, @NonNull ImageView imgOutage,
      @NonNull View lastPaymentDivider, @NonNull Button provideFeedback,
      @NonNull RecyclerView recyclerviewQuickAccess,
      @NonNull TextView textviewBillingAndPaymentManagement,
      @NonNull TextView textviewCustomerSupportDescription,
      @NonNull TextView textviewQuickAccess,
      @NonNull TextView textviewStartServiceDescription,
      @NonNull TextView textviewVersion, @NonNull TextView txtAccountSnapshot,
      @NonNull TextView txtAlertsDescription, @NonNull TextView txtBillComparison,
      @NonNull TextView txtDateReceived, @NonNull TextView txtDateReceivedTitle,
      @NonNull TextView txtFeedbackDescription, @NonNull TextView txtHelpUsImprove,
      @NonNull TextView txtLastPayment, @NonNull TextView txtLastPaymentTitle,
      @NonNull TextView txtNextBill, @NonNull TextView txtNextBillTitle,
      @NonNull TextView txtOutageDescription) {
    this.rootView = rootView;
    this.accountSnapshotDivider = accountSnapshotDivider;
    this.accountSnapshotDivider2 = accountSnapshotDivider2;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.billComparison = billComparison;
    this.btnAlerts = btnAlerts;
    this.btnReportOutage = btnReportOutage;
    this.btnViewBillingHistory = btnViewBillingHistory;
    this.buttonCustomerSupport = buttonCustomerSupport;
    this.buttonStartService = buttonStartService;
    this.cardAccountStatement = cardAccountStatement;
    this.cardAlerts = cardAlerts;
    this.cardBillDetails = cardBillDetails;
    this.cardCustomerSupport = cardCustomerSupport;
    this.cardFeedback = cardFeedback;
    this.cardInstallment = cardInstallment;
    this.cardOutage = cardOutage;
    this.cardStartStopMove = cardStartStopMove;
    this.dateReceivedDivider = dateReceivedDivider;
    this.imageviewCustomerSupport = imageviewCustomerSupport;
    this.imageviewStartStopMove = imageviewStartStopMove;
    this.imgAlerts = imgAlerts;
    this.imgBill = imgBill;
    this.imgCamera = imgCamera;
    this.imgFeedback = imgFeedback;
    this.imgOutage = imgOutage;
    this.lastPaymentDivider = lastPaymentDivider;
    this.provideFeedback = provideFeedback;
    this.recyclerviewQuickAccess = recyclerviewQuickAccess;
    this.textviewBillingAndPaymentManagement = textviewBillingAndPaymentManagement;
    this.textviewCustomerSupportDescription = textviewCustomerSupportDescription;
    this.textviewQuickAccess = textviewQuickAccess;
    this.textviewStartServiceDescription = textviewStartServiceDescription;
    this.textviewVersion = textviewVersion;
    this.txtAccountSnapshot = txtAccountSnapshot;
    this.txtAlertsDescription = txtAlertsDescription;
    this.txtBillComparison = txtBillComparison;
    this.txtDateReceived = txtDateReceived;
    this.txtDateReceivedTitle = txtDateReceivedTitle;
    this.txtFeedbackDescription = txtFeedbackDescription;
    this.txtHelpUsImprove = txtHelpUsImprove;
    this.txtLastPayment = txtLastPayment;
    this.txtLastPaymentTitle = txtLastPaymentTitle;
    this.txtNextBill = txtNextBill;
    this.txtNextBillTitle = txtNextBillTitle;
    this.txtOutageDescription = txtOutageDescription;
  }

  /**
   * Implements ViewBinding. Returns the same ConstraintLayout passed to the constructor, typed
   * narrowly so callers need no cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater builds no layout
   * params for the root from the layout's layout_ attributes.
   */
  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always left to the next step. As a result, root is the layout's own root view,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params built above, before bind runs, so the binding is
      // built for a view that is already in the hierarchy.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here. When attachToParent is true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only one inflated by this class, and
   * builds a new binding on each call without caching. It throws NullPointerException when a child
   * is missing. It throws ClassCastException when a found view, or rootView itself, has a class
   * other than the one its field expects.
   */
  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    // A labeled block: each failed lookup breaks out of it and skips the return, so the code after
    // the block runs only when something is missing. id is declared outside the block so that,
    // after a break, it still holds the id that was being looked up.
    missingId: {
      id = R.id.account_snapshot_divider;
      // findChildViewById returns null when no view under rootView carries this id. That null is
      // what triggers the break.
      View accountSnapshotDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountSnapshotDivider == null) {
        break missingId;
      }

      id = R.id.account_snapshot_divider2;
      View accountSnapshotDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (accountSnapshotDivider2 == null) {
        break missingId;
      }

      id = R.id.arrow_left;
      // The generic result is cast to the local's declared type. A view of another class carrying
      // this id therefore fails with ClassCastException, not with null. Locals typed as plain
      // View, like the dividers, accept any view.
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.bill_comparison;
      View billComparison = ViewBindings.findChildViewById(rootView, id);
      if (billComparison == null) {
        break missingId;
      }
      // The found child is passed to the sub-binding's bind, which looks up its own children under
      // that view. That happens before the remaining lookups here continue.
      LayoutBillComparisonBinding binding_billComparison =
          LayoutBillComparisonBinding.bind(billComparison);

      id = R.id.btn_alerts;
      Button btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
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

      id = R.id.card_account_statement;
      CardView cardAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountStatement == null) {
        break missingId;
      }

      id = R.id.card_alerts;
      CardView cardAlerts = ViewBindings.findChildViewById(rootView, id);
      if (cardAlerts == null) {
        break missingId;
      }

      id = R.id.card_bill_details;
      View cardBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBillDetails == null) {
        break missingId;
      }
      // Second sub-binding, built the same way from the child found at R.id.card_bill_details.
      LayoutBillDetailsCardBinding binding_cardBillDetails =
          LayoutBillDetailsCardBinding.bind(cardBillDetails);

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

      id = R.id.card_installment;
      View cardInstallment = ViewBindings.findChildViewById(rootView, id);
      if (cardInstallment == null) {
        break missingId;
      }
      // LayoutInstallmentCardBinding.bind throws its own NullPointerException, naming its own
      // missing id, if a child of the card is absent. That exception leaves this method directly
      // and skips the missingId handling below.
      LayoutInstallmentCardBinding binding_cardInstallment =
          LayoutInstallmentCardBinding.bind(cardInstallment);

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

      id = R.id.date_received_divider;
      View dateReceivedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateReceivedDivider == null) {
        break missingId;
      }

      id = R.id.imageview_customer_support;
      ImageView imageviewCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCustomerSupport == null) {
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

      id = R.id.img_bill;
      ImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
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

      // Any view that carries this id and is a RecyclerView or subclass passes the cast. A plain
      // ViewGroup with this id does not.
      id = R.id.recyclerview_quick_access;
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

      id = R.id.textview_version;
      TextView textviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersion == null) {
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

      id = R.id.txt_bill_comparison;
      TextView txtBillComparison = ViewBindings.findChildViewById(rootView, id);
      if (txtBillComparison == null) {
        break missingId;
      }

      id = R.id.txt_date_received;
      TextView txtDateReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtDateReceived == null) {
        break missingId;
      }

      id = R.id.txt_date_received_title;
      TextView txtDateReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateReceivedTitle == null) {
        break missingId;
      }

      id = R.id.txt_feedback_description;
      TextView txtFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackDescription == null) {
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

      id = R.id.txt_next_bill;
      TextView txtNextBill = ViewBindings.findChildViewById(rootView, id);
      if (txtNextBill == null) {
        break missingId;
      }

      id = R.id.txt_next_bill_title;
      TextView txtNextBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNextBillTitle == null) {
        break missingId;
      }

      // Final lookup. Reaching past this check means every required child was found.
      id = R.id.txt_outage_description;
      TextView txtOutageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOutageDescription == null) {
        break missingId;
      }

      // The constructor gets the three sub-bindings, not their raw root views. The cast of
      // rootView can still fail here with ClassCastException after every child was found, if the
      // root is not a ConstraintLayout.
      return new LayoutHomeBinding((ConstraintLayout) rootView, accountSnapshotDivider,
          accountSnapshotDivider2, arrowLeft, arrowRight, binding_billComparison, btnAlerts,
          btnReportOutage, btnViewBillingHistory, buttonCustomerSupport, buttonStartService,
          cardAccountStatement, cardAlerts, binding_cardBillDetails, cardCustomerSupport,
          cardFeedback, binding_cardInstallment, cardOutage, cardStartStopMove,
          dateReceivedDivider, imageviewCustomerSupport, imageviewStartStopMove, imgAlerts, imgBill,
          imgCamera, imgFeedback, imgOutage, lastPaymentDivider, provideFeedback,
          recyclerviewQuickAccess, textviewBillingAndPaymentManagement,
          textviewCustomerSupportDescription, textviewQuickAccess, textviewStartServiceDescription,
          textviewVersion, txtAccountSnapshot, txtAlertsDescription, txtBillComparison,
          txtDateReceived, txtDateReceivedTitle, txtFeedbackDescription, txtHelpUsImprove,
          txtLastPayment, txtLastPaymentTitle, txtNextBill, txtNextBillTitle, txtOutageDescription);
    }
    // Reached only by a break, so id is the first required id, in lookup order, that was missing.
    // getResourceName returns the full package:type/entry form. Example: if both arrow_left and
    // img_bill are absent, the lookup stops at arrow_left, the message ends in ":id/arrow_left",
    // and img_bill is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so code that wants to handle a missing view
    // must catch that type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
