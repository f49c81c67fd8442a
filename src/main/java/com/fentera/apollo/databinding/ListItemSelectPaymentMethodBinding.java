/*
 * Binds the list_item_select_payment_method row layout to typed fields: a ConstraintLayout root, a
 * LinearLayout holding the method image and title, a digital wallet image, the payment method
 * image and the title text. inflate inflates the layout and hands it to bind, which finds each
 * required child by id and throws, naming the first missing one. paymentMethodLayout is the root
 * itself, so it and rootView refer to the same view.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imgAndTitlePaymentMethod;

  @NonNull
  public final ImageView imgDigitalWalletTypes;

  @NonNull
  public final ImageView imgPaymentMethod;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView txtPaymentMethodTitle;

  public ListItemSelectPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imgAndTitlePaymentMethod, @NonNull ImageView imgDigitalWalletTypes,
      @NonNull ImageView imgPaymentMethod, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull TextView txtPaymentMethodTitle) {
    this.rootView = rootView;
    this.imgAndTitlePaymentMethod = imgAndTitlePaymentMethod;
    this.imgDigitalWalletTypes = imgDigitalWalletTypes;
    this.imgPaymentMethod = imgPaymentMethod;
    this.paymentMethodLayout = paymentMethodLayout;
    this.txtPaymentMethodTitle = txtPaymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ListItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id tracks the current one, so a break leaves the first missing
    // id for the message below.
    missingId: {
      id = R.id.img_and_title_payment_method;
      LinearLayout imgAndTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgAndTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.img_digital_wallet_types;
      ImageView imgDigitalWalletTypes = ViewBindings.findChildViewById(rootView, id);
      if (imgDigitalWalletTypes == null) {
        break missingId;
      }

      id = R.id.img_payment_method;
      ImageView imgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethod == null) {
        break missingId;
      }

      // The root is cast before the title lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if the title view is also missing.
      ConstraintLayout paymentMethodLayout = (ConstraintLayout) rootView;

      id = R.id.txt_payment_method_title;
      TextView txtPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodTitle == null) {
        break missingId;
      }

      // Reached only after all four child lookups returned non-null.
      return new ListItemSelectPaymentMethodBinding((ConstraintLayout) rootView,
          imgAndTitlePaymentMethod, imgDigitalWalletTypes, imgPaymentMethod, paymentMethodLayout,
          txtPaymentMethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
