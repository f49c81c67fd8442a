/*
 * Binds the payment arrangement modify layout, rooted at a ConstraintLayout, to one final field
 * per required view. These include two buttons, the balance and due-date texts, and a details
 * card. The two inflate methods create the view tree and pass it to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up the seventeen children by ID in declaration
 * order. It either returns a fully populated binding or throws for the first ID with no match, so
 * it never returns a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPaymentArrangementModifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final Button buttonAcceptOffer;

  @NonNull
  public final Button buttonDecline;

  @NonNull
  public final CardView containerPaymentDetails;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateTitle;

  /**
   * Typed as a plain View, so only View methods are available through it without a cast. refMsg
   * and viewTitleSeparator are typed the same way.
   */
  @NonNull
  public final View eligibleTitleView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPaymentArrange;

  @NonNull
  public final TextView paymentArrangementTitle;

  @NonNull
  public final View refMsg;

  /**
   * A child scroll view found by ID rather than the root, so getRoot and scrollview return
   * different objects.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView txtArrangementDesc;

  @NonNull
  public final TextView txtArrangementDisclaimer;

  @NonNull
  public final TextView txtEligibleMsg;

  @NonNull
  public final View viewTitleSeparator;

  /**
   * Assigns each argument to the field of the same name, with no checks. bind supplies only
   * non-null views, and direct callers must do the same.
   */
  public FragmentPaymentArrangementModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountBalanceTitle,
      @NonNull Button buttonAcceptOffer, @NonNull Button buttonDecline,
      @NonNull CardView containerPaymentDetails, @NonNull TextView dueDate,
      @NonNull TextView dueDateTitle, @NonNull View eligibleTitleView, @NonNull ImageView imgInfo,
      @NonNull ImageView imgPaymentArrange, @NonNull TextView paymentArrangementTitle,
      @NonNull View refMsg, @NonNull NestedScrollView scrollview,
      @NonNull TextView txtArrangementDesc, @NonNull TextView txtArrangementDisclaimer,
      @NonNull TextView txtEligibleMsg, @NonNull View viewTitleSeparator) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceTitle = accountBalanceTitle;
    this.buttonAcceptOffer = buttonAcceptOffer;
    this.buttonDecline = buttonDecline;
    this.containerPaymentDetails = containerPaymentDetails;
    this.dueDate = dueDate;
    this.dueDateTitle = dueDateTitle;
    this.eligibleTitleView = eligibleTitleView;
    this.imgInfo = imgInfo;
    this.imgPaymentArrange = imgPaymentArrange;
    this.paymentArrangementTitle = paymentArrangementTitle;
    this.refMsg = refMsg;
    this.scrollview = scrollview;
    this.txtArrangementDesc = txtArrangementDesc;
    this.txtArrangementDisclaimer = txtArrangementDisclaimer;
    this.txtEligibleMsg = txtEligibleMsg;
    this.viewTitleSeparator = viewTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentArrangementModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentArrangementModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to derive layout params. Attaching through the inflater would make it
    // return the parent, which bind would then search as if it were the root.
    View root = inflater.inflate(R.layout.fragment_payment_arrangement_modify, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentArrangementModifyBinding bind(@NonNull View rootView) {
    // Declared before the label so that the code after the block can read the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_balance_title;
      TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.button_accept_offer;
      Button buttonAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptOffer == null) {
        break missingId;
      }

      id = R.id.button_decline;
      Button buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.container_payment_details;
      CardView containerPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentDetails == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_title;
      TextView dueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitle == null) {
        break missingId;
      }

      id = R.id.eligible_title_view;
      View eligibleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleTitleView == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_payment_arrange;
      ImageView imgPaymentArrange = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentArrange == null) {
        break missingId;
      }

      id = R.id.payment_arrangement_title;
      TextView paymentArrangementTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrangementTitle == null) {
        break missingId;
      }

      id = R.id.ref_msg;
      View refMsg = ViewBindings.findChildViewById(rootView, id);
      if (refMsg == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.txt_arrangement_desc;
      TextView txtArrangementDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtArrangementDesc == null) {
        break missingId;
      }

      id = R.id.txt_arrangement_disclaimer;
      TextView txtArrangementDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtArrangementDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_eligible_msg;
      TextView txtEligibleMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibleMsg == null) {
        break missingId;
      }

      id = R.id.view_title_separator;
      View viewTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSeparator == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPaymentArrangementModifyBinding((ConstraintLayout) rootView, accountBalance,
          accountBalanceTitle, buttonAcceptOffer, buttonDecline, containerPaymentDetails, dueDate, dueDateTitle,
          eligibleTitleView, imgInfo, imgPaymentArrange, paymentArrangementTitle, refMsg, scrollview,
          txtArrangementDesc, txtArrangementDisclaimer, txtEligibleMsg, viewTitleSeparator);
    }
    // For example, if txt_eligible_msg is absent, the lookups up to txt_arrangement_disclaimer
    // succeed and the break leaves id equal to R.id.txt_eligible_msg. The thrown message then ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
