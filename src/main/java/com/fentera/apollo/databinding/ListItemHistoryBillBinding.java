/*
 * Holds typed references to the views of the list_item_history_bill layout, so callers reach them
 * without their own lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind looks up each child by id in a fixed order, wraps the card_installment child in its
 * own LayoutInstallmentCardBinding, and only then calls the constructor. The first id not found
 * stops bind with a NullPointerException naming that id, so an instance built through bind exists
 * only when every lookup succeeded. getRoot returns the same ConstraintLayout that was passed to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

/**
 * Every field is public final and set once in the constructor, so an instance never changes which
 * views it points to; the views themselves stay mutable and belong to the hierarchy under
 * rootView.
 */
public final class ListItemHistoryBillBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts its argument to ConstraintLayout, so the layout's root
   * must be one or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView avgDailyPower;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billDays;

  @NonNull
  public final TextView billPower;

  @NonNull
  public final SquareCardView cardAvgDailyCost;

  /**
   * A nested binding rather than a View: bind passes the card_installment child to
   * LayoutInstallmentCardBinding.bind, so the card's inner views are reached through this field's
   * own members.
   */
  @NonNull
  public final LayoutInstallmentCardBinding cardInstallment;

  @NonNull
  public final SquareCardView cardMonthCharges;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final View dividerAvgDailyUsage;

  @NonNull
  public final View dividerBillPeriod;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerInstallment;

  @NonNull
  public final View dividerMonthCharge;

  @NonNull
  public final View dividerNewsLetterRecipes;

  @NonNull
  public final View dividerStatus;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so a set
   * of views can be shown or hidden with one call; which views it references is set by the layout,
   * not here.
   */
  @NonNull
  public final Group expandedBillDetails;

  /**
   * A second Group with its own referenced views, separate from expandedBillDetails, so the two
   * sets can be shown or hidden on their own.
   */
  @NonNull
  public final Group grpPastDueInfo;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final TextView labelAvgDailyUsage;

  @NonNull
  public final TextView labelBillingPeriod;

  @NonNull
  public final TextView labelDetailedPower;

  @NonNull
  public final TextView labelPayment;

  @NonNull
  public final ImageView newsLetterRecipeArrow;

  @NonNull
  public final TextView newsLetterRecipeTitle;

  @NonNull
  public final TextView noNewsLetter;

  @NonNull
  public final TextView pastDueBalance;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final View refView;

  @NonNull
  public final TextView servicePeriod;

  @NonNull
  public final TextView totalDailyPower;

  @NonNull
  public final Button viewBillButton;

  /**
   * Stores each argument as given, with no checks. bind verifies every view exists before calling
   * this, so a direct caller must supply non-null views itself.
   */
  public ListItemHistoryBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgDailyPower, @NonNull TextView billDate, @NonNull TextView billDays,
      @NonNull TextView billPower, @NonNull SquareCardView cardAvgDailyCost,
      @NonNull LayoutInstallmentCardBinding cardInstallment,
      @NonNull SquareCardView cardMonthCharges, @NonNull ImageView divider,
      @NonNull View dividerAvgDailyUsage, @NonNull View dividerBillPeriod,
      @NonNull View dividerDate, @NonNull View dividerInstallment,
      @NonNull View dividerMonthCharge, @NonNull View dividerNewsLetterRecipes,
      @NonNull View dividerStatus, @NonNull Group expandedBillDetails,
      @NonNull Group grpPastDueInfo, @NonNull ImageView imgInfo, @NonNull ImageView imgSuccess,
      @NonNull ImageView imgToggle, @NonNull TextView labelAvgDailyUsage,
      @NonNull TextView labelBillingPeriod, @NonNull TextView labelDetailedPower,
      @NonNull TextView labelPayment, @NonNull ImageView newsLetterRecipeArrow,
      @NonNull TextView newsLetterRecipeTitle, @NonNull TextView noNewsLetter,
      @NonNull TextView pastDueBalance, @NonNull TextView paymentAmount, @NonNull View refView,
      @NonNull TextView servicePeriod, @NonNull TextView totalDailyPower,
      @NonNull Button viewBillButton) {
    this.rootView = rootView;
    this.avgDailyPower = avgDailyPower;
    this.billDate = billDate;
    this.billDays = billDays;
    this.billPower = billPower;
    this.cardAvgDailyCost = cardAvgDailyCost;
    this.cardInstallment = cardInstallment;
    this.cardMonthCharges = cardMonthCharges;
    this.divider = divider;
    this.dividerAvgDailyUsage = dividerAvgDailyUsage;
    this.dividerBillPeriod = dividerBillPeriod;
    this.dividerDate = dividerDate;
    this.dividerInstallment = dividerInstallment;
    this.dividerMonthCharge = dividerMonthCharge;
    this.dividerNewsLetterRecipes = dividerNewsLetterRecipes;
    this.dividerStatus = dividerStatus;
    this.expandedBillDetails = expandedBillDetails;
    this.grpPastDueInfo = grpPastDueInfo;
    this.imgInfo = imgInfo;
    this.imgSuccess = imgSuccess;
    this.imgToggle = imgToggle;
    this.labelAvgDailyUsage = labelAvgDailyUsage;
    this.labelBillingPeriod = labelBillingPeriod;
    this.labelDetailedPower = labelDetailedPower;
    this.labelPayment = labelPayment;
    this.newsLetterRecipeArrow = newsLetterRecipeArrow;
    this.newsLetterRecipeTitle = newsLetterRecipeTitle;
    this.noNewsLetter = noNewsLetter;
    this.pastDueBalance = pastDueBalance;
    this.paymentAmount = paymentAmount;
    this.refView = refView;
    this.servicePeriod = servicePeriod;
    this.totalDailyPower = totalDailyPower;
    this.viewBillButton = viewBillButton;
  }

  /**
   * Satisfies ViewBinding by returning the same root object bind received, so adding it to a
   * parent or changing its children acts on the live hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container. Use the
   * three-argument form when the result will be placed into a known parent.
   */
  @NonNull
  public static ListItemHistoryBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while leaving attachment to the next step. The returned view is then the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.list_item_history_bill, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, such as one inflated elsewhere, and searches below it for the ids this
   * layout needs. It inflates nothing itself.
   */
  @NonNull
  public static ListItemHistoryBillBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The block's normal exit is the return at its end, so the code after the block runs only when
    // a break has left id holding a missing view's id.
    missingId: {
      // Lookups run in this order, and the error reports the first failure. For example, with both
      // bill_days and divider absent, id holds R.id.bill_days when the break happens, so bill_days
      // is the name in the message.
      id = R.id.avg_daily_power;
      TextView avgDailyPower = ViewBindings.findChildViewById(rootView, id);
      if (avgDailyPower == null) {
        break missingId;
      }

      id = R.id.bill_date;
      TextView billDate = ViewBindings.findChildViewById(rootView, id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.bill_days;
      TextView billDays = ViewBindings.findChildViewById(rootView, id);
      if (billDays == null) {
        break missingId;
      }

      id = R.id.bill_power;
      TextView billPower = ViewBindings.findChildViewById(rootView, id);
      if (billPower == null) {
        break missingId;
      }

      id = R.id.card_avg_daily_cost;
      SquareCardView cardAvgDailyCost = ViewBindings.findChildViewById(rootView, id);
      if (cardAvgDailyCost == null) {
        break missingId;
      }

      id = R.id.card_installment;
      // Looked up as a plain View because it is not stored directly; it is handed to the nested
      // binding on the next step.
      View cardInstallment = ViewBindings.findChildViewById(rootView, id);
      if (cardInstallment == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutInstallmentCardBinding.bind throws
      // propagates before card_month_charges and the later ids are checked.
      LayoutInstallmentCardBinding binding_cardInstallment = LayoutInstallmentCardBinding.bind(cardInstallment);

      id = R.id.card_month_charges;
      SquareCardView cardMonthCharges = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthCharges == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_avg_daily_usage;
      View dividerAvgDailyUsage = ViewBindings.findChildViewById(rootView, id);
      if (dividerAvgDailyUsage == null) {
        break missingId;
      }

      id = R.id.divider_bill_period;
      View dividerBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (dividerBillPeriod == null) {
        break missingId;
      }

      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.divider_installment;
      View dividerInstallment = ViewBindings.findChildViewById(rootView, id);
      if (dividerInstallment == null) {
        break missingId;
      }

      id = R.id.divider_month_charge;
      View dividerMonthCharge = ViewBindings.findChildViewById(rootView, id);
      if (dividerMonthCharge == null) {
        break missingId;
      }

      id = R.id.divider_news_letter_recipes;
      View dividerNewsLetterRecipes = ViewBindings.findChildViewById(rootView, id);
      if (dividerNewsLetterRecipes == null) {
        break missingId;
      }

      id = R.id.divider_status;
      View dividerStatus = ViewBindings.findChildViewById(rootView, id);
      if (dividerStatus == null) {
        break missingId;
      }

      id = R.id.expanded_bill_details;
      // A Group is itself a View in the hierarchy, so it is found like the others, and a missing
      // Group fails the same way as a missing TextView.
      Group expandedBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandedBillDetails == null) {
        break missingId;
      }

      id = R.id.grp_past_due_info;
      Group grpPastDueInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpPastDueInfo == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.label_avg_daily_usage;
      TextView labelAvgDailyUsage = ViewBindings.findChildViewById(rootView, id);
      if (labelAvgDailyUsage == null) {
        break missingId;
      }

      id = R.id.label_billing_period;
      TextView labelBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelBillingPeriod == null) {
        break missingId;
      }

      id = R.id.label_detailed_power;
      TextView labelDetailedPower = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailedPower == null) {
        break missingId;
      }

      id = R.id.label_payment;
      TextView labelPayment = ViewBindings.findChildViewById(rootView, id);
      if (labelPayment == null) {
        break missingId;
      }

      id = R.id.news_letter_recipe_arrow;
      ImageView newsLetterRecipeArrow = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterRecipeArrow == null) {
        break missingId;
      }

      id = R.id.news_letter_recipe_title;
      TextView newsLetterRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterRecipeTitle == null) {
        break missingId;
      }

      id = R.id.no_news_letter;
      TextView noNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (noNewsLetter == null) {
        break missingId;
      }

      id = R.id.past_due_balance;
      TextView pastDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (pastDueBalance == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.service_period;
      TextView servicePeriod = ViewBindings.findChildViewById(rootView, id);
      if (servicePeriod == null) {
        break missingId;
      }

      id = R.id.total_daily_power;
      TextView totalDailyPower = ViewBindings.findChildViewById(rootView, id);
      if (totalDailyPower == null) {
        break missingId;
      }

      id = R.id.view_bill_button;
      Button viewBillButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBillButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. No type test precedes this cast, so a
      // root of another type throws ClassCastException here, after all the lookups.
      return new ListItemHistoryBillBinding((ConstraintLayout) rootView, avgDailyPower, billDate,
          billDays, billPower, cardAvgDailyCost, binding_cardInstallment, cardMonthCharges, divider,
          dividerAvgDailyUsage, dividerBillPeriod, dividerDate, dividerInstallment,
          dividerMonthCharge, dividerNewsLetterRecipes, dividerStatus, expandedBillDetails,
          grpPastDueInfo, imgInfo, imgSuccess, imgToggle, labelAvgDailyUsage, labelBillingPeriod,
          labelDetailedPower, labelPayment, newsLetterRecipeArrow, newsLetterRecipeTitle,
          noNewsLetter, pastDueBalance, paymentAmount, refView, servicePeriod, totalDailyPower,
          viewBillButton);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.fentera.apollo:id/bill_date
    // when billDate is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull return holds: callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
