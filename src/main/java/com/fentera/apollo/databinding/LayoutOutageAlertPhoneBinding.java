/*
 * Holds typed references to the views of the outage-alert phone layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads or hands an already inflated root to bind. Both paths end in bind, which resolves
 * every child id, fails on the first one that is absent, and only then calls the constructor. The
 * result is immutable: every field is final and set once, and getRoot returns the same
 * ConstraintLayout that bind cast from the view it was given.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

/**
 * When an instance is built through bind, every public field is non-null, because bind refuses to
 * construct one when any listed id cannot be found.
 */
public final class LayoutOutageAlertPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addANewPhoneNumber;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox checkBoxDnd;

  @NonNull
  public final TextView deliveryTypeText;

  /**
   * Both divider lines are typed as plain View, so bind only requires that a view with each id
   * exists, whatever its class.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout, so those views are shown or hidden as one set.
   */
  @NonNull
  public final Group groupDnd;

  /**
   * TextInputLayout and AutoCompleteTextView fields come in three pairs: phone list with phone
   * number, start time, and end time. In each pair the TextInputLayout carries hint and error
   * state, while the AutoCompleteTextView holds the entered text.
   */
  @NonNull
  public final TextInputLayout phoneListDropDown;

  @NonNull
  public final AutoCompleteTextView phoneNumberInput;

  @NonNull
  public final CheckBox termsOfServices;

  @NonNull
  public final TextView textBoth;

  @NonNull
  public final TextView textDeliveredAs;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textVoiceMessage;

  @NonNull
  public final TextInputLayout userEndTimeDropDown;

  @NonNull
  public final AutoCompleteTextView userEndTimeInput;

  @NonNull
  public final TextInputLayout userStartTimeDropDown;

  @NonNull
  public final AutoCompleteTextView userStartTimeInput;

  /**
   * Only assigns fields and does no lookups or checks, so views passed from a different layout
   * would go unnoticed here.
   */
  public LayoutOutageAlertPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addANewPhoneNumber, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull CheckBox checkBoxDnd,
      @NonNull TextView deliveryTypeText, @NonNull View dividerLine1, @NonNull View dividerLine2,
      @NonNull Group groupDnd, @NonNull TextInputLayout phoneListDropDown,
      @NonNull AutoCompleteTextView phoneNumberInput, @NonNull CheckBox termsOfServices,
      @NonNull TextView textBoth, @NonNull TextView textDeliveredAs, @NonNull TextView textEnd,
      @NonNull TextView textPhone, @NonNull TextView textStart, @NonNull TextView textVoiceMessage,
      @NonNull TextInputLayout userEndTimeDropDown, @NonNull AutoCompleteTextView userEndTimeInput,
      @NonNull TextInputLayout userStartTimeDropDown,
      @NonNull AutoCompleteTextView userStartTimeInput) {
    this.rootView = rootView;
    this.addANewPhoneNumber = addANewPhoneNumber;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.checkBoxDnd = checkBoxDnd;
    this.deliveryTypeText = deliveryTypeText;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.groupDnd = groupDnd;
    this.phoneListDropDown = phoneListDropDown;
    this.phoneNumberInput = phoneNumberInput;
    this.termsOfServices = termsOfServices;
    this.textBoth = textBoth;
    this.textDeliveredAs = textDeliveredAs;
    this.textEnd = textEnd;
    this.textPhone = textPhone;
    this.textStart = textStart;
    this.textVoiceMessage = textVoiceMessage;
    this.userEndTimeDropDown = userEndTimeDropDown;
    this.userEndTimeInput = userEndTimeInput;
    this.userStartTimeDropDown = userStartTimeDropDown;
    this.userStartTimeInput = userStartTimeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutOutageAlertPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutageAlertPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. LayoutInflater still uses the parent to
    // build matching layout params, and the explicit addView below does the attaching, so the
    // returned root is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.layout_outage_alert_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout; that root must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static LayoutOutageAlertPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, and id is assigned before each lookup so that a break leaves
    // it naming the view that was not found. For example, if button_save is absent, the first
    // three lookups run, id holds R.id.button_save, and the message ends with that id's full
    // resource name.
    missingId: {
      id = R.id.add_a_new_phone_number;
      TextView addANewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (addANewPhoneNumber == null) {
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

      id = R.id.check_box_dnd;
      CheckBox checkBoxDnd = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDnd == null) {
        break missingId;
      }

      id = R.id.delivery_type_text;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
        break missingId;
      }

      id = R.id.divider_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.divider_line_2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.group_dnd;
      Group groupDnd = ViewBindings.findChildViewById(rootView, id);
      if (groupDnd == null) {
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

      id = R.id.terms_of_services;
      CheckBox termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
        break missingId;
      }

      id = R.id.text_both;
      TextView textBoth = ViewBindings.findChildViewById(rootView, id);
      if (textBoth == null) {
        break missingId;
      }

      id = R.id.text_delivered_as;
      TextView textDeliveredAs = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveredAs == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_voice_message;
      TextView textVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceMessage == null) {
        break missingId;
      }

      id = R.id.user_end_time_drop_down;
      TextInputLayout userEndTimeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (userEndTimeDropDown == null) {
        break missingId;
      }

      id = R.id.user_end_time_input;
      AutoCompleteTextView userEndTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (userEndTimeInput == null) {
        break missingId;
      }

      id = R.id.user_start_time_drop_down;
      TextInputLayout userStartTimeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (userStartTimeDropDown == null) {
        break missingId;
      }

      id = R.id.user_start_time_input;
      AutoCompleteTextView userStartTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (userStartTimeInput == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups returned non-null.
      return new LayoutOutageAlertPhoneBinding((ConstraintLayout) rootView, addANewPhoneNumber,
          buttonCancel, buttonSave, checkBoxDnd, deliveryTypeText, dividerLine1, dividerLine2,
          groupDnd, phoneListDropDown, phoneNumberInput, termsOfServices, textBoth,
          textDeliveredAs, textEnd, textPhone, textStart, textVoiceMessage, userEndTimeDropDown,
          userEndTimeInput, userStartTimeDropDown, userStartTimeInput);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
