/*
 * Binds the list_item_faql layout to a binding that holds the root, the same root again as
 * emailLayout, and the faq_card SquareCardView. bind needs no labeled block because it looks up
 * only one child; it throws at once if that card is absent.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class ListItemFaqlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final SquareCardView faqCard;

  public ListItemFaqlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailLayout, @NonNull SquareCardView faqCard) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.faqCard = faqCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_faql, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqlBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a non-ConstraintLayout root fails with
    // ClassCastException before faq_card is checked.
    ConstraintLayout emailLayout = (ConstraintLayout) rootView;

    int id = R.id.faq_card;
    SquareCardView faqCard = ViewBindings.findChildViewById(rootView, id);
    if (faqCard == null) {
      // The id is turned into its resource name, such as "com.fentera.apollo:id/faq_card", for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemFaqlBinding((ConstraintLayout) rootView, emailLayout, faqCard);
  }
}
