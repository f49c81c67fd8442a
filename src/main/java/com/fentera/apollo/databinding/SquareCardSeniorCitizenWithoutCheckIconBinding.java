/*
 * Binds a card with a message and a title text view, inflated straight into a caller's container.
 * inflate attaches the views to parent and binds parent, so the container is the root. bind looks
 * up card_message, then card_title, and throws NullPointerException naming whichever is missing
 * first.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SquareCardSeniorCitizenWithoutCheckIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public SquareCardSeniorCitizenWithoutCheckIconBinding(@NonNull View rootView,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardSeniorCitizenWithoutCheckIconBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent rather than a returned root, which is why bind receives
    // parent and not an inflated view.
    inflater.inflate(R.layout.square_card_senior_citizen_without_check_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardSeniorCitizenWithoutCheckIconBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups succeeded; any miss leaves through the break to the throw
      // below.
      return new SquareCardSeniorCitizenWithoutCheckIconBinding(rootView, cardMessage, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
