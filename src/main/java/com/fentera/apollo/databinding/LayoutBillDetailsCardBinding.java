/*
 * Holds direct references to the views of the bill details card layout, whose root is a CardView,
 * so callers can reach each label, button, group and spacer without looking up ids themselves.
 * Both inflate methods build the view tree from R.layout.layout_bill_details_card and pass it to
 * bind. bind resolves all 32 child ids in a fixed order and passes them, with the root, to the
 * constructor. bind either returns a fully populated instance or throws, so every public field of
 * an instance from bind is non-null. The final fields, each assigned once, are the whole state.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Implements ViewBinding so generic code can take getRoot() without knowing the layout. The rest
 * of the API is the public final fields and the three static factories, since the constructor only
 * stores what it is given.
 */
public final class LayoutBillDetailsCardBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to CardView. It is the card itself, not a
   * child, so it is not among the ids that bind looks up.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView billDetailsTotal;

  @NonNull
  public final TextView billDetailsTotalAmountDueSymbol;

  @NonNull
  public final TextView billingPeriod;

  @NonNull
  public final Button btnViewBill;

  @NonNull
  public final Button buttonActivePaymentArrangement;

  @NonNull
  public final Button buttonWhatIsBudgetBilling;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so a
   * caller can show or hide those views together through this one field.
   */
  @NonNull
  public final Group dueDateGroup;

  @NonNull
  public final TextView dueDateLabel;

  /**
   * Like dueDateGroup, a Group whose visibility carries over to its referenced views. Together
   * with groupGeneralBill, it lets a caller change two sets of views with one call each.
   */
  @NonNull
  public final Group groupBudgetBillOffer;

  @NonNull
  public final Group groupGeneralBill;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final Button manageAutoPayButton;

  @NonNull
  public final Button multipleBillsButton;

  @NonNull
  public final TextView offerStatus;

  /**
   * The three Space widgets draw nothing and only take up room, so these fields are useful only
   * for their visibility or size.
   */
  @NonNull
  public final Space spaceWithButtonView;

  @NonNull
  public final Space spaceWithMultipleBillsButtonView;

  @NonNull
  public final Space spaceWithoutButtonView;

  @NonNull
  public final TextView textviewBudgetBill;

  @NonNull
  public final TextView textviewBudgetBillAmount;

  @NonNull
  public final TextView textviewChooseAPayment;

  @NonNull
  public final TextView textviewRegularBill;

  @NonNull
  public final TextView textviewRegularBillAmount;

  @NonNull
  public final TextView textviewRegularBillReflects;

  @NonNull
  public final TextView textviewYouEligibleFor;

  @NonNull
  public final TextView totalAccountBalance;

  @NonNull
  public final TextView txtDueIn;

  @NonNull
  public final TextView txtStatusBelowAmount;

  @NonNull
  public final TextView txtTotalDueMessage;

  /**
   * Bound as a plain View, so only View methods such as background, visibility and size are
   * reachable without a cast.
   */
  @NonNull
  public final View viewBlueBackground;

  @NonNull
  public final View viewBlueBackgroundRef;

  @NonNull
  public final View viewBudgetBill;

  @NonNull
  public final View viewRegularBill;

  public LayoutBillDetailsCardBinding(@NonNull CardView rootView,
      @NonNull TextView billDetailsTotal, @NonNull TextView billDetailsTotalAmountDueSymbol,
      @NonNull TextView billingPeriod, @NonNull Button btnViewBill,
      @NonNull Button buttonActivePaymentArrangement, @NonNull Button buttonWhatIsBudgetBilling,
      @NonNull Group dueDateGroup, @NonNull TextView dueDateLabel,
      @NonNull Group groupBudgetBillOffer, @NonNull Group groupGeneralBill,
      @NonNull Button makePaymentButton, @NonNull Button manageAutoPayButton,
      @NonNull Button multipleBillsButton, @NonNull TextView offerStatus,
      @NonNull Space spaceWithButtonView, @NonNull Space spaceWithMultipleBillsButtonView,
      @NonNull Space spaceWithoutButtonView, @NonNull TextView textviewBudgetBill,
      @NonNull TextView textviewBudgetBillAmount, @NonNull TextView textviewChooseAPayment,
      @NonNull TextView textviewRegularBill, @NonNull TextView textviewRegularBillAmount,
      @NonNull TextView textviewRegularBillReflects, @NonNull TextView textviewYouEligibleFor,
      @NonNull TextView totalAccountBalance, @NonNull TextView txtDueIn,
      @NonNull TextView txtStatusBelowAmount, @NonNull TextView txtTotalDueMessage,
      @NonNull View viewBlueBackground, @NonNull View viewBlueBackgroundRef,
      @NonNull View viewBudgetBill, @NonNull View viewRegularBill) {
    this.rootView = rootView;
    this.billDetailsTotal = billDetailsTotal;
    this.billDetailsTotalAmountDueSymbol = billDetailsTotalAmountDueSymbol;
    this.billingPeriod = billingPeriod;
    this.btnViewBill = btnViewBill;
    this.buttonActivePaymentArrangement = buttonActivePaymentArrangement;
    this.buttonWhatIsBudgetBilling = buttonWhatIsBudgetBilling;
    this.dueDateGroup = dueDateGroup;
    this.dueDateLabel = dueDateLabel;
    this.groupBudgetBillOffer = groupBudgetBillOffer;
    this.groupGeneralBill = groupGeneralBill;
    this.makePaymentButton = makePaymentButton;
    this.manageAutoPayButton = manageAutoPayButton;
    this.multipleBillsButton = multipleBillsButton;
    this.offerStatus = offerStatus;
    this.spaceWithButtonView = spaceWithButtonView;
    this.spaceWithMultipleBillsButtonView = spaceWithMultipleBillsButtonView;
    this.spaceWithoutButtonView = spaceWithoutButtonView;
    this.textviewBudgetBill = textviewBudgetBill;
    this.textviewBudgetBillAmount = textviewBudgetBillAmount;
    this.textviewChooseAPayment = textviewChooseAPayment;
    this.textviewRegularBill = textviewRegularBill;
    this.textviewRegularBillAmount = textviewRegularBillAmount;
    this.textviewRegularBillReflects = textviewRegularBillReflects;
    this.textviewYouEligibleFor = textviewYouEligibleFor;
    this.totalAccountBalance = totalAccountBalance;
    this.txtDueIn = txtDueIn;
    this.txtStatusBelowAmount = txtStatusBelowAmount;
    this.txtTotalDueMessage = txtTotalDueMessage;
    this.viewBlueBackground = viewBlueBackground;
    this.viewBlueBackgroundRef = viewBlueBackgroundRef;
    this.viewBudgetBill = viewBudgetBill;
    this.viewRegularBill = viewRegularBill;
  }

  /**
   * Returns the card root, which is the view a caller adds to a hierarchy when inflate ran without
   * attaching.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With no parent, the layout attributes on
   * the card's root element are not turned into LayoutParams, so the caller must set them if it
   * needs them.
   */
  @NonNull
  public static LayoutBillDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call dereferences null and throws NullPointerException before bind runs.
   */
  @NonNull
  public static LayoutBillDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the card itself rather than the
    // parent. Passing parent still lets the inflater build LayoutParams from the card's layout
    // attributes.
    View root = inflater.inflate(R.layout.layout_bill_details_card, parent, false);
    // The card is added before bind runs, so if bind then throws for a missing view, the card is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind never returns null: it either returns the binding or throws when a required view is
    // absent.
    return bind(root);
  }

  /**
   * Accepts any View, but the return path casts it to CardView. A root of another type that holds
   * all 32 ids still fails, with ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public static LayoutBillDetailsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: break missingId jumps past the return to the error code below with id still
    // set. This avoids a separate flag or nested ifs across the 32 lookups.
    missingId: {
      id = R.id.bill_details_total;
      // findChildViewById searches under rootView by id and returns null when nothing matches. The
      // result is assigned to the declared type without an instanceof check, so a view of an
      // unrelated class under this id fails with ClassCastException here.
      TextView billDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsTotal == null) {
        // Stops at the first missing view, so only that id is reported and later lookups are not
        // tried. Example: if billing_period were absent, the first two lookups succeed, the third
        // returns null, id holds R.id.billing_period, and control reaches the throw with that id.
        break missingId;
      }

      id = R.id.bill_details_total_amount_due_symbol;
      TextView billDetailsTotalAmountDueSymbol = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsTotalAmountDueSymbol == null) {
        break missingId;
      }

      id = R.id.billing_period;
      TextView billingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (billingPeriod == null) {
        break missingId;
      }

      id = R.id.btn_view_bill;
      Button btnViewBill = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBill == null) {
        break missingId;
      }

      id = R.id.button_active_payment_arrangement;
      Button buttonActivePaymentArrangement = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivePaymentArrangement == null) {
        break missingId;
      }

      id = R.id.button_what_is_budget_billing;
      Button buttonWhatIsBudgetBilling = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatIsBudgetBilling == null) {
        break missingId;
      }

      id = R.id.due_date_group;
      Group dueDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dueDateGroup == null) {
        break missingId;
      }

      id = R.id.due_date_label;
      TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.group_budget_bill_offer;
      Group groupBudgetBillOffer = ViewBindings.findChildViewById(rootView, id);
      if (groupBudgetBillOffer == null) {
        break missingId;
      }

      id = R.id.group_general_bill;
      Group groupGeneralBill = ViewBindings.findChildViewById(rootView, id);
      if (groupGeneralBill == null) {
        break missingId;
      }

      id = R.id.make_payment_button;
      Button makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.manage_auto_pay_button;
      Button manageAutoPayButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAutoPayButton == null) {
        break missingId;
      }

      id = R.id.multiple_bills_button;
      Button multipleBillsButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleBillsButton == null) {
        break missingId;
      }

      id = R.id.offer_status;
      TextView offerStatus = ViewBindings.findChildViewById(rootView, id);
      if (offerStatus == null) {
        break missingId;
      }

      id = R.id.space_with_button_view;
      Space spaceWithButtonView = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithButtonView == null) {
        break missingId;
      }

      id = R.id.space_with_multiple_bills_button_view;
      Space spaceWithMultipleBillsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithMultipleBillsButtonView == null) {
        break missingId;
      }

      id = R.id.space_without_button_view;
      Space spaceWithoutButtonView = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithoutButtonView == null) {
        break missingId;
      }

      id = R.id.textview_budget_bill;
      TextView textviewBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewBudgetBill == null) {
        break missingId;
      }

      id = R.id.textview_budget_bill_amount;
      TextView textviewBudgetBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewBudgetBillAmount == null) {
        break missingId;
      }

      id = R.id.textview_choose_a_payment;
      TextView textviewChooseAPayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewChooseAPayment == null) {
        break missingId;
      }

      id = R.id.textview_regular_bill;
      TextView textviewRegularBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegularBill == null) {
        break missingId;
      }

      id = R.id.textview_regular_bill_amount;
      TextView textviewRegularBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegularBillAmount == null) {
        break missingId;
      }

      id = R.id.textview_regular_bill_reflects;
      TextView textviewRegularBillReflects = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegularBillReflects == null) {
        break missingId;
      }

      id = R.id.textview_you_eligible_for;
      TextView textviewYouEligibleFor = ViewBindings.findChildViewById(rootView, id);
      if (textviewYouEligibleFor == null) {
        break missingId;
      }

      id = R.id.total_account_balance;
      TextView totalAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalAccountBalance == null) {
        break missingId;
      }

      id = R.id.txt_due_in;
      TextView txtDueIn = ViewBindings.findChildViewById(rootView, id);
      if (txtDueIn == null) {
        break missingId;
      }

      id = R.id.txt_status_below_amount;
      TextView txtStatusBelowAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusBelowAmount == null) {
        break missingId;
      }

      id = R.id.txt_total_due_message;
      TextView txtTotalDueMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDueMessage == null) {
        break missingId;
      }

      id = R.id.view_blue_background;
      View viewBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueBackground == null) {
        break missingId;
      }

      id = R.id.view_blue_background_ref;
      View viewBlueBackgroundRef = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueBackgroundRef == null) {
        break missingId;
      }

      id = R.id.view_budget_bill;
      View viewBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (viewBudgetBill == null) {
        break missingId;
      }

      id = R.id.view_regular_bill;
      View viewRegularBill = ViewBindings.findChildViewById(rootView, id);
      if (viewRegularBill == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed, so every argument is non-null. The argument
      // order must match the constructor's parameter order, because many neighbouring parameters
      // share a type and a swap would still compile while binding the wrong view.
      return new LayoutBillDetailsCardBinding((CardView) rootView, billDetailsTotal,
          billDetailsTotalAmountDueSymbol, billingPeriod, btnViewBill,
          buttonActivePaymentArrangement, buttonWhatIsBudgetBilling, dueDateGroup, dueDateLabel,
          groupBudgetBillOffer, groupGeneralBill, makePaymentButton, manageAutoPayButton,
          multipleBillsButton, offerStatus, spaceWithButtonView, spaceWithMultipleBillsButtonView,
          spaceWithoutButtonView, textviewBudgetBill, textviewBudgetBillAmount,
          textviewChooseAPayment, textviewRegularBill, textviewRegularBillAmount,
          textviewRegularBillReflects, textviewYouEligibleFor, totalAccountBalance, txtDueIn,
          txtStatusBelowAmount, txtTotalDueMessage, viewBlueBackground, viewBlueBackgroundRef,
          viewBudgetBill, viewRegularBill);
    }
    // id holds the last id tried, which is the one that returned null. getResourceName turns it
    // into a name of the form package:id/entry, so the message names the layout entry instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a view at bind time, instead of at the first later
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
