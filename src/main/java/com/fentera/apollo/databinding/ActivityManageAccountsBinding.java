/*
 * Binds the manage-accounts layout to a typed holder. inflate builds
 * R.layout.activity_manage_accounts and passes its root to bind, which resolves nine ids in order
 * and stops with an exception at the first one that is missing. The view under
 * selected_account_layout is not kept as a plain view: bind hands it to
 * SelectedAccountLayoutBinding.bind, so the holder exposes a nested binding for that section. All
 * references are final and set once in the constructor, and getRoot returns the root
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityManageAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final CardView cardInformation;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewInfo;

  @NonNull
  public final RecyclerView recyclerviewAccounts;

  /**
   * Wraps the view found under selected_account_layout; that section's child views are reached
   * through this nested binding, not through fields of this class.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView textviewYourAccounts;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Takes views already resolved from one tree and assigns them without further checks.
   */
  public ActivityManageAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddAccount, @NonNull CardView cardInformation,
      @NonNull ImageView imageviewClose, @NonNull ImageView imageviewInfo,
      @NonNull RecyclerView recyclerviewAccounts,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView textviewInfo, @NonNull TextView textviewYourAccounts,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddAccount = buttonAddAccount;
    this.cardInformation = cardInformation;
    this.imageviewClose = imageviewClose;
    this.imageviewInfo = imageviewInfo;
    this.recyclerviewAccounts = recyclerviewAccounts;
    this.selectedAccountLayout = selectedAccountLayout;
    this.textviewInfo = textviewInfo;
    this.textviewYourAccounts = textviewYourAccounts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root; adding it to
    // parent is done separately below, so bind always starts from that root.
    View root = inflater.inflate(R.layout.activity_manage_accounts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAccountsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error path can report which one failed.
    int id;
    missingId: {
      id = R.id.button_add_account;
      Button buttonAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAccount == null) {
        break missingId;
      }

      id = R.id.card_information;
      CardView cardInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardInformation == null) {
        break missingId;
      }

      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.imageview_info;
      ImageView imageviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview_accounts;
      RecyclerView recyclerviewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAccounts == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind on the next step.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The nested bind runs before textview_info, textview_your_accounts and toolbar are checked,
      // so anything it throws surfaces from this method ahead of a missing-id error for those
      // three.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.textview_info;
      TextView textviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.textview_your_accounts;
      TextView textviewYourAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textviewYourAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout's top element to be of that class.
      return new ActivityManageAccountsBinding((ConstraintLayout) rootView, buttonAddAccount,
          cardInformation, imageviewClose, imageviewInfo, recyclerviewAccounts,
          binding_selectedAccountLayout, textviewInfo, textviewYourAccounts, toolbar);
    }
    // The resource name comes from the last id assigned; for example, if only toolbar is missing,
    // the message names R.id.toolbar, after all eight earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
