/*
 * Wraps an inflated phone alert layout, whose root is a ConstraintLayout, and holds direct
 * references to its eleven child views. The inflate overloads inflate the layout resource and hand
 * the root to bind. bind looks up every child by id and builds the instance, or throws if any
 * child is absent. Callers then reach the views through the public final fields and return getRoot
 * to whatever hosts the layout.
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
 * Instances are built only by bind, so every field is a non-null view found under the same root.
 */
public final class LayoutDemandAlertPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addANewPhoneNumber;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView deliveryTypeText;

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
  public final TextView textPhone;

  @NonNull
  public final TextView textVoiceMessage;

  public LayoutDemandAlertPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addANewPhoneNumber, @NonNull Button buttonCancel, @NonNull Button buttonSave,
      @NonNull TextView deliveryTypeText, @NonNull TextInputLayout phoneListDropDown,
      @NonNull AutoCompleteTextView phoneNumberInput, @NonNull CheckBox termsOfServices,
      @NonNull TextView textBoth, @NonNull TextView textDeliveredAs, @NonNull TextView textPhone,
      @NonNull TextView textVoiceMessage) {
    this.rootView = rootView;
    this.addANewPhoneNumber = addANewPhoneNumber;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.deliveryTypeText = deliveryTypeText;
    this.phoneListDropDown = phoneListDropDown;
    this.phoneNumberInput = phoneNumberInput;
    this.termsOfServices = termsOfServices;
    this.textBoth = textBoth;
    this.textDeliveredAs = textDeliveredAs;
    this.textPhone = textPhone;
    this.textVoiceMessage = textVoiceMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, so hosts can attach or show it.
    return rootView;
  }

  @NonNull
  public static LayoutDemandAlertPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandAlertPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching happens by hand below, so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_demand_alert_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandAlertPhoneBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so the code after this
    // block runs only when a view is missing, and id then names that view.
    missingId: {
      id = R.id.add_a_new_phone_number;
      // findChildViewById returns null when no view with this id sits under rootView, which takes
      // the break path below.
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

      id = R.id.delivery_type_text;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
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

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_voice_message;
      TextView textVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceMessage == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A missing child is therefore reported
      // by name before a root of another type could fail with ClassCastException.
      return new LayoutDemandAlertPhoneBinding((ConstraintLayout) rootView, addANewPhoneNumber,
          buttonCancel, buttonSave, deliveryTypeText, phoneListDropDown, phoneNumberInput,
          termsOfServices, textBoth, textDeliveredAs, textPhone, textVoiceMessage);
    }
    // getResourceName gives the id's full name in package:type/entry form, for example ending in
    // id/text_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order, so only the first missing id is reported, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
