/*
 * Wraps the title and message TextViews of the square_card_budget_bill_history layout, found by id
 * under a root view. inflate adds the layout into a required parent and binds against that parent,
 * so getRoot returns the caller's container, not a view of the layout. bind throws, naming the id,
 * if either view is absent.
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

public final class SquareCardBudgetBillHistoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public SquareCardBudgetBillHistoryBinding(@NonNull View rootView, @NonNull TextView cardMessage,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardBudgetBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is needed because @NonNull is not enforced; a null parent fails here, with the
    // message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and the returned view is ignored, so bind
    // searches all of parent.
    inflater.inflate(R.layout.square_card_budget_bill_history, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardBudgetBillHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      return new SquareCardBudgetBillHistoryBinding(rootView, cardMessage, cardTitle);
    }
    // Reached only after a break, so id names the first of card_message or card_title that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
