/*
 * Binds the item_multiple_bills_confirmation_screen_list layout, a ConstraintLayout that includes
 * two other layouts alongside a Space and a separator view. bind finds each included layout's root
 * by ID and hands it to the matching nested binding's bind, so the result exposes those layouts as
 * ItemMultipleErrorBannerBinding and ItemMultipleSelectedBillBinding objects. A missing ID ends in
 * a NullPointerException naming it.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemMultipleBillsConfirmationScreenListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * A nested binding rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final ItemMultipleErrorBannerBinding errorBanner;

  @NonNull
  public final ItemMultipleSelectedBillBinding layout;

  @NonNull
  public final Space space;

  @NonNull
  public final View viewPaymentMethodSeparator;

  public ItemMultipleBillsConfirmationScreenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ItemMultipleErrorBannerBinding errorBanner,
      @NonNull ItemMultipleSelectedBillBinding layout, @NonNull Space space,
      @NonNull View viewPaymentMethodSeparator) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.errorBanner = errorBanner;
    this.layout = layout;
    this.space = space;
    this.viewPaymentMethodSeparator = viewPaymentMethodSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleBillsConfirmationScreenListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleBillsConfirmationScreenListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after a
    // detached inflate.
    View root = inflater.inflate(R.layout.item_multiple_bills_confirmation_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleBillsConfirmationScreenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.error_banner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Binding happens as soon as the include's root is found, before the later lookups in this
      // block.
      ItemMultipleErrorBannerBinding binding_errorBanner = ItemMultipleErrorBannerBinding.bind(errorBanner);

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Same pattern for the second include: the view found under R.id.layout becomes the root
      // passed to ItemMultipleSelectedBillBinding.bind.
      ItemMultipleSelectedBillBinding binding_layout = ItemMultipleSelectedBillBinding.bind(layout);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_payment_method_separator;
      View viewPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodSeparator == null) {
        break missingId;
      }

      return new ItemMultipleBillsConfirmationScreenListBinding((ConstraintLayout) rootView, cardView,
          binding_errorBanner, binding_layout, space, viewPaymentMethodSeparator);
    }
    // Reached only by a break; for example, when view_payment_method_separator is absent, id holds
    // that ID and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
