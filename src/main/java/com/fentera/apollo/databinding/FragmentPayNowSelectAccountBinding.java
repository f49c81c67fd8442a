/*
 * Binds the layout fragment_pay_now_select_account the same way as the other binding class:
 * inflate builds the tree, bind finds each of 9 child views by id in order, and the constructor
 * stores them in final fields with the root. A missing id makes bind throw, naming only the first
 * view not found.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

/**
 * Instances hold only view references and are not changed after construction.
 */
public final class FragmentPayNowSelectAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView autoPay;

  @NonNull
  public final TextView autoPayDescriptionText;

  @NonNull
  public final Button btnTermsOfServices;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CheckBox enrollAutoPay;

  /**
   * The AutoCompleteTextView is the editable field, while the TextInputLayout below is its
   * decorating wrapper; they are separate lookups with separate ids, so both must be present.
   */
  @NonNull
  public final AutoCompleteTextView paymentMethodInput;

  /**
   * Comes from the Material Components library, so the layout must use that class, or a subclass,
   * for this id.
   */
  @NonNull
  public final TextInputLayout paymentMethodListDropDown;

  @NonNull
  public final TextView paymentMethodText;

  public FragmentPayNowSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoPay, @NonNull TextView autoPayDescriptionText,
      @NonNull Button btnTermsOfServices, @NonNull Button buttonAddAccount,
      @NonNull Button continueButton, @NonNull CheckBox enrollAutoPay,
      @NonNull AutoCompleteTextView paymentMethodInput,
      @NonNull TextInputLayout paymentMethodListDropDown, @NonNull TextView paymentMethodText) {
    this.rootView = rootView;
    this.autoPay = autoPay;
    this.autoPayDescriptionText = autoPayDescriptionText;
    this.btnTermsOfServices = btnTermsOfServices;
    this.buttonAddAccount = buttonAddAccount;
    this.continueButton = continueButton;
    this.enrollAutoPay = enrollAutoPay;
    this.paymentMethodInput = paymentMethodInput;
    this.paymentMethodListDropDown = paymentMethodListDropDown;
    this.paymentMethodText = paymentMethodText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayNowSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached from the parent so layout parameters are still resolved from it. It adds the
   * root by hand only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentPayNowSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_now_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in field order; the first one that returns null stops the search and leaves
   * its id for the error message.
   */
  @NonNull
  public static FragmentPayNowSelectAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_pay;
      TextView autoPay = ViewBindings.findChildViewById(rootView, id);
      if (autoPay == null) {
        break missingId;
      }

      id = R.id.auto_pay_description_text;
      TextView autoPayDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (autoPayDescriptionText == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_services;
      Button btnTermsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfServices == null) {
        break missingId;
      }

      id = R.id.button_add_account;
      Button buttonAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAccount == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enroll_auto_pay;
      CheckBox enrollAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (enrollAutoPay == null) {
        break missingId;
      }

      id = R.id.payment_method_input;
      AutoCompleteTextView paymentMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInput == null) {
        break missingId;
      }

      id = R.id.payment_method_list_drop_down;
      // A view found under this id that is not a TextInputLayout fails the cast at this
      // assignment, before the missing-view path is reached.
      TextInputLayout paymentMethodListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListDropDown == null) {
        break missingId;
      }

      id = R.id.payment_method_text;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed; a root of
      // another class throws ClassCastException here.
      return new FragmentPayNowSelectAccountBinding((ConstraintLayout) rootView, autoPay,
          autoPayDescriptionText, btnTermsOfServices, buttonAddAccount, continueButton, enrollAutoPay,
          paymentMethodInput, paymentMethodListDropDown, paymentMethodText);
    }
    // Names the first view that was not found, in lookup order, in the form
    // "com.fentera.apollo:id/payment_method_input".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so each field of a returned instance is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
