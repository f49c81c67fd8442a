/*
 * Gives typed access to the arrow, left icon, title and message views of a borderless payment
 * method card whose content is inflated straight into a caller-supplied parent. inflate adds the
 * layout's children to that parent and then calls bind on the parent itself, so the binding's root
 * is the parent rather than a new view. bind looks up each of the four ids under the given view
 * and returns a binding only when all are present.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class PaymentMethodSquareCardWithoutBordersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final ImageView cardLeftIcon;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public PaymentMethodSquareCardWithoutBordersBinding(@NonNull View rootView,
      @NonNull ImageView cardArrow, @NonNull ImageView cardLeftIcon, @NonNull TextView cardMessage,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardLeftIcon = cardLeftIcon;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code root} and binds its views. The root must be non-null.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root The parent the inflated hierarchy is attached to.
   * @return The binding whose root is the parent.
   */
  @NonNull
  public static PaymentMethodSquareCardWithoutBordersBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before the inflater sees it.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to root,
    // which is why bind runs on root and why there is no parentless overload.
    inflater.inflate(R.layout.payment_method_square_card_without_borders, root);
    return bind(root);
  }

  @NonNull
  public static PaymentMethodSquareCardWithoutBordersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that came back null;
    // with card_left_icon absent, the message names card_left_icon even if the title is also
    // missing.
    missingId: {
      id = R.id.card_arrow;
      ImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_left_icon;
      ImageView cardLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardLeftIcon == null) {
        break missingId;
      }

      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new PaymentMethodSquareCardWithoutBordersBinding(rootView, cardArrow, cardLeftIcon,
          cardMessage, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
