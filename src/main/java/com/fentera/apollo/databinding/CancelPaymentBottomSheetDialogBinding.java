/*
 * Gives typed access to the cancel_payment_bottom_sheet_dialog layout, whose ConstraintLayout root
 * holds two required views. inflate passes the inflated root to bind, which looks up
 * dismiss_button and then proceed_to_cancel_payment_button, and either builds the binding or
 * throws naming the first id not found.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class CancelPaymentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both fields are TextViews; a click listener can still be set on them through View's
   * setOnClickListener.
   */
  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView proceedToCancelPaymentButton;

  public CancelPaymentBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dismissButton, @NonNull TextView proceedToCancelPaymentButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.proceedToCancelPaymentButton = proceedToCancelPaymentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPaymentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelPaymentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_payment_bottom_sheet_dialog, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPaymentBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss_button;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // If dismiss_button was found but this one was not, id now holds
      // R.id.proceed_to_cancel_payment_button and the break skips the cast and constructor.
      id = R.id.proceed_to_cancel_payment_button;
      TextView proceedToCancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCancelPaymentButton == null) {
        break missingId;
      }

      return new CancelPaymentBottomSheetDialogBinding((ConstraintLayout) rootView, dismissButton,
          proceedToCancelPaymentButton);
    }
    // getResourceName turns the int id back into its full entry name, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
