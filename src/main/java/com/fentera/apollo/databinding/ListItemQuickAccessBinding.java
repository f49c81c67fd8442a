/*
 * Binds the list_item_quick_access layout, a CardView root holding one Button and one ImageView,
 * to typed fields. inflate inflates the layout and hands it to bind, which looks up both children
 * by id and either returns the binding or throws, naming the first missing id.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemQuickAccessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonItem;

  @NonNull
  public final ImageView imageviewItem;

  public ListItemQuickAccessBinding(@NonNull CardView rootView, @NonNull Button buttonItem,
      @NonNull ImageView imageviewItem) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
    this.imageviewItem = imageviewItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the card is returned detached.
   */
  @NonNull
  public static ListItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.list_item_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuickAccessBinding bind(@NonNull View rootView) {
    int id;
    // button_item is checked before imageview_item, so if both are missing the exception names
    // button_item.
    missingId: {
      id = R.id.button_item;
      Button buttonItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonItem == null) {
        break missingId;
      }

      id = R.id.imageview_item;
      ImageView imageviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItem == null) {
        break missingId;
      }

      // Casts the root to CardView, so a root of another type fails here with ClassCastException.
      return new ListItemQuickAccessBinding((CardView) rootView, buttonItem, imageviewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
