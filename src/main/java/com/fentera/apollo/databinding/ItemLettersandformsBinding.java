/*
 * Binds the item_lettersandforms layout to the container passed in rather than to the inflated
 * layout's own root. inflate attaches the layout's views to parent and then binds parent itself.
 * As a result, rootView is that container, and the two SquareCardView fields are looked up
 * anywhere below it.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class ItemLettersandformsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SquareCardView contactInformation;

  @NonNull
  public final SquareCardView message;

  public ItemLettersandformsBinding(@NonNull View rootView,
      @NonNull SquareCardView contactInformation, @NonNull SquareCardView message) {
    this.rootView = rootView;
    this.contactInformation = contactInformation;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLettersandformsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are always attached to it, and a null parent
    // fails here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the new views become part of
    // parent's tree before bind searches it.
    inflater.inflate(R.layout.item_lettersandforms, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLettersandformsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_information;
      SquareCardView contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.message;
      SquareCardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so bind accepts any container, and getRoot returns that
      // same container.
      return new ItemLettersandformsBinding(rootView, contactInformation, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
