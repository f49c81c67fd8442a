/*
 * Binds a card with a title, a message and a success image, inflated straight into a caller's
 * container. inflate attaches the views to parent and then binds parent, so getRoot returns the
 * caller's container. bind resolves message, title and image in that order. Each lookup that
 * returns null jumps out of the labeled block to the shared throw, so only fully resolved holders
 * are built.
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

public final class SquareCardSeniorCitizenWithCheckIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView imgSuccess;

  public SquareCardSeniorCitizenWithCheckIconBinding(@NonNull View rootView,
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
  public static SquareCardSeniorCitizenWithCheckIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_senior_citizen_with_check_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardSeniorCitizenWithCheckIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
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

      id = R.id.img_success;
      // The result is assigned as ImageView, so the view under img_success may be an ImageView or
      // any subclass of it; an unrelated class fails here with ClassCastException.
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      return new SquareCardSeniorCitizenWithCheckIconBinding(rootView, cardMessage, cardTitle,
          imgSuccess);
    }
    // This runs only after a break, so id is the first absent view, for example img_success when
    // the message and title were found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
