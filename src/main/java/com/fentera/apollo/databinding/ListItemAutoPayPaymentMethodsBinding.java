/*
 * Turns the AutoPay payment-methods row layout into a holder of nine typed child views. The
 * inflate overloads build the row tree and pass it to bind. bind looks up each child in a fixed
 * order inside one labelled block and either returns the binding or throws, naming the first ID it
 * could not find. All fields are final and set once in the constructor, so a binding always
 * matches the tree it was built from.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Binding for the AutoPay payment-methods list item (list_item_auto_pay_payment_methods). All child
 * views are required, and bind stops at the first one it cannot find.
 */
public final class ListItemAutoPayPaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final Button btnDiscontinueAutoPay;

  @NonNull
  public final Button btnEnrollInAutoPay;

  @NonNull
  public final TextView editBankAccount;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the suspended
   * message views can be shown or hidden as one.
   */
  @NonNull
  public final Group suspendedMsgGroup;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtEnrolledInAutoPay;

  @NonNull
  public final TextView txtSuspendedMsg;

  public ListItemAutoPayPaymentMethodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountType, @NonNull TextView bankAccountNumber, @NonNull Button btnDiscontinueAutoPay, @NonNull Button btnEnrollInAutoPay, @NonNull TextView editBankAccount, @NonNull Group suspendedMsgGroup, @NonNull TextView txtBankName, @NonNull TextView txtEnrolledInAutoPay, @NonNull TextView txtSuspendedMsg) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.bankAccountNumber = bankAccountNumber;
    this.btnDiscontinueAutoPay = btnDiscontinueAutoPay;
    this.btnEnrollInAutoPay = btnEnrollInAutoPay;
    this.editBankAccount = editBankAccount;
    this.suspendedMsgGroup = suspendedMsgGroup;
    this.txtBankName = txtBankName;
    this.txtEnrolledInAutoPay = txtEnrolledInAutoPay;
    this.txtSuspendedMsg = txtSuspendedMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutoPayPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutoPayPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here and the row is attached by hand below; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_item_auto_pay_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutoPayPaymentMethodsBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a failed lookup it still names the
    // missing view for the error message.
    int id;
    // Every null result breaks out of this block to the throw below, and return is reached only
    // when all nine views were found. For example, with no txt_bank_name in the layout the first
    // six lookups succeed, the seventh breaks with id set to R.id.txt_bank_name, and the exception
    // names that resource.
    missingId: {
      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.bank_account_number;
      TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.btn_discontinue_auto_pay;
      Button btnDiscontinueAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscontinueAutoPay == null) {
        break missingId;
      }

      id = R.id.btn_enroll_in_auto_pay;
      Button btnEnrollInAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollInAutoPay == null) {
        break missingId;
      }

      id = R.id.edit_bank_account;
      TextView editBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (editBankAccount == null) {
        break missingId;
      }

      id = R.id.suspended_msg_group;
      Group suspendedMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (suspendedMsgGroup == null) {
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

      id = R.id.txt_suspended_msg;
      TextView txtSuspendedMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendedMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemAutoPayPaymentMethodsBinding((ConstraintLayout) rootView, accountType, bankAccountNumber, btnDiscontinueAutoPay, btnEnrollInAutoPay, editBankAccount, suspendedMsgGroup, txtBankName, txtEnrolledInAutoPay, txtSuspendedMsg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
