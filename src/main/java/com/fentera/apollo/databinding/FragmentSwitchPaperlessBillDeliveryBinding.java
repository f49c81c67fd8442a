/*
 * Holds typed references to the views of the paperless bill delivery layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up thirteen child views by id
 * in a fixed order and reuses the root for one further field. It builds the binding only when
 * every lookup succeeds; the first absent id is reported in a NullPointerException. The binding
 * holds fifteen final fields, and rootView and switchPaperlessBillDelivery point to the same root.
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

/**
 * Binding for the layout "layout/fragment_switch_paperless_bill_delivery.xml".
 */

public final class FragmentSwitchPaperlessBillDeliveryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; switchPaperlessBillDelivery refers to this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView billDueLabel;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final Button buttonAddEmail;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView changePaperlessTermsInfo;

  /**
   * Found by its own id anywhere below the root, independently of emailListDropDown, even if it
   * sits inside that layout.
   */
  @NonNull
  public final AutoCompleteTextView emailInput;

  @NonNull
  public final TextView emailLabel;

  /**
   * A Material components TextInputLayout; bind needs it to exist under the root just like the
   * plain platform widgets.
   */
  @NonNull
  public final TextInputLayout emailListDropDown;

  @NonNull
  public final TextView invalidEmailAddress;

  @NonNull
  public final TextView paperlessBillTitle;

  @NonNull
  public final TextView reminderDays;

  /**
   * Filled by bind from the root itself rather than from a child lookup, so it is the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout switchPaperlessBillDelivery;

  @NonNull
  public final TextView textviewBeforeDays;

  /**
   * Stores all fifteen references unchecked; bind is the path that guarantees each one is
   * non-null.
   */
  public FragmentSwitchPaperlessBillDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billDueLabel, @NonNull Button btnMinus, @NonNull Button btnPlus,
      @NonNull Button buttonAddEmail, @NonNull Button buttonSave,
      @NonNull TextView changePaperlessTermsInfo, @NonNull AutoCompleteTextView emailInput,
      @NonNull TextView emailLabel, @NonNull TextInputLayout emailListDropDown,
      @NonNull TextView invalidEmailAddress, @NonNull TextView paperlessBillTitle,
      @NonNull TextView reminderDays, @NonNull ConstraintLayout switchPaperlessBillDelivery,
      @NonNull TextView textviewBeforeDays) {
    this.rootView = rootView;
    this.billDueLabel = billDueLabel;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.buttonAddEmail = buttonAddEmail;
    this.buttonSave = buttonSave;
    this.changePaperlessTermsInfo = changePaperlessTermsInfo;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.emailListDropDown = emailListDropDown;
    this.invalidEmailAddress = invalidEmailAddress;
    this.paperlessBillTitle = paperlessBillTitle;
    this.reminderDays = reminderDays;
    this.switchPaperlessBillDelivery = switchPaperlessBillDelivery;
    this.textviewBeforeDays = textviewBeforeDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchPaperlessBillDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchPaperlessBillDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attachment is done by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_switch_paperless_bill_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchPaperlessBillDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this labeled block and goes to the error code, with id set to the lookup
    // that failed.
    missingId: {
      // Order matters: when several views are missing, only the earliest in this sequence is named
      // in the exception.
      id = R.id.bill_due_label;
      TextView billDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (billDueLabel == null) {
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

      id = R.id.button_add_email;
      Button buttonAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEmail == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.change_paperless_terms_info;
      TextView changePaperlessTermsInfo = ViewBindings.findChildViewById(rootView, id);
      if (changePaperlessTermsInfo == null) {
        break missingId;
      }

      id = R.id.email_input;
      AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_list_drop_down;
      // The result is cast to the declared type on assignment, so a view of another class carrying
      // this id throws ClassCastException rather than returning null.
      TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (emailListDropDown == null) {
        break missingId;
      }

      id = R.id.invalid_email_address;
      TextView invalidEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmailAddress == null) {
        break missingId;
      }

      id = R.id.paperless_bill_title;
      TextView paperlessBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperlessBillTitle == null) {
        break missingId;
      }

      id = R.id.reminder_days;
      TextView reminderDays = ViewBindings.findChildViewById(rootView, id);
      if (reminderDays == null) {
        break missingId;
      }

      // Uses the root with no change to id; because this cast runs only after the twelve lookups
      // above, a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout switchPaperlessBillDelivery = (ConstraintLayout) rootView;

      id = R.id.textview_before_days;
      TextView textviewBeforeDays = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeforeDays == null) {
        break missingId;
      }

      // rootView receives the same cast root already stored in switchPaperlessBillDelivery.
      return new FragmentSwitchPaperlessBillDeliveryBinding((ConstraintLayout) rootView,
          billDueLabel, btnMinus, btnPlus, buttonAddEmail, buttonSave, changePaperlessTermsInfo,
          emailInput, emailLabel, emailListDropDown, invalidEmailAddress, paperlessBillTitle,
          reminderDays, switchPaperlessBillDelivery, textviewBeforeDays);
    }
    // Reached only through a break; e.g. an absent save button is reported as
    // com.fentera.apollo:id/button_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
