/*
 * Binds a card with an arrow image and three text views (message, subtitle and title), inflated
 * straight into a caller's container. inflate attaches the views to parent and then binds parent,
 * so the container becomes the root. bind resolves the four children in a fixed order, arrow first
 * and title last, and constructs the holder only after all four are found.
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

public final class SquareCardSubtitleWithoutBordersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  public SquareCardSubtitleWithoutBordersBinding(@NonNull View rootView,
      @NonNull ImageView cardArrow, @NonNull TextView cardMessage, @NonNull TextView cardSubTitle,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardMessage = cardMessage;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardSubtitleWithoutBordersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_subtitle_without_borders, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardSubtitleWithoutBordersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.card_arrow;
      // The result is assigned as ImageView, so a view under card_arrow of an unrelated class
      // raises ClassCastException here rather than being reported as missing.
      ImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_sub_title;
      TextView cardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new SquareCardSubtitleWithoutBordersBinding(rootView, cardArrow, cardMessage,
          cardSubTitle, cardTitle);
    }
    // id is the first absent child in lookup order. For example, if card_sub_title and card_title
    // are both missing, the message names card_sub_title, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
