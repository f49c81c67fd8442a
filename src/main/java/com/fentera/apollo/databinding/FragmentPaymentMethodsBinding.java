/*
 * Holds typed references to the views of the payment methods layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads end in bind. bind searches the tree by id, stops
 * at the first id it cannot find and throws with that id's resource name; otherwise it builds the
 * object through the constructor. The selected account section is exposed as its own binding
 * object, made by SelectedAccountLayoutBinding.bind on the matching child view. All fields are
 * final and set once, so an instance reflects the tree as it was when bound.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView autoPay;

  @NonNull
  public final CardView autoPayCard;

  @NonNull
  public final TextView autoPayDescription;

  @NonNull
  public final Button manageAutoPayButton;

  @NonNull
  public final TextView manageBankAccounts;

  @NonNull
  public final CardView manageBankAccountsCard;

  @NonNull
  public final TextView manageBankAccountsDescription;

  @NonNull
  public final CardView manageDebitCreditCard;

  @NonNull
  public final Button manageDebitCreditCardButton;

  @NonNull
  public final TextView manageDebitCreditCardDescription;

  @NonNull
  public final TextView manageDebitCreditCardTitle;

  /**
   * Not a view but a nested binding over the selected account child, so that section's inner views
   * are reached through this object.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final Button viewBankAccountButton;

  /**
   * Stores the arguments as given without checking them; only bind guarantees that each one came
   * from the same tree.
   */
  public FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoPay, @NonNull CardView autoPayCard, @NonNull TextView autoPayDescription,
      @NonNull Button manageAutoPayButton, @NonNull TextView manageBankAccounts,
      @NonNull CardView manageBankAccountsCard, @NonNull TextView manageBankAccountsDescription,
      @NonNull CardView manageDebitCreditCard, @NonNull Button manageDebitCreditCardButton,
      @NonNull TextView manageDebitCreditCardDescription, @NonNull TextView manageDebitCreditCardTitle,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull Button viewBankAccountButton) {
    this.rootView = rootView;
    this.autoPay = autoPay;
    this.autoPayCard = autoPayCard;
    this.autoPayDescription = autoPayDescription;
    this.manageAutoPayButton = manageAutoPayButton;
    this.manageBankAccounts = manageBankAccounts;
    this.manageBankAccountsCard = manageBankAccountsCard;
    this.manageBankAccountsDescription = manageBankAccountsDescription;
    this.manageDebitCreditCard = manageDebitCreditCard;
    this.manageDebitCreditCardButton = manageDebitCreditCardButton;
    this.manageDebitCreditCardDescription = manageDebitCreditCardDescription;
    this.manageDebitCreditCardTitle = manageDebitCreditCardTitle;
    this.selectedAccountLayout = selectedAccountLayout;
    this.viewBankAccountButton = viewBankAccountButton;
  }

  /**
   * Returns the same object stored in rootView, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none to build layout params from, so the root's layout params
   * from the XML are not applied.
   */
  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent; the
    // parent only supplies layout params, and attaching is done by hand below so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Labelled block: every failed lookup breaks out to the error code below it, and only a full
    // pass reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if auto_pay_card and
      // view_bank_account_button are both absent, only auto_pay_card is named.
      id = R.id.auto_pay;
      TextView autoPay = ViewBindings.findChildViewById(rootView, id);
      if (autoPay == null) {
        break missingId;
      }

      id = R.id.auto_pay_card;
      CardView autoPayCard = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCard == null) {
        break missingId;
      }

      id = R.id.auto_pay_description;
      TextView autoPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoPayDescription == null) {
        break missingId;
      }

      id = R.id.manage_auto_pay_button;
      Button manageAutoPayButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAutoPayButton == null) {
        break missingId;
      }

      id = R.id.manage_bank_accounts;
      TextView manageBankAccounts = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccounts == null) {
        break missingId;
      }

      id = R.id.manage_bank_accounts_card;
      CardView manageBankAccountsCard = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountsCard == null) {
        break missingId;
      }

      id = R.id.manage_bank_accounts_description;
      TextView manageBankAccountsDescription = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountsDescription == null) {
        break missingId;
      }

      id = R.id.manage_debit_credit_card;
      CardView manageDebitCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (manageDebitCreditCard == null) {
        break missingId;
      }

      id = R.id.manage_debit_credit_card_button;
      Button manageDebitCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (manageDebitCreditCardButton == null) {
        break missingId;
      }

      id = R.id.manage_debit_credit_card_description;
      TextView manageDebitCreditCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (manageDebitCreditCardDescription == null) {
        break missingId;
      }

      id = R.id.manage_debit_credit_card_title;
      TextView manageDebitCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageDebitCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The child, not rootView, becomes the nested binding's root; this runs before the last
      // lookup, so a failure inside it comes before view_bank_account_button is checked.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.view_bank_account_button;
      Button viewBankAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBankAccountButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView, autoPay, autoPayCard,
          autoPayDescription, manageAutoPayButton, manageBankAccounts, manageBankAccountsCard,
          manageBankAccountsDescription, manageDebitCreditCard, manageDebitCreditCardButton,
          manageDebitCreditCardDescription, manageDebitCreditCardTitle, binding_selectedAccountLayout,
          viewBankAccountButton);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry form,
    // such as one ending in id/auto_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
