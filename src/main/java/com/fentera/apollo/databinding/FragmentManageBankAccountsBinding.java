/*
 * Binds the views of the fragment_manage_bank_accounts layout to typed fields so callers avoid
 * repeated lookups. Callers either call inflate, which hands the new root to bind, or pass a root
 * they already have straight to bind. bind looks up each required child by id and wraps the
 * selected-account child in its own binding. If any lookup fails it throws, so an instance
 * returned by bind holds a found view in every field.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentManageBankAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankAccountsRecyclerView;

  @NonNull
  public final Button buttonAddABankAccount;

  /**
   * Holds a binding of the nested layout rather than a bare View, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  public FragmentManageBankAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankAccountsRecyclerView, @NonNull Button buttonAddABankAccount,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout) {
    this.rootView = rootView;
    this.bankAccountsRecyclerView = bankAccountsRecyclerView;
    this.buttonAddABankAccount = buttonAddABankAccount;
    this.selectedAccountLayout = selectedAccountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done separately.
    // This way bind always receives the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_manage_bank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBankAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. The exception below therefore names the first missing view in lookup order, and later
    // lookups are skipped.
    missingId: {
      id = R.id.bank_accounts_recycler_view;
      RecyclerView bankAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_add_a_bank_account;
      Button buttonAddABankAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddABankAccount == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      return new FragmentManageBankAccountsBinding((ConstraintLayout) rootView,
          bankAccountsRecyclerView, buttonAddABankAccount, binding_selectedAccountLayout);
    }
    // Yields a name like "com.fentera.apollo:id/selected_account_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
