/*
 * Binds the arrow image and title text of the
 * square_card_without_borders_without_message_expandable layout into final fields. inflate
 * attaches the layout's views to the given parent and then passes that parent to bind. bind
 * searches beneath it and builds the binding only after both views are found.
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

public final class SquareCardWithoutBordersWithoutMessageExpandableBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardTitle;

  public SquareCardWithoutBordersWithoutMessageExpandableBinding(@NonNull View rootView,
      @NonNull ImageView cardArrow, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardWithoutBordersWithoutMessageExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused here, before inflating, since the annotation alone does not enforce
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_without_borders_without_message_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardWithoutBordersWithoutMessageExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new SquareCardWithoutBordersWithoutMessageExpandableBinding(rootView, cardArrow,
          cardTitle);
    }
    // Only a break from the labeled block arrives here. id then names the view that was missing,
    // for example card_title when the arrow was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
