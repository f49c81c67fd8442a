/*
 * Binds the message text, title text and success image of the
 * square_payment_card_left_icon_without_borders_right_aligned_message layout to typed fields. Both
 * routes end in bind. inflate attaches the layout's views to the given parent and binds that
 * parent, while a direct call binds any root that already contains the three views. The first view
 * not found stops binding with a NullPointerException.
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

public final class SquarePaymentCardLeftIconWithoutBordersRightAlignedMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView imgSuccess;

  public SquarePaymentCardLeftIconWithoutBordersRightAlignedMessageBinding(
      @NonNull View rootView, @NonNull TextView cardMessage, @NonNull TextView cardTitle,
      @NonNull ImageView imgSuccess) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
    this.imgSuccess = imgSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Bindings made by inflate return the parent here, because the layout is attached to it rather
    // than given its own returned root.
    return rootView;
  }

  @NonNull
  public static SquarePaymentCardLeftIconWithoutBordersRightAlignedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_payment_card_left_icon_without_borders_right_aligned_message, parent);
    return bind(parent);
  }

  @NonNull
  public static SquarePaymentCardLeftIconWithoutBordersRightAlignedMessageBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run message, title, image. With all three missing, only card_message is named,
      // since the break happens at the first failure.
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

      return new SquarePaymentCardLeftIconWithoutBordersRightAlignedMessageBinding(rootView,
          cardMessage, cardTitle, imgSuccess);
    }
    // getResourceName converts id to its package:type/entry form for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
