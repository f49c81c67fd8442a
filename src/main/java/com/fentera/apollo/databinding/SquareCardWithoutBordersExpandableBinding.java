/*
 * Binds the arrow image, message text and title text of the square_card_without_borders_expandable
 * layout to typed fields. Views are searched for beneath the root handed to bind. inflate makes
 * that root the parent after adding the layout's children to it. A missing view ends binding with
 * a NullPointerException naming its resource.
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

public final class SquareCardWithoutBordersExpandableBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public SquareCardWithoutBordersExpandableBinding(@NonNull View rootView,
      @NonNull ImageView cardArrow, @NonNull TextView cardMessage, @NonNull TextView cardTitle) {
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
  public static SquareCardWithoutBordersExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into parent rather than returned, so bind receives parent as its root.
    inflater.inflate(R.layout.square_card_without_borders_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardWithoutBordersExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in a fixed order: arrow, message, title. id tracks the current one
      // so the failure message can name it, for example card_title when only the title is missing.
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

      return new SquareCardWithoutBordersExpandableBinding(rootView, cardArrow, cardMessage,
          cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
