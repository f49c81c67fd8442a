/*
 * Finds the arrow image, message text and title text inside the square_card_without_borders layout
 * and keeps them in final fields for the caller. inflate attaches the layout to the parent and
 * binds that parent. bind can also be used on an already inflated tree, and it throws when any of
 * the three views is absent.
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

public final class SquareCardWithoutBordersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Each view field is set once by the constructor, which bind calls only after every lookup
   * returned a non-null view.
   */
  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public SquareCardWithoutBordersBinding(@NonNull View rootView, @NonNull ImageView cardArrow,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardWithoutBordersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflating attaches the new views to parent, which is why parent and
    // not a returned view is passed to bind.
    inflater.inflate(R.layout.square_card_without_borders, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardWithoutBordersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new SquareCardWithoutBordersBinding(rootView, cardArrow, cardMessage, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
