/*
 * Binds the fragment_manage_autopay_accounts layout, whose ConstraintLayout root holds an autopay
 * CardView with two SquareCardViews, a RecyclerView of bank accounts and two included layouts.
 * bind looks up plain views directly, reuses the root for the constraintLayout field, and wraps
 * each included layout's top view in its own nested binding, SelectedAccountLayoutBinding or
 * ItemTooltipBinding, so callers go through those nested objects rather than bare views.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentManageAutopayAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView autoPayCard;

  @NonNull
  public final SquareCardView autoPayMessage;

  @NonNull
  public final SquareCardView autoPayTitle;

  @NonNull
  public final RecyclerView bankAccountsRecyclerView;

  /**
   * The same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding built from the view under R.id.selected_account_layout, not a View itself.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final ItemTooltipBinding tooltip;

  public FragmentManageAutopayAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView autoPayCard, @NonNull SquareCardView autoPayMessage,
      @NonNull SquareCardView autoPayTitle, @NonNull RecyclerView bankAccountsRecyclerView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull ItemTooltipBinding tooltip) {
    this.rootView = rootView;
    this.autoPayCard = autoPayCard;
    this.autoPayMessage = autoPayMessage;
    this.autoPayTitle = autoPayTitle;
    this.bankAccountsRecyclerView = bankAccountsRecyclerView;
    this.constraintLayout = constraintLayout;
    this.selectedAccountLayout = selectedAccountLayout;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAutopayAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAutopayAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout's root; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_manage_autopay_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAutopayAccountsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each break leaves id on the failing lookup; the root-reuse step in between changes no id, so
    // it is never the one reported.
    missingId: {
      id = R.id.auto_pay_card;
      CardView autoPayCard = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCard == null) {
        break missingId;
      }

      id = R.id.auto_pay_message;
      SquareCardView autoPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (autoPayMessage == null) {
        break missingId;
      }

      id = R.id.auto_pay_title;
      SquareCardView autoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTitle == null) {
        break missingId;
      }

      id = R.id.bank_accounts_recycler_view;
      RecyclerView bankAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsRecyclerView == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root's own field is filled by
      // casting rootView instead of by id.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.selected_account_layout;
      // Fetched as a plain View; typed access comes from the nested binding built next.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported by its own id,
      // R.id.selected_account_layout.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.tooltip;
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }
      // Same pattern for the tooltip include: found as a View, then wrapped by
      // ItemTooltipBinding.bind.
      ItemTooltipBinding binding_tooltip = ItemTooltipBinding.bind(tooltip);

      return new FragmentManageAutopayAccountsBinding((ConstraintLayout) rootView, autoPayCard,
          autoPayMessage, autoPayTitle, bankAccountsRecyclerView, constraintLayout,
          binding_selectedAccountLayout, binding_tooltip);
    }
    // Example: with the tooltip include absent, id is R.id.tooltip and the message ends in
    // com.fentera.apollo:id/tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
