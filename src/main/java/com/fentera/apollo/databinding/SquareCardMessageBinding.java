/*
 * Binds a single-message card whose layout is inflated directly into a caller's container. inflate
 * adds the views to parent and passes parent to bind, which finds the one required text view by
 * id. The holder's root is that same parent, so getRoot returns the caller's container rather than
 * a new view.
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

public final class SquareCardMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  public SquareCardMessageBinding(@NonNull View rootView, @NonNull TextView cardMessage) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_message, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.card_message;
      // The result is assigned as TextView, so a view with this id but of another class fails here
      // with ClassCastException instead of being reported as missing.
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      return new SquareCardMessageBinding(rootView, cardMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
