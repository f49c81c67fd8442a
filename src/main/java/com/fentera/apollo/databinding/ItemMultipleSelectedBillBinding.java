/*
 * Holds typed references to the views of one item_multiple_selected_bill layout, so callers can
 * fill in a bill's account, address, payment and totals fields without their own lookups. The
 * inflate methods build the view tree and pass its root to bind. bind finds each required child by
 * id in a fixed order, then either constructs the holder or throws naming the first id it could
 * not find. Every field is final and set once, so a binding always refers to the one tree it was
 * built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * The static factories never return null: each path through bind either constructs a binding or
 * throws.
 */
public final class ItemMultipleSelectedBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline payMultipleBillGuideline;

  @NonNull
  public final TextView textviewAccountDescription;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewActivePaymentArrangement;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewPaymentDate;

  @NonNull
  public final TextView textviewPaymentDateTitle;

  @NonNull
  public final TextView textviewPaymentMethod;

  @NonNull
  public final TextView textviewPaymentMethodValue;

  @NonNull
  public final TextView textviewSchedulePayment;

  @NonNull
  public final TextView textviewTotalDue;

  @NonNull
  public final TextView textviewTotalDueTitle;

  @NonNull
  public final TextView textviewTotalPayment;

  @NonNull
  public final TextView textviewTotalPaymentTitle;

  @NonNull
  public final View viewDivider;

  public ItemMultipleSelectedBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInfo, @NonNull Guideline payMultipleBillGuideline,
      @NonNull TextView textviewAccountDescription, @NonNull TextView textviewAccountNumber,
      @NonNull TextView textviewActivePaymentArrangement, @NonNull TextView textviewAddress,
      @NonNull TextView textviewPaymentDate, @NonNull TextView textviewPaymentDateTitle,
      @NonNull TextView textviewPaymentMethod, @NonNull TextView textviewPaymentMethodValue,
      @NonNull TextView textviewSchedulePayment, @NonNull TextView textviewTotalDue,
      @NonNull TextView textviewTotalDueTitle, @NonNull TextView textviewTotalPayment,
      @NonNull TextView textviewTotalPaymentTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.payMultipleBillGuideline = payMultipleBillGuideline;
    this.textviewAccountDescription = textviewAccountDescription;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewActivePaymentArrangement = textviewActivePaymentArrangement;
    this.textviewAddress = textviewAddress;
    this.textviewPaymentDate = textviewPaymentDate;
    this.textviewPaymentDateTitle = textviewPaymentDateTitle;
    this.textviewPaymentMethod = textviewPaymentMethod;
    this.textviewPaymentMethodValue = textviewPaymentMethodValue;
    this.textviewSchedulePayment = textviewSchedulePayment;
    this.textviewTotalDue = textviewTotalDue;
    this.textviewTotalDueTitle = textviewTotalDueTitle;
    this.textviewTotalPayment = textviewTotalPayment;
    this.textviewTotalPaymentTitle = textviewTotalPaymentTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemMultipleSelectedBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSelectedBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent
    // instead of the item root; the parent only supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_multiple_selected_bill, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with all sixteen children present and of the
   * declared types; a root of another type makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ItemMultipleSelectedBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error with that id.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.img_info;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast on
      // assignment, so a view with this id but another class throws ClassCastException here.
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.pay_multiple_bill_guideline;
      Guideline payMultipleBillGuideline = ViewBindings.findChildViewById(rootView, id);
      if (payMultipleBillGuideline == null) {
        break missingId;
      }

      id = R.id.textview_account_description;
      TextView textviewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDescription == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_active_payment_arrangement;
      TextView textviewActivePaymentArrangement = ViewBindings.findChildViewById(rootView, id);
      if (textviewActivePaymentArrangement == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_payment_date;
      TextView textviewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDate == null) {
        break missingId;
      }

      id = R.id.textview_payment_date_title;
      TextView textviewPaymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDateTitle == null) {
        break missingId;
      }

      id = R.id.textview_payment_method;
      TextView textviewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textview_payment_method_value;
      TextView textviewPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.textview_schedule_payment;
      TextView textviewSchedulePayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewSchedulePayment == null) {
        break missingId;
      }

      id = R.id.textview_total_due;
      TextView textviewTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalDue == null) {
        break missingId;
      }

      id = R.id.textview_total_due_title;
      TextView textviewTotalDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalDueTitle == null) {
        break missingId;
      }

      id = R.id.textview_total_payment;
      TextView textviewTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalPayment == null) {
        break missingId;
      }

      id = R.id.textview_total_payment_title;
      TextView textviewTotalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalPaymentTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null.
      return new ItemMultipleSelectedBillBinding((ConstraintLayout) rootView, imgInfo,
          payMultipleBillGuideline, textviewAccountDescription, textviewAccountNumber,
          textviewActivePaymentArrangement, textviewAddress, textviewPaymentDate,
          textviewPaymentDateTitle, textviewPaymentMethod, textviewPaymentMethodValue,
          textviewSchedulePayment, textviewTotalDue, textviewTotalDueTitle, textviewTotalPayment,
          textviewTotalPaymentTitle, viewDivider);
    }
    // For example, if only view_divider is absent, fifteen lookups pass, id is left at
    // R.id.view_divider, and the message gives its name in the package:id/view_divider form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
