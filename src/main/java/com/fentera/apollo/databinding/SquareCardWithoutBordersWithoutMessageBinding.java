/*
 * Keeps the arrow image and title text of the square_card_without_borders_without_message layout;
 * no message view is looked up. Either inflate adds the layout to a parent and binds it, or bind
 * is called on an existing tree. bind throws if either view is missing.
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

public final class SquareCardWithoutBordersWithoutMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardTitle;

  public SquareCardWithoutBordersWithoutMessageBinding(@NonNull View rootView,
      @NonNull ImageView cardArrow, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Root is the view passed to bind; for bindings made by inflate that is the parent.
    return rootView;
  }

  @NonNull
  public static SquareCardWithoutBordersWithoutMessageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_without_borders_without_message, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardWithoutBordersWithoutMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is looked up first, so a tree lacking both views reports card_arrow; id is
      // updated before each lookup to make that work.
      id = R.id.card_arrow;
      ImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new SquareCardWithoutBordersWithoutMessageBinding(rootView, cardArrow, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
