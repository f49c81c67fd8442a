/*
 * Wraps one selected bill in a MaterialCardView and exposes the card along with a nested
 * ItemMultipleSelectedBillBinding for its inner layout. bind looks up a single child by id and
 * hands the rest to ItemMultipleSelectedBillBinding.bind, so a missing view anywhere in the inner
 * tree surfaces as that class's exception.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentera.apollo.R;

public final class ItemMultipleSelectedBillsListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ItemMultipleSelectedBillBinding layout;

  public ItemMultipleSelectedBillsListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ItemMultipleSelectedBillBinding layout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSelectedBillsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSelectedBillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the card itself; addView below attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multiple_selected_bills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSelectedBillsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error with the recorded id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even when every child exists.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind requires the view with id layout to be a ConstraintLayout holding all
      // sixteen bill views, and throws naming the inner id if one is missing.
      ItemMultipleSelectedBillBinding binding_layout = ItemMultipleSelectedBillBinding.bind(layout);

      return new ItemMultipleSelectedBillsListBinding((MaterialCardView) rootView, cardView,
          binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
