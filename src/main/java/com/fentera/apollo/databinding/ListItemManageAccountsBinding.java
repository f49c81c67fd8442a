/*
 * Gives typed access to an account card whose root is a CardView holding two image buttons, two
 * buttons, six text views and a plain divider view. Callers either inflate the layout or pass an
 * existing root to bind, and both paths end in bind. bind resolves every child before the
 * constructor stores them as final fields. A missing child stops binding with an exception naming
 * that view, so bind returns an instance only when all eleven children were found.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemManageAccountsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CardView. getRoot hands it back so the caller can place
   * or recycle the whole card.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView buttonDeleteAccount;

  @NonNull
  public final ImageView buttonEditAccount;

  @NonNull
  public final Button buttonLocked;

  @NonNull
  public final Button buttonPinRequired;

  @NonNull
  public final TextView textviewAccountName;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewAccountNumberTitle;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewAddressTitle;

  @NonNull
  public final TextView textviewPrimary;

  @NonNull
  public final View viewNameDivider;

  public ListItemManageAccountsBinding(@NonNull CardView rootView,
      @NonNull ImageView buttonDeleteAccount, @NonNull ImageView buttonEditAccount,
      @NonNull Button buttonLocked, @NonNull Button buttonPinRequired,
      @NonNull TextView textviewAccountName, @NonNull TextView textviewAccountNumber,
      @NonNull TextView textviewAccountNumberTitle, @NonNull TextView textviewAddress,
      @NonNull TextView textviewAddressTitle, @NonNull TextView textviewPrimary,
      @NonNull View viewNameDivider) {
    this.rootView = rootView;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonEditAccount = buttonEditAccount;
    this.buttonLocked = buttonLocked;
    this.buttonPinRequired = buttonPinRequired;
    this.textviewAccountName = textviewAccountName;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewAccountNumberTitle = textviewAccountNumberTitle;
    this.textviewAddress = textviewAddress;
    this.textviewAddressTitle = textviewAddressTitle;
    this.textviewPrimary = textviewPrimary;
    this.viewNameDivider = viewNameDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. The
    // caller must add it to a container before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand afterwards lets bind always
    // run on the layout's own root, whatever attachToParent is. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_manage_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManageAccountsBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after any break it names the view that
    // was missing.
    int id;
    // Each lookup leaves this labeled block on its first null, and only when every lookup succeeds
    // does the return inside it run. For example, if the delete and edit buttons are found but
    // button_locked is not, id is R.id.button_locked at the break and the remaining eight lookups
    // are skipped.
    missingId: {
      id = R.id.button_delete_account;
      // findChildViewById searches the views below rootView, and returns null when none carries
      // the id.
      ImageView buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_edit_account;
      ImageView buttonEditAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAccount == null) {
        break missingId;
      }

      id = R.id.button_locked;
      Button buttonLocked = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocked == null) {
        break missingId;
      }

      id = R.id.button_pin_required;
      Button buttonPinRequired = ViewBindings.findChildViewById(rootView, id);
      if (buttonPinRequired == null) {
        break missingId;
      }

      id = R.id.textview_account_name;
      TextView textviewAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountName == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_account_number_title;
      TextView textviewAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_address_title;
      TextView textviewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddressTitle == null) {
        break missingId;
      }

      id = R.id.textview_primary;
      TextView textviewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrimary == null) {
        break missingId;
      }

      id = R.id.view_name_divider;
      View viewNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNameDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a CardView, even when
      // every child was found.
      return new ListItemManageAccountsBinding((CardView) rootView, buttonDeleteAccount,
          buttonEditAccount, buttonLocked, buttonPinRequired, textviewAccountName,
          textviewAccountNumber, textviewAccountNumberTitle, textviewAddress, textviewAddressTitle,
          textviewPrimary, viewNameDivider);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. Only the first missing view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
