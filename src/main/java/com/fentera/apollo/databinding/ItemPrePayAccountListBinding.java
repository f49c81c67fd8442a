/*
 * Binds the prepaid account list item layout to typed fields: a payment button, a space, six text
 * views and a divider under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * then call bind. bind looks up the nine children in a fixed order and either returns a fully
 * populated instance or throws for the first id it cannot find. The fields are final and public,
 * so callers read and update the views directly after binding.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemPrePayAccountListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMakePayment;

  /**
   * Declared as the androidx.legacy Space. If the layout puts a different view class under this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewAccountDescription;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewDollarsRemaining;

  @NonNull
  public final TextView textviewDollarsRemainingTitle;

  @NonNull
  public final TextView textviewEnrolledInPrepay;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the ten references as given. Presence is checked only in bind, so a direct caller is
   * responsible for passing the matching views.
   */
  public ItemPrePayAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMakePayment, @NonNull Space space,
      @NonNull TextView textviewAccountDescription, @NonNull TextView textviewAccountNumber,
      @NonNull TextView textviewAddress, @NonNull TextView textviewDollarsRemaining,
      @NonNull TextView textviewDollarsRemainingTitle, @NonNull TextView textviewEnrolledInPrepay,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonMakePayment = buttonMakePayment;
    this.space = space;
    this.textviewAccountDescription = textviewAccountDescription;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewAddress = textviewAddress;
    this.textviewDollarsRemaining = textviewDollarsRemaining;
    this.textviewDollarsRemainingTitle = textviewDollarsRemainingTitle;
    this.textviewEnrolledInPrepay = textviewEnrolledInPrepay;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrePayAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * parent only supplies LayoutParams and the caller adds the root later.
   */
  @NonNull
  public static ItemPrePayAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_pay_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrePayAccountListBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the nine lookups. When a lookup returns null, the break
    // leaves id pointing at that view. For example, if textview_address is missing, the three
    // earlier lookups succeed and the error names textview_address. Later ids are never checked,
    // even if they are also missing.
    int id;
    missingId: {
      id = R.id.button_make_payment;
      Button buttonMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakePayment == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining;
      TextView textviewDollarsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemaining == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining_title;
      TextView textviewDollarsRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemainingTitle == null) {
        break missingId;
      }

      id = R.id.textview_enrolled_in_prepay;
      TextView textviewEnrolledInPrepay = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnrolledInPrepay == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to ConstraintLayout, so a
      // layout whose root is another type fails here rather than at lookup.
      return new ItemPrePayAccountListBinding((ConstraintLayout) rootView, buttonMakePayment, space,
          textviewAccountDescription, textviewAccountNumber, textviewAddress,
          textviewDollarsRemaining, textviewDollarsRemainingTitle, textviewEnrolledInPrepay,
          viewDivider);
    }
    // The id is converted to its resource name so the message shows a readable package:id/entry
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
