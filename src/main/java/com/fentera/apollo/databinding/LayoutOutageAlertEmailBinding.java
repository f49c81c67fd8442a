/*
 * Binds the outage alert email layout: its root ConstraintLayout and seven children, among them an
 * AutoCompleteTextView, a Material TextInputLayout, a CheckBox and two Buttons. Creation runs from
 * inflate to bind to the constructor. bind resolves each id in turn and throws a
 * NullPointerException with the resource name of the first one it cannot find, so a partial
 * binding is never returned.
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

public final class LayoutOutageAlertEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addANewEmail;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  /**
   * Typed as AutoCompleteTextView, so the view at this id must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView emailInput;

  @NonNull
  public final TextInputLayout emailListDropDown;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final CheckBox termsOfServices;

  public LayoutOutageAlertEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addANewEmail, @NonNull Button buttonCancel, @NonNull Button buttonSave,
      @NonNull AutoCompleteTextView emailInput, @NonNull TextInputLayout emailListDropDown,
      @NonNull TextView emailText, @NonNull CheckBox termsOfServices) {
    this.rootView = rootView;
    this.addANewEmail = addANewEmail;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.emailInput = emailInput;
    this.emailListDropDown = emailListDropDown;
    this.emailText = emailText;
    this.termsOfServices = termsOfServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutageAlertEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, which the caller must place in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutageAlertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the value returned is always this layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.layout_outage_alert_email, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at addView, so that pairing is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutageAlertEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Falling out of this block happens only through a break, and id then holds the id that
    // failed.
    missingId: {
      id = R.id.add_a_new_email;
      TextView addANewEmail = ViewBindings.findChildViewById(rootView, id);
      if (addANewEmail == null) {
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

      id = R.id.email_input;
      AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_list_drop_down;
      // The lookup result is cast to TextInputLayout at this assignment, so a different view class
      // at this id throws ClassCastException before the null check.
      TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (emailListDropDown == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.terms_of_services;
      CheckBox termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast.
      return new LayoutOutageAlertEmailBinding((ConstraintLayout) rootView, addANewEmail,
          buttonCancel, buttonSave, emailInput, emailListDropDown, emailText, termsOfServices);
    }
    // A missing terms_of_services view, for instance, gives a message ending in
    // com.fentera.apollo:id/terms_of_services.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
