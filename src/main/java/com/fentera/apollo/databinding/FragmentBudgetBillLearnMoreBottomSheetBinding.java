/*
 * Wraps the fragment_budget_bill_learn_more_bottom_sheet layout in an object that holds typed
 * references to its root ConstraintLayout and eight child views, so callers reach them through
 * fields instead of repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root view straight to
 * bind. bind resolves each child by id in a fixed order and calls the constructor only when all
 * eight are found. Otherwise it throws, naming the first id that was missing. Every field is final
 * and set once, so the object keeps the views found at bind time.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentBudgetBillLearnMoreBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it by casting the view it is given to ConstraintLayout,
   * so a root of any other type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBudgetBillMonthlyPayments;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAboutBudgetBilling;

  @NonNull
  public final TextView textBudgetBillingDetails;

  @NonNull
  public final TextView textBudgetBillingHowItWorks;

  @NonNull
  public final TextView textBudgetBillingInfo;

  @NonNull
  public final TextView textBudgetBillingInfoDetails;

  /**
   * Stores the given views without checking them; bind calls this only after every lookup returned
   * non-null, which is what backs the NonNull annotations.
   */
  public FragmentBudgetBillLearnMoreBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBudgetBillMonthlyPayments, @NonNull ImageView imgCancel,
      @NonNull NestedScrollView scrollView, @NonNull TextView textAboutBudgetBilling,
      @NonNull TextView textBudgetBillingDetails, @NonNull TextView textBudgetBillingHowItWorks,
      @NonNull TextView textBudgetBillingInfo, @NonNull TextView textBudgetBillingInfoDetails) {
    this.rootView = rootView;
    this.imgBudgetBillMonthlyPayments = imgBudgetBillMonthlyPayments;
    this.imgCancel = imgCancel;
    this.scrollView = scrollView;
    this.textAboutBudgetBilling = textAboutBudgetBilling;
    this.textBudgetBillingDetails = textBudgetBillingDetails;
    this.textBudgetBillingHowItWorks = textBudgetBillingHowItWorks;
    this.textBudgetBillingInfo = textBudgetBillingInfo;
    this.textBudgetBillingInfoDetails = textBudgetBillingInfoDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetBillLearnMoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetBillLearnMoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach: parent is still given
    // so the inflater can build layout params that suit it, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_budget_bill_learn_more_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required child throws before a binding
    // is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetBillLearnMoreBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing ends the block and its id is reported.
    int id;
    // Example: if img_cancel and scrollView are both absent, the block breaks at img_cancel, id
    // holds that id, and only its name appears in the message.
    missingId: {
      id = R.id.img_budget_bill_monthly_payments;
      ImageView imgBudgetBillMonthlyPayments = ViewBindings.findChildViewById(rootView, id);
      if (imgBudgetBillMonthlyPayments == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_about_budget_billing;
      TextView textAboutBudgetBilling = ViewBindings.findChildViewById(rootView, id);
      if (textAboutBudgetBilling == null) {
        break missingId;
      }

      id = R.id.text_budget_billing_details;
      TextView textBudgetBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (textBudgetBillingDetails == null) {
        break missingId;
      }

      id = R.id.text_budget_billing_how_it_works;
      TextView textBudgetBillingHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (textBudgetBillingHowItWorks == null) {
        break missingId;
      }

      id = R.id.text_budget_billing_info;
      TextView textBudgetBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBudgetBillingInfo == null) {
        break missingId;
      }

      id = R.id.text_budget_billing_info_details;
      TextView textBudgetBillingInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (textBudgetBillingInfoDetails == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the bound root is a
      // ConstraintLayout.
      return new FragmentBudgetBillLearnMoreBottomSheetBinding((ConstraintLayout) rootView,
          imgBudgetBillMonthlyPayments, imgCancel, scrollView, textAboutBudgetBilling,
          textBudgetBillingDetails, textBudgetBillingHowItWorks, textBudgetBillingInfo,
          textBudgetBillingInfoDetails);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
