/*
 * Binds a card holding a message text view and a button, inflated straight into a caller's
 * container. inflate attaches the views to parent and then calls bind on parent, so the holder's
 * root is the container itself. bind looks up the two children in a fixed order, message first,
 * and stops at the first absent one, naming its id in the thrown NullPointerException.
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

public final class SquareCardMessageWithApplyButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final Button downloadButton;

  public SquareCardMessageWithApplyButtonBinding(@NonNull View rootView,
      @NonNull TextView cardMessage, @NonNull Button downloadButton) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardMessageWithApplyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it both receives the inflated views and becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_message_with_apply_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardMessageWithApplyButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      // This is reached only when card_message was found, so if both views are absent the error
      // names card_message, because the check above breaks out first.
      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      return new SquareCardMessageWithApplyButtonBinding(rootView, cardMessage, downloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
