/*
 * Binds a card with a button and a message text view whose layout is inflated into a caller's
 * container. inflate attaches the views to parent and then binds parent itself, so getRoot hands
 * back the caller's container. bind looks up the button before the message, so when both are
 * missing the exception names card_button.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SquareCardMessageWithButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView cardMessage;

  public SquareCardMessageWithButtonBinding(@NonNull View rootView, @NonNull Button cardButton,
      @NonNull TextView cardMessage) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardMessage = cardMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardMessageWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_message_with_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardMessageWithButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.card_button;
      // findChildViewById is generic and its result is assigned to Button, so a view with this id
      // that is not a Button raises ClassCastException at this line instead of taking the
      // missing-view path.
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      return new SquareCardMessageWithButtonBinding(rootView, cardButton, cardMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
