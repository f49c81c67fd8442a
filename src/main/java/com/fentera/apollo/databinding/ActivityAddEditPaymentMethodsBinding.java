/*
 * Binds the add or edit payment method screen's layout to typed fields, one for each view with an
 * id that the code looks up. inflate() builds the view tree from the layout resource and hands its
 * root to bind(). bind() finds each child by id in a fixed order and turns the included selected
 * account view into its own nested binding. The object is constructed only when every view is
 * found, so each field is non-null; the first missing id stops the search and is reported in a
 * NullPointerException.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Holds no state beyond the final view references, so one instance stays tied to the single view
 * tree it was bound from.
 */
public final class ActivityAddEditPaymentMethodsBinding implements ViewBinding {
  /**
   * The layout's root; bind() casts the given view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View addButtonSeparator;

  @NonNull
  public final TextView addPaymentMethodInfo;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final EditText bankAccountNumberInput;

  /**
   * Typed as the Material TextInputLayout and kept separate from the AutoCompleteTextView in
   * bankAccountTypeInput, so the container and the text field are reached through different
   * fields.
   */
  @NonNull
  public final TextInputLayout bankAccountTypeDropDown;

  @NonNull
  public final AutoCompleteTextView bankAccountTypeInput;

  @NonNull
  public final TextView bankAccountTypeLabel;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final CardView chequeImage;

  @NonNull
  public final View chequeSeparator;

  @NonNull
  public final View infoSeparator;

  @NonNull
  public final TextView invalidAccountNumber;

  @NonNull
  public final TextView invalidBankAccountName;

  @NonNull
  public final TextView invalidBankName;

  @NonNull
  public final TextView invalidNickname;

  @NonNull
  public final TextView invalidRoutingNumber;

  @NonNull
  public final TextView nameOfBank;

  @NonNull
  public final EditText nameOfBankInput;

  @NonNull
  public final EditText nameOnBankAccountInput;

  @NonNull
  public final TextView nameOnBankAccountLabel;

  @NonNull
  public final TextView paymentMethodNickname;

  @NonNull
  public final EditText paymentMethodNicknameInput;

  @NonNull
  public final TextView routingNumber;

  @NonNull
  public final EditText routingNumberInput;

  /**
   * A nested binding, not a view; bind() builds it from the view found under the
   * selected_account_layout id.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  /**
   * Typed as the app's own toolbar class, so the lookup in bind() casts the found view to
   * SoCoToolbar.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityAddEditPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addButtonSeparator, @NonNull TextView addPaymentMethodInfo,
      @NonNull TextView bankAccountNumber, @NonNull EditText bankAccountNumberInput,
      @NonNull TextInputLayout bankAccountTypeDropDown,
      @NonNull AutoCompleteTextView bankAccountTypeInput,
      @NonNull TextView bankAccountTypeLabel, @NonNull Button buttonAddAccount,
      @NonNull CardView chequeImage, @NonNull View chequeSeparator, @NonNull View infoSeparator,
      @NonNull TextView invalidAccountNumber, @NonNull TextView invalidBankAccountName,
      @NonNull TextView invalidBankName, @NonNull TextView invalidNickname,
      @NonNull TextView invalidRoutingNumber, @NonNull TextView nameOfBank,
      @NonNull EditText nameOfBankInput, @NonNull EditText nameOnBankAccountInput,
      @NonNull TextView nameOnBankAccountLabel, @NonNull TextView paymentMethodNickname,
      @NonNull EditText paymentMethodNicknameInput, @NonNull TextView routingNumber,
      @NonNull EditText routingNumberInput,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout, @NonNull SoCoToolbar toolbar) {
    // Arguments are stored as given, with no null checks; the non-null guarantee comes from
    // bind(), which calls this only after every lookup has succeeded.
    this.rootView = rootView;
    this.addButtonSeparator = addButtonSeparator;
    this.addPaymentMethodInfo = addPaymentMethodInfo;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberInput = bankAccountNumberInput;
    this.bankAccountTypeDropDown = bankAccountTypeDropDown;
    this.bankAccountTypeInput = bankAccountTypeInput;
    this.bankAccountTypeLabel = bankAccountTypeLabel;
    this.buttonAddAccount = buttonAddAccount;
    this.chequeImage = chequeImage;
    this.chequeSeparator = chequeSeparator;
    this.infoSeparator = infoSeparator;
    this.invalidAccountNumber = invalidAccountNumber;
    this.invalidBankAccountName = invalidBankAccountName;
    this.invalidBankName = invalidBankName;
    this.invalidNickname = invalidNickname;
    this.invalidRoutingNumber = invalidRoutingNumber;
    this.nameOfBank = nameOfBank;
    this.nameOfBankInput = nameOfBankInput;
    this.nameOnBankAccountInput = nameOnBankAccountInput;
    this.nameOnBankAccountLabel = nameOnBankAccountLabel;
    this.paymentMethodNickname = paymentMethodNickname;
    this.paymentMethodNicknameInput = paymentMethodNicknameInput;
    this.routingNumber = routingNumber;
    this.routingNumberInput = routingNumberInput;
    this.selectedAccountLayout = selectedAccountLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind() received as its root view.
    return rootView;
  }

  @NonNull
  public static ActivityAddEditPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done by hand below. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_edit_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the root stays added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The labelled block lets every failed lookup jump to the same error path; the block ends in a
    // return, so the throw below runs only after a break.
    missingId: {
      // Lookups run in field order. With two views missing, for example routing_number and
      // toolbar, only routing_number is reported, because the search stops at the first one.
      id = R.id.add_button_separator;
      // A null result means no view under the root carries this id, and that is the only case that
      // leaves the block early.
      View addButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addButtonSeparator == null) {
        break missingId;
      }

      id = R.id.add_payment_method_info;
      TextView addPaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodInfo == null) {
        break missingId;
      }

      id = R.id.bank_account_number;
      TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.bank_account_number_input;
      EditText bankAccountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberInput == null) {
        break missingId;
      }

      id = R.id.bank_account_type_drop_down;
      TextInputLayout bankAccountTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeDropDown == null) {
        break missingId;
      }

      id = R.id.bank_account_type_input;
      AutoCompleteTextView bankAccountTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeInput == null) {
        break missingId;
      }

      id = R.id.bank_account_type_label;
      TextView bankAccountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeLabel == null) {
        break missingId;
      }

      id = R.id.button_add_account;
      // The generic lookup infers Button from the assignment, so a view of a different class under
      // this id throws ClassCastException instead of breaking out.
      Button buttonAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAccount == null) {
        break missingId;
      }

      id = R.id.cheque_image;
      CardView chequeImage = ViewBindings.findChildViewById(rootView, id);
      if (chequeImage == null) {
        break missingId;
      }

      id = R.id.cheque_separator;
      View chequeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chequeSeparator == null) {
        break missingId;
      }

      id = R.id.info_separator;
      View infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      id = R.id.invalid_account_number;
      TextView invalidAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidAccountNumber == null) {
        break missingId;
      }

      id = R.id.invalid_bank_account_name;
      TextView invalidBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (invalidBankAccountName == null) {
        break missingId;
      }

      id = R.id.invalid_bank_name;
      TextView invalidBankName = ViewBindings.findChildViewById(rootView, id);
      if (invalidBankName == null) {
        break missingId;
      }

      id = R.id.invalid_nickname;
      TextView invalidNickname = ViewBindings.findChildViewById(rootView, id);
      if (invalidNickname == null) {
        break missingId;
      }

      id = R.id.invalid_routing_number;
      TextView invalidRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidRoutingNumber == null) {
        break missingId;
      }

      id = R.id.name_of_bank;
      TextView nameOfBank = ViewBindings.findChildViewById(rootView, id);
      if (nameOfBank == null) {
        break missingId;
      }

      id = R.id.name_of_bank_input;
      EditText nameOfBankInput = ViewBindings.findChildViewById(rootView, id);
      if (nameOfBankInput == null) {
        break missingId;
      }

      id = R.id.name_on_bank_account_input;
      EditText nameOnBankAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (nameOnBankAccountInput == null) {
        break missingId;
      }

      id = R.id.name_on_bank_account_label;
      TextView nameOnBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameOnBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.payment_method_nickname;
      TextView paymentMethodNickname = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNickname == null) {
        break missingId;
      }

      id = R.id.payment_method_nickname_input;
      EditText paymentMethodNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNicknameInput == null) {
        break missingId;
      }

      id = R.id.routing_number;
      TextView routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.routing_number_input;
      EditText routingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberInput == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The included view is bound at once, before the toolbar lookup, so any exception from the
      // nested bind is thrown before the toolbar is checked.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast to ConstraintLayout must match the
      // layout's top-level element.
      return new ActivityAddEditPaymentMethodsBinding((ConstraintLayout) rootView,
          addButtonSeparator, addPaymentMethodInfo, bankAccountNumber, bankAccountNumberInput,
          bankAccountTypeDropDown, bankAccountTypeInput, bankAccountTypeLabel, buttonAddAccount,
          chequeImage, chequeSeparator, infoSeparator, invalidAccountNumber,
          invalidBankAccountName, invalidBankName, invalidNickname, invalidRoutingNumber,
          nameOfBank, nameOfBankInput, nameOnBankAccountInput, nameOnBankAccountLabel,
          paymentMethodNickname, paymentMethodNicknameInput, routingNumber, routingNumberInput,
          binding_selectedAccountLayout, toolbar);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message
    // carries a readable name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
