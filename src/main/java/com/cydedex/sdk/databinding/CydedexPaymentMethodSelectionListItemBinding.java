/*
 * Binds one row of the payment method selection list: a ConstraintLayout root with four
 * CydedexTextView children for the expired label, card number, edit action and nickname. inflate
 * creates the row and passes its root to bind. bind looks the four children up in a fixed order
 * and builds the binding only when all are found. The first missing child stops the lookups, and
 * its resource name goes into the thrown exception.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

public final class CydedexPaymentMethodSelectionListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CydedexTextView tvCardExpired;

  @NonNull
  public final CydedexTextView tvCardNumber;

  @NonNull
  public final CydedexTextView tvEdit;

  @NonNull
  public final CydedexTextView tvNickName;

  public CydedexPaymentMethodSelectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CydedexTextView tvCardExpired, @NonNull CydedexTextView tvCardNumber,
      @NonNull CydedexTextView tvEdit, @NonNull CydedexTextView tvNickName) {
    this.rootView = rootView;
    this.tvCardExpired = tvCardExpired;
    this.tvCardNumber = tvCardNumber;
    this.tvEdit = tvEdit;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexPaymentMethodSelectionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive layout params for the row from a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexPaymentMethodSelectionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself. Attaching is done
    // separately so bind always gets the row root.
    View root = inflater.inflate(R.layout.cydedex_payment_method_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexPaymentMethodSelectionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order is tvCardExpired, tvCardNumber, tvEdit, tvNickName. For example, if only tvEdit
      // and tvNickName are missing, the message names tvEdit.
      id = R.id.tvCardExpired;
      CydedexTextView tvCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpired == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CydedexTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      CydedexTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      CydedexTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new CydedexPaymentMethodSelectionListItemBinding((ConstraintLayout) rootView, tvCardExpired,
          tvCardNumber, tvEdit, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
