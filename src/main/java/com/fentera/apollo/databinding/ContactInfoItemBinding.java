/*
 * Wraps the contact form from contact_info_item. It exposes the name, phone number, extension and
 * email inputs, their labels, the two validation texts and a guideline as final fields. Inflate
 * creates the layout and passes its root to bind. bind looks up each child by id in a fixed order,
 * stops at the first one absent and throws an exception naming it, and otherwise builds the holder
 * once. No state is kept beyond these view references.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ContactInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactInfoLabel;

  /**
   * Refers to the same object as rootView: the layout's root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contactInfoLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText extInput;

  @NonNull
  public final TextView extLabel;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final TextView invalidPhoneNumber;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  /**
   * A ConstraintLayout guide that positions neighbouring views without drawing anything itself.
   */
  @NonNull
  public final Guideline phoneNumberGuideline;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView phoneNumberLabel;

  /**
   * Fields are assigned one to one from the arguments, so rootView and contactInfoLayout end up as
   * the same view when built by bind.
   */
  public ContactInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactInfoLabel, @NonNull ConstraintLayout contactInfoLayout,
      @NonNull EditText emailInput, @NonNull TextView emailLabel, @NonNull EditText extInput,
      @NonNull TextView extLabel, @NonNull TextView invalidEmail,
      @NonNull TextView invalidPhoneNumber, @NonNull EditText nameInput,
      @NonNull TextView nameLabel, @NonNull Guideline phoneNumberGuideline,
      @NonNull EditText phoneNumberInput, @NonNull TextView phoneNumberLabel) {
    this.rootView = rootView;
    this.contactInfoLabel = contactInfoLabel;
    this.contactInfoLayout = contactInfoLayout;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.extInput = extInput;
    this.extLabel = extLabel;
    this.invalidEmail = invalidEmail;
    this.invalidPhoneNumber = invalidPhoneNumber;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneNumberGuideline = phoneNumberGuideline;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLabel = phoneNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params. Adding happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. For
    // example, if ext_input is absent, id still holds R.id.ext_input when the throw below runs, so
    // that name appears in the message.
    missingId: {
      id = R.id.contact_info_label;
      TextView contactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLabel == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById only searches
      // the root's children and never matches the root's own id. A root of another type throws
      // ClassCastException here.
      ConstraintLayout contactInfoLayout = (ConstraintLayout) rootView;

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.ext_input;
      EditText extInput = ViewBindings.findChildViewById(rootView, id);
      if (extInput == null) {
        break missingId;
      }

      id = R.id.ext_label;
      TextView extLabel = ViewBindings.findChildViewById(rootView, id);
      if (extLabel == null) {
        break missingId;
      }

      id = R.id.invalid_email;
      TextView invalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmail == null) {
        break missingId;
      }

      id = R.id.invalid_phone_number;
      TextView invalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone_number_guideline;
      // The lookup's result type follows the declared variable, so a view with this id that is not
      // a Guideline fails the assignment with ClassCastException rather than returning null.
      Guideline phoneNumberGuideline = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberGuideline == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      // The first argument and contactInfoLayout are the same root view. The constructor runs only
      // after all twelve child lookups succeeded.
      return new ContactInfoItemBinding((ConstraintLayout) rootView, contactInfoLabel,
          contactInfoLayout, emailInput, emailLabel, extInput, extLabel, invalidEmail,
          invalidPhoneNumber, nameInput, nameLabel, phoneNumberGuideline, phoneNumberInput,
          phoneNumberLabel);
    }
    // getResourceName yields the full package:type/entry form of the stored id. The failure
    // surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
