/*
 * Binds the views of the list_item_budget_bill_history layout to typed final fields, so callers
 * reach each child without repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up all eleven children by id and builds the binding only when
 * every one is found. Otherwise it stops at the first absent child and throws a
 * NullPointerException naming that id. getRoot returns the outer ConstraintLayout, which the
 * caller adds to a list or parent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class ListItemBudgetBillHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set from the view passed to bind after a cast; getRoot returns
   * this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final SquareCardView cardActualBill;

  @NonNull
  public final SquareCardView cardBudgetBill;

  @NonNull
  public final SquareCardView cardCurrentDifference;

  @NonNull
  public final SquareCardView cardDeferredBalance;

  @NonNull
  public final ImageView divider;

  /**
   * A ConstraintLayout Group is a helper that references other views rather than containing them,
   * so changing its visibility changes the views it references.
   */
  @NonNull
  public final Group groupBillDetails;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgToggle;

  /**
   * Typed as plain View, so callers only get View methods on it without a cast.
   */
  @NonNull
  public final View refView;

  @NonNull
  public final TextView textviewBilling;

  /**
   * Takes views that were already found and does no checks of its own; bind is the path that
   * confirms each one exists before calling it.
   */
  public ListItemBudgetBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billDate, @NonNull SquareCardView cardActualBill,
      @NonNull SquareCardView cardBudgetBill, @NonNull SquareCardView cardCurrentDifference,
      @NonNull SquareCardView cardDeferredBalance, @NonNull ImageView divider,
      @NonNull Group groupBillDetails, @NonNull ImageView imgSuccess, @NonNull ImageView imgToggle,
      @NonNull View refView, @NonNull TextView textviewBilling) {
    this.rootView = rootView;
    this.billDate = billDate;
    this.cardActualBill = cardActualBill;
    this.cardBudgetBill = cardBudgetBill;
    this.cardCurrentDifference = cardCurrentDifference;
    this.cardDeferredBalance = cardDeferredBalance;
    this.divider = divider;
    this.groupBillDetails = groupBillDetails;
    this.imgSuccess = imgSuccess;
    this.imgToggle = imgToggle;
    this.refView = refView;
    this.textviewBilling = textviewBilling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ListItemBudgetBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBudgetBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root from it; attaching is always done separately below.
    View root = inflater.inflate(R.layout.list_item_budget_bill_history, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labeled block, and any null breaks out at
   * once. If both bill_date and divider are absent, the break at bill_date comes first, so the
   * message names bill_date.
   */
  @NonNull
  public static ListItemBudgetBillHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and identifies the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.bill_date;
      TextView billDate = ViewBindings.findChildViewById(rootView, id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.card_actual_bill;
      SquareCardView cardActualBill = ViewBindings.findChildViewById(rootView, id);
      if (cardActualBill == null) {
        break missingId;
      }

      id = R.id.card_budget_bill;
      SquareCardView cardBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (cardBudgetBill == null) {
        break missingId;
      }

      id = R.id.card_current_difference;
      SquareCardView cardCurrentDifference = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentDifference == null) {
        break missingId;
      }

      id = R.id.card_deferred_balance;
      SquareCardView cardDeferredBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardDeferredBalance == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_bill_details;
      Group groupBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupBillDetails == null) {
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

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.textview_billing;
      TextView textviewBilling = ViewBindings.findChildViewById(rootView, id);
      if (textviewBilling == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ListItemBudgetBillHistoryBinding((ConstraintLayout) rootView, billDate,
          cardActualBill, cardBudgetBill, cardCurrentDifference, cardDeferredBalance, divider,
          groupBillDetails, imgSuccess, imgToggle, refView, textviewBilling);
    }
    // Turns the numeric id into its resource name for the message, such as
    // "com.fentera.apollo:id/bill_date". An id unknown to the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
