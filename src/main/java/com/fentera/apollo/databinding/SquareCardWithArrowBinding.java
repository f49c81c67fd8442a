/*
 * Gives typed access to the arrow image, message text and title text of the square_card_with_arrow
 * layout. inflate adds that layout's views to a given parent and then hands the parent to bind.
 * bind can also be called directly on any view that already contains those views.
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

public final class SquareCardWithArrowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public SquareCardWithArrowBinding(@NonNull View rootView, @NonNull ImageView cardArrow,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, because the layout is attached to it
    // rather than returned as its own root.
    return rootView;
  }

  @NonNull
  public static SquareCardWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_with_arrow, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardWithArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the first ID not
      // found; with the arrow present but no card_message, the message names card_message.
      id = R.id.card_arrow;
      ImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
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

      return new SquareCardWithArrowBinding(rootView, cardArrow, cardMessage, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
