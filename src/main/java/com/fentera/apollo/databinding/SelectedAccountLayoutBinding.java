/*
 * Binds a card layout that shows payment method text, exposing that text view and the root card.
 * The inflate overloads build the hierarchy and pass its root to bind. bind checks only the
 * payment_method_text id and stores the root CardView both as rootView and as selectedAccountItem.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SelectedAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final CardView selectedAccountItem;

  public SelectedAccountLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView paymentMethodText, @NonNull CardView selectedAccountItem) {
    this.rootView = rootView;
    this.paymentMethodText = paymentMethodText;
    this.selectedAccountItem = selectedAccountItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.selected_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_method_text;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      // No lookup is needed for the card because it is the root, so a root that is not a CardView
      // fails here with ClassCastException rather than with the missing-view error.
      CardView selectedAccountItem = (CardView) rootView;

      return new SelectedAccountLayoutBinding((CardView) rootView, paymentMethodText,
          selectedAccountItem);
    }
    // Reached only when payment_method_text is absent, since it is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
