/*
 * Binds the nine child views of the digital payment confirmation layout to typed fields. Three are
 * of the project's SquareCardView type and one, topDivider, is kept as a plain View. Callers get
 * an instance from inflate, which inflates the layout and optionally adds it to a parent, or from
 * bind on an already inflated view. bind is the only place that resolves IDs and calls the
 * constructor, and a missing child stops the whole binding with a NullPointerException rather than
 * leaving any field null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class LayoutConfirmDigitalPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SquareCardView cardAmount;

  @NonNull
  public final SquareCardView cardDate;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView imgPaymentProcessor;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView paymentReflectionMsg;

  @NonNull
  public final SquareCardView remainingBalance;

  /**
   * Typed only as View, so any widget carrying the top_divider ID satisfies bind.
   */
  @NonNull
  public final View topDivider;

  /**
   * Takes the root and the nine children in the same order that bind collects them; it does no
   * lookup or null checking of its own.
   */
  public LayoutConfirmDigitalPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareCardView cardAmount, @NonNull SquareCardView cardDate,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle,
      @NonNull ImageView imgPaymentProcessor, @NonNull ImageView imgSuccess,
      @NonNull TextView paymentReflectionMsg, @NonNull SquareCardView remainingBalance,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.cardAmount = cardAmount;
    this.cardDate = cardDate;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
    this.imgPaymentProcessor = imgPaymentProcessor;
    this.imgSuccess = imgSuccess;
    this.paymentReflectionMsg = paymentReflectionMsg;
    this.remainingBalance = remainingBalance;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmDigitalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmDigitalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.layout_confirm_digital_payment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmDigitalPaymentBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block is the single exit for failures: any null lookup breaks out, skips the
    // return and falls through to the throw below, with id naming the view that failed. For
    // example, if card_title is absent but card_amount, card_date and card_message exist, the
    // exception reports card_title and the later IDs are never checked.
    missingId: {
      id = R.id.card_amount;
      SquareCardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.card_date;
      SquareCardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.img_payment_processor;
      ImageView imgPaymentProcessor = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentProcessor == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.payment_reflection_msg;
      TextView paymentReflectionMsg = ViewBindings.findChildViewById(rootView, id);
      if (paymentReflectionMsg == null) {
        break missingId;
      }

      id = R.id.remaining_balance;
      SquareCardView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutConfirmDigitalPaymentBinding((ConstraintLayout) rootView, cardAmount,
          cardDate, cardMessage, cardTitle, imgPaymentProcessor, imgSuccess, paymentReflectionMsg,
          remainingBalance, topDivider);
    }
    // getResourceName gives the ID's full resource name for the message, which is clearer than the
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
