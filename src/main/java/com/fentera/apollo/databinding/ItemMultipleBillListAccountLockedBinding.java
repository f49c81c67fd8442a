/*
 * Gives typed access to the views of the item_multiple_bill_list_account_locked layout, whose root
 * is a CardView. inflate creates the view tree and hands its root to bind, which looks up every
 * other required child by ID and throws if one is absent. The resulting object only stores those
 * references and never changes them.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemMultipleBillListAccountLockedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind takes it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView textviewAccountDescription;

  @NonNull
  public final TextView textviewAccountLocked;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewEnrolledInPrepay;

  @NonNull
  public final View viewDivider;

  public ItemMultipleBillListAccountLockedBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull Space space, @NonNull Space spaceTop,
      @NonNull TextView textviewAccountDescription, @NonNull TextView textviewAccountLocked,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewAddress,
      @NonNull TextView textviewEnrolledInPrepay, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.space = space;
    this.spaceTop = spaceTop;
    this.textviewAccountDescription = textviewAccountDescription;
    this.textviewAccountLocked = textviewAccountLocked;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewAddress = textviewAddress;
    this.textviewEnrolledInPrepay = textviewEnrolledInPrepay;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleBillListAccountLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleBillListAccountLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here and done with addView, so with attachToParent true the
    // parent must not be null; the binding returned is for the inflated root, not for the parent.
    View root = inflater.inflate(R.layout.item_multiple_bill_list_account_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleBillListAccountLockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first and outside any lookup, so a root of another type fails with ClassCastException
      // before any child is searched.
      CardView cardView = (CardView) rootView;

      // From here on, id is set before each search so that breaking out of the block leaves the ID
      // of the first absent view, in this listed order.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.textview_account_description;
      TextView textviewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDescription == null) {
        break missingId;
      }

      id = R.id.textview_account_locked;
      TextView textviewAccountLocked = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountLocked == null) {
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

      id = R.id.textview_enrolled_in_prepay;
      TextView textviewEnrolledInPrepay = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnrolledInPrepay == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemMultipleBillListAccountLockedBinding((CardView) rootView, cardView, space,
          spaceTop, textviewAccountDescription, textviewAccountLocked, textviewAccountNumber,
          textviewAddress, textviewEnrolledInPrepay, viewDivider);
    }
    // Reached only through a break; for example, if textview_address is missing, id is
    // R.id.textview_address and the exception names it by its resource name, even when later views
    // such as view_divider are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
