/*
 * Exposes the arrow image and title text of the square_card_without_borders_without_message_faq
 * layout as typed fields. bind searches the given root for card_arrow, then card_title, and throws
 * on the first one absent. inflate first attaches the layout to a parent and uses that parent as
 * the root.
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

public final class SquareCardWithoutBordersWithoutMessageFaqBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardTitle;

  public SquareCardWithoutBordersWithoutMessageFaqBinding(@NonNull View rootView,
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
  public static SquareCardWithoutBordersWithoutMessageFaqBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand because the @NonNull annotation does nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_without_borders_without_message_faq, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardWithoutBordersWithoutMessageFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_arrow;
      // findChildViewById yields null when nothing with this ID is found, which triggers the break
      // to the error path.
      ImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new SquareCardWithoutBordersWithoutMessageFaqBinding(rootView, cardArrow, cardTitle);
    }
    // The numeric ID is resolved to its resource name, so the message reads as, for example,
    // Missing required view with ID: followed by package:id/card_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
