/*
 * Gives typed access to a payment method row built in a ConstraintLayout with seven text views,
 * two buttons, an image, a Group and three plain Views. Both inflate overloads end in bind, which
 * resolves all fourteen children in a fixed order. The constructor then stores them as final
 * fields. The first child that cannot be found aborts binding with a NullPointerException naming
 * its id, so no partly filled instance is ever returned by bind.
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

public final class ListItemPaymentMethodsBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout. getRoot returns it for attaching to
   * a list or container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumberTitle;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accountTypeTitle;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button editAccountButton;

  @NonNull
  public final ImageView imgInfo;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references. It is
   * still found by id like any other child.
   */
  @NonNull
  public final Group pendingDraftAmountGroup;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View pendingMsgReferenceView;

  @NonNull
  public final TextView pendingMsgTxt;

  @NonNull
  public final View pendingView;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtEnrolledInAutoPay;

  @NonNull
  public final View viewSeparator;

  public ListItemPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumberTitle, @NonNull TextView accountType,
      @NonNull TextView accountTypeTitle, @NonNull TextView bankAccountNumber,
      @NonNull Button deleteAccountButton, @NonNull Button editAccountButton,
      @NonNull ImageView imgInfo, @NonNull Group pendingDraftAmountGroup,
      @NonNull View pendingMsgReferenceView, @NonNull TextView pendingMsgTxt,
      @NonNull View pendingView, @NonNull TextView txtBankName,
      @NonNull TextView txtEnrolledInAutoPay, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.accountNumberTitle = accountNumberTitle;
    this.accountType = accountType;
    this.accountTypeTitle = accountTypeTitle;
    this.bankAccountNumber = bankAccountNumber;
    this.deleteAccountButton = deleteAccountButton;
    this.editAccountButton = editAccountButton;
    this.imgInfo = imgInfo;
    this.pendingDraftAmountGroup = pendingDraftAmountGroup;
    this.pendingMsgReferenceView = pendingMsgReferenceView;
    this.pendingMsgTxt = pendingMsgTxt;
    this.pendingView = pendingView;
    this.txtBankName = txtBankName;
    this.txtEnrolledInAutoPay = txtEnrolledInAutoPay;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached. The caller
    // places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Adding it by hand afterwards keeps bind
    // working on the inflated root in both cases, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentMethodsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the labeled block is left early it still holds the id
    // that failed.
    int id;
    // Any null result breaks out of this block and skips the remaining lookups. For example, if
    // the first seven children exist but pending_draft_amount_group does not, id is
    // R.id.pending_draft_amount_group, and the six lookups after it never run.
    missingId: {
      id = R.id.account_number_title;
      TextView accountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTitle == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_title;
      TextView accountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTitle == null) {
        break missingId;
      }

      id = R.id.bank_account_number;
      TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.edit_account_button;
      Button editAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (editAccountButton == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.pending_draft_amount_group;
      // findChildViewById is generic, so the result is taken as a Group without a checked cast. A
      // different widget with this id would fail at the assignment with ClassCastException.
      Group pendingDraftAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (pendingDraftAmountGroup == null) {
        break missingId;
      }

      id = R.id.pending_msg_reference_view;
      View pendingMsgReferenceView = ViewBindings.findChildViewById(rootView, id);
      if (pendingMsgReferenceView == null) {
        break missingId;
      }

      id = R.id.pending_msg_txt;
      TextView pendingMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingMsgTxt == null) {
        break missingId;
      }

      id = R.id.pending_view;
      View pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_enrolled_in_auto_pay;
      TextView txtEnrolledInAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrolledInAutoPay == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The root cast throws
      // ClassCastException if bind was given something other than a ConstraintLayout.
      return new ListItemPaymentMethodsBinding((ConstraintLayout) rootView, accountNumberTitle,
          accountType, accountTypeTitle, bankAccountNumber, deleteAccountButton, editAccountButton,
          imgInfo, pendingDraftAmountGroup, pendingMsgReferenceView, pendingMsgTxt, pendingView,
          txtBankName, txtEnrolledInAutoPay, viewSeparator);
    }
    // Turns the failing id into its resource name for the message. Only the first missing child is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
