/*
 * Holds typed references to the root and the eleven child views of the billing payment alert phone
 * layout, so callers can reach them without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated view to bind. Both paths end
 * in bind, which resolves each child by resource ID and only then calls the constructor. If any
 * child is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partly filled object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

public final class LayoutBillingPaymentAlertPhoneBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it was given to ConstraintLayout, so
   * getRoot returns that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addANewPhoneNumber;

  @NonNull
  public final TextView arrangementDays;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputLayout phoneListDropDown;

  @NonNull
  public final AutoCompleteTextView phoneNumberInput;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final TextView reminderDays;

  @NonNull
  public final TextView textPhone;

  /**
   * Stores the references exactly as given and checks nothing; bind is the path that ensures none
   * of them is null.
   */
  public LayoutBillingPaymentAlertPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addANewPhoneNumber, @NonNull TextView arrangementDays,
      @NonNull Button btnMinus, @NonNull Button btnPlus, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull TextInputLayout phoneListDropDown,
      @NonNull AutoCompleteTextView phoneNumberInput, @NonNull TextView reminderDate,
      @NonNull TextView reminderDays, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.addANewPhoneNumber = addANewPhoneNumber;
    this.arrangementDays = arrangementDays;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.phoneListDropDown = phoneListDropDown;
    this.phoneNumberInput = phoneNumberInput;
    this.reminderDate = reminderDate;
    this.reminderDays = reminderDays;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingPaymentAlertPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingPaymentAlertPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_billing_payment_alert_phone, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingPaymentAlertPhoneBinding bind(@NonNull View rootView) {
    // Holds the ID being checked; when a lookup fails, the break leaves it set to that ID for the
    // error message.
    int id;
    // The lookups run in field order and break out at the first null. If both reminder_date and
    // text_phone were absent, only reminder_date would be reported, because the text_phone lookup
    // never runs.
    missingId: {
      id = R.id.add_a_new_phone_number;
      TextView addANewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (addANewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.arrangement_days;
      TextView arrangementDays = ViewBindings.findChildViewById(rootView, id);
      if (arrangementDays == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.phone_list_drop_down;
      TextInputLayout phoneListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (phoneListDropDown == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      AutoCompleteTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.reminder_date;
      TextView reminderDate = ViewBindings.findChildViewById(rootView, id);
      if (reminderDate == null) {
        break missingId;
      }

      id = R.id.reminder_days;
      TextView reminderDays = ViewBindings.findChildViewById(rootView, id);
      if (reminderDays == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and would throw ClassCastException otherwise.
      return new LayoutBillingPaymentAlertPhoneBinding((ConstraintLayout) rootView,
          addANewPhoneNumber, arrangementDays, btnMinus, btnPlus, buttonCancel, buttonSave,
          phoneListDropDown, phoneNumberInput, reminderDate, reminderDays, textPhone);
    }
    // Converts the numeric ID into its full "package:type/entry" resource name, so the message
    // reads as a layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
