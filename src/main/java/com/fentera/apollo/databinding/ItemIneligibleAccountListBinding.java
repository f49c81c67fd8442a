/*
 * Binds the item_ineligible_account_list layout, a ConstraintLayout holding a Space, four
 * TextViews and a divider View. Callers either inflate through the inflate methods or pass an
 * existing root to bind. bind looks up the six children in field order and throws
 * NullPointerException naming the first id it cannot find. It builds the binding only when all six
 * are present, so every field of a returned instance is non-null.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemIneligibleAccountListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This Space is the androidx.legacy widget, so the view under this id must be of that type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewAccountDescription;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewIneligibleAccountTitle;

  /**
   * Held as a plain View, so any view type under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  public ItemIneligibleAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space space, @NonNull TextView textviewAccountDescription,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewAddress,
      @NonNull TextView textviewIneligibleAccountTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.space = space;
    this.textviewAccountDescription = textviewAccountDescription;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewAddress = textviewAddress;
    this.textviewIneligibleAccountTitle = textviewIneligibleAccountTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIneligibleAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIneligibleAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ineligible_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIneligibleAccountListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If space is missing, the message names space; if all
    // earlier views exist but view_divider is missing, it names view_divider.
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textview_account_description;
      TextView textviewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDescription == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_ineligible_account_title;
      TextView textviewIneligibleAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewIneligibleAccountTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast runs only after all six lookups, so a root that is not a ConstraintLayout still
      // fails here even when every child is present.
      return new ItemIneligibleAccountListBinding((ConstraintLayout) rootView, space,
          textviewAccountDescription, textviewAccountNumber, textviewAddress,
          textviewIneligibleAccountTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
