/*
 * Holds the message and title text views of the square_payment_card_without_borders layout; no
 * image is bound. inflate attaches the layout to a parent and binds that parent. bind throws if
 * either text view cannot be found beneath the root.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SquarePaymentCardWithoutBordersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Set from the view with ID card_message, the first lookup in bind.
   */
  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public SquarePaymentCardWithoutBordersBinding(@NonNull View rootView,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquarePaymentCardWithoutBordersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check stops a null parent before inflating, as the @NonNull annotation is not
    // checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_payment_card_without_borders, parent);
    return bind(parent);
  }

  @NonNull
  public static SquarePaymentCardWithoutBordersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded; any null result breaks out of the block before
      // this line.
      return new SquarePaymentCardWithoutBordersBinding(rootView, cardMessage, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
