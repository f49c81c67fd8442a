/*
 * Holds typed references to the views of the list_item_history_payment layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up each of the eleven
 * child views by id in a fixed order and constructs the binding only if all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * Immutable after construction: every field is public final, and getRoot hands back the same root
 * object bind received.
 */
public final class ListItemHistoryPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerDate;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references together.
   */
  @NonNull
  public final Group expandedPaymentDetails;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final TextView labelMethodOfPayment;

  @NonNull
  public final TextView labelPayment;

  @NonNull
  public final TextView methodOfPayment;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final View refView;

  /**
   * Stores the arguments without checking them. bind supplies only non-null views, but a direct
   * caller must do so itself.
   */
  public ListItemHistoryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerDate, @NonNull Group expandedPaymentDetails,
      @NonNull ImageView imgPayment, @NonNull ImageView imgToggle,
      @NonNull TextView labelMethodOfPayment, @NonNull TextView labelPayment,
      @NonNull TextView methodOfPayment, @NonNull TextView paymentAmount,
      @NonNull TextView paymentDate, @NonNull TextView paymentStatus, @NonNull View refView) {
    this.rootView = rootView;
    this.dividerDate = dividerDate;
    this.expandedPaymentDetails = expandedPaymentDetails;
    this.imgPayment = imgPayment;
    this.imgToggle = imgToggle;
    this.labelMethodOfPayment = labelMethodOfPayment;
    this.labelPayment = labelPayment;
    this.methodOfPayment = methodOfPayment;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentStatus = paymentStatus;
    this.refView = refView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens on the next step, so the
    // inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.list_item_history_payment, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Leaving this block by break is the only way to reach the code after it; a full pass returns
    // from inside it.
    missingId: {
      // The order sets which id is reported. If img_toggle and payment_date are both missing, the
      // break at img_toggle comes first, so img_toggle is the one named.
      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.expanded_payment_details;
      Group expandedPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandedPaymentDetails == null) {
        break missingId;
      }

      id = R.id.img_payment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.label_method_of_payment;
      TextView labelMethodOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (labelMethodOfPayment == null) {
        break missingId;
      }

      id = R.id.label_payment;
      TextView labelPayment = ViewBindings.findChildViewById(rootView, id);
      if (labelPayment == null) {
        break missingId;
      }

      id = R.id.method_of_payment;
      TextView methodOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (methodOfPayment == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      // No type test precedes this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has passed.
      return new ListItemHistoryPaymentBinding((ConstraintLayout) rootView, dividerDate,
          expandedPaymentDetails, imgPayment, imgToggle, labelMethodOfPayment, labelPayment,
          methodOfPayment, paymentAmount, paymentDate, paymentStatus, refView);
    }
    // For example, com.fentera.apollo:id/payment_status when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise: it never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
