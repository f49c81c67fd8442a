/*
 * Gives typed access to the single card_message text view of the
 * single_line_link_card_without_borders layout. inflate adds the layout's views straight into the
 * given parent and then hands that parent to bind, so the parent itself becomes the binding's
 * root.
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

public final class SingleLineLinkCardWithoutBordersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  public SingleLineLinkCardWithoutBordersBinding(@NonNull View rootView,
      @NonNull TextView cardMessage) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineLinkCardWithoutBordersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // the argument named, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.single_line_link_card_without_borders, parent);
    return bind(parent);
  }

  @NonNull
  public static SingleLineLinkCardWithoutBordersBinding bind(@NonNull View rootView) {
    // Only views beneath rootView are searched; if card_message is absent, its resource name goes
    // into the exception message.
    TextView cardMessage = ViewBindings.findChildViewById(rootView, R.id.card_message);
    if (cardMessage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.card_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SingleLineLinkCardWithoutBordersBinding(rootView, cardMessage);
  }
}
