/*
 * Holds the message text, title text and success image of the
 * square_payment_card_left_icon_without_borders layout. inflate attaches the layout's views to the
 * parent and binds that parent. bind looks up card_message, card_title and img_success in that
 * order and builds the binding only if all three are found.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SquarePaymentCardLeftIconWithoutBordersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  /**
   * Filled from the view with ID img_success, the last of the three lookups in bind.
   */
  @NonNull
  public final ImageView imgSuccess;

  public SquarePaymentCardLeftIconWithoutBordersBinding(@NonNull View rootView,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle, @NonNull ImageView imgSuccess) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
    this.imgSuccess = imgSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquarePaymentCardLeftIconWithoutBordersBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is not enforced at run time; the message is just the
    // argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_payment_card_left_icon_without_borders, parent);
    return bind(parent);
  }

  @NonNull
  public static SquarePaymentCardLeftIconWithoutBordersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it identifies the missing view.
      // If the two text views exist but img_success does not, the message names img_success.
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

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      return new SquarePaymentCardLeftIconWithoutBordersBinding(rootView, cardMessage, cardTitle,
          imgSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
