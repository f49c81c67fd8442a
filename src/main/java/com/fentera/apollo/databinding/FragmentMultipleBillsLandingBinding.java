/*
 * Holds typed references to the views of the fragment_multiple_bills_landing layout: five buttons,
 * a card, a constraint group, a list, seven text views and a divider. inflate builds the layout
 * without attaching it during inflation and passes the root to bind, which callers can also use on
 * a root they inflated themselves. bind resolves the sixteen children in the order the fields are
 * declared and stops at the first one it cannot find, throwing with that id's resource name.
 * Otherwise it returns an instance whose fields all hold found views.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentMultipleBillsLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonSortBy;

  @NonNull
  public final Button buttonViewIneligibleAccounts;

  @NonNull
  public final Button buttonViewPrepayAccounts;

  @NonNull
  public final CardView cardViewPaymentTotal;

  /**
   * A ConstraintLayout Group is a helper found by id like any other child. It does not contain
   * views in the hierarchy; it only references other views by id.
   */
  @NonNull
  public final Group groupNoAccount;

  @NonNull
  public final RecyclerView recyclerViewMultipleBills;

  @NonNull
  public final TextView textviewCouldNotLocateAnAccount;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewIneligibleDescription;

  @NonNull
  public final TextView textviewNoAccountSelectedError;

  @NonNull
  public final TextView textviewPaymentAmount;

  @NonNull
  public final TextView textviewPaymentTotalTitle;

  @NonNull
  public final TextView textviewSetup;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Arguments are positional and many share a type: seven TextViews and five Buttons. The order
   * here must therefore stay in step with the call at the end of bind.
   */
  public FragmentMultipleBillsLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull Button buttonSortBy,
      @NonNull Button buttonViewIneligibleAccounts, @NonNull Button buttonViewPrepayAccounts,
      @NonNull CardView cardViewPaymentTotal, @NonNull Group groupNoAccount,
      @NonNull RecyclerView recyclerViewMultipleBills,
      @NonNull TextView textviewCouldNotLocateAnAccount, @NonNull TextView textviewDescription,
      @NonNull TextView textviewIneligibleDescription,
      @NonNull TextView textviewNoAccountSelectedError, @NonNull TextView textviewPaymentAmount,
      @NonNull TextView textviewPaymentTotalTitle, @NonNull TextView textviewSetup,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.buttonSortBy = buttonSortBy;
    this.buttonViewIneligibleAccounts = buttonViewIneligibleAccounts;
    this.buttonViewPrepayAccounts = buttonViewPrepayAccounts;
    this.cardViewPaymentTotal = cardViewPaymentTotal;
    this.groupNoAccount = groupNoAccount;
    this.recyclerViewMultipleBills = recyclerViewMultipleBills;
    this.textviewCouldNotLocateAnAccount = textviewCouldNotLocateAnAccount;
    this.textviewDescription = textviewDescription;
    this.textviewIneligibleDescription = textviewIneligibleDescription;
    this.textviewNoAccountSelectedError = textviewNoAccountSelectedError;
    this.textviewPaymentAmount = textviewPaymentAmount;
    this.textviewPaymentTotalTitle = textviewPaymentTotalTitle;
    this.textviewSetup = textviewSetup;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same object passed to the constructor as rootView, without wrapping it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleBillsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleBillsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the value handed to bind is always the
    // layout root. When it is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_multiple_bills_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleBillsLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing. For
    // example, with group_no_account absent, the five buttons and the card are found and id
    // becomes R.id.group_no_account. The check then breaks, the exception names group_no_account,
    // and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_sort_by;
      Button buttonSortBy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortBy == null) {
        break missingId;
      }

      id = R.id.button_view_ineligible_accounts;
      Button buttonViewIneligibleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewIneligibleAccounts == null) {
        break missingId;
      }

      id = R.id.button_view_prepay_accounts;
      Button buttonViewPrepayAccounts = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPrepayAccounts == null) {
        break missingId;
      }

      id = R.id.card_view_payment_total;
      // CardView is looked up like the buttons. A view with this id but a different class fails at
      // the typed assignment with ClassCastException instead of the missing-view message.
      CardView cardViewPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPaymentTotal == null) {
        break missingId;
      }

      id = R.id.group_no_account;
      Group groupNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupNoAccount == null) {
        break missingId;
      }

      id = R.id.recycler_view_multiple_bills;
      RecyclerView recyclerViewMultipleBills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMultipleBills == null) {
        break missingId;
      }

      id = R.id.textview_could_not_locate_an_account;
      TextView textviewCouldNotLocateAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCouldNotLocateAnAccount == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_ineligible_description;
      TextView textviewIneligibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewIneligibleDescription == null) {
        break missingId;
      }

      id = R.id.textview_no_account_selected_error;
      TextView textviewNoAccountSelectedError = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoAccountSelectedError == null) {
        break missingId;
      }

      id = R.id.textview_payment_amount;
      TextView textviewPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textview_payment_total_title;
      TextView textviewPaymentTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentTotalTitle == null) {
        break missingId;
      }

      id = R.id.textview_setup;
      TextView textviewSetup = ViewBindings.findChildViewById(rootView, id);
      if (textviewSetup == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Last lookup. bind reaches the constructor only when this succeeds, which is what lets
      // every field be non-null.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups. A root that is not a ConstraintLayout
      // therefore surfaces as ClassCastException only when every child was found.
      return new FragmentMultipleBillsLandingBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, buttonSortBy, buttonViewIneligibleAccounts, buttonViewPrepayAccounts,
          cardViewPaymentTotal, groupNoAccount, recyclerViewMultipleBills,
          textviewCouldNotLocateAnAccount, textviewDescription, textviewIneligibleDescription,
          textviewNoAccountSelectedError, textviewPaymentAmount, textviewPaymentTotalTitle,
          textviewSetup, viewDivider);
    }
    // Produces text like "com.fentera.apollo:id/view_divider". An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
