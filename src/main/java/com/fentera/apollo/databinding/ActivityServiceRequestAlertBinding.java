/*
 * Binds the service request alert screen's layout, giving typed access to its three buttons, three
 * text views, a phone entry field, a TextInputLayout and the toolbar. Both inflate overloads build
 * the tree and delegate to bind. bind resolves every view in a fixed order and constructs the
 * binding only when all nine are found; otherwise it throws a NullPointerException naming the
 * first one missing.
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
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityServiceRequestAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddNewNumber;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView outageAlertDesc;

  @NonNull
  public final TextView outageAlertTitle;

  /**
   * Typed as AutoCompleteTextView, so its adapter methods are available to callers without
   * casting.
   */
  @NonNull
  public final AutoCompleteTextView phoneInput;

  /**
   * Typed as the Material TextInputLayout, so the layout element with this ID must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout phoneListDropDown;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Plain field assignment; bind is the path that guarantees the arguments are non-null.
   */
  public ActivityServiceRequestAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddNewNumber, @NonNull Button buttonCancel, @NonNull Button buttonSave,
      @NonNull TextView emailText, @NonNull TextView outageAlertDesc,
      @NonNull TextView outageAlertTitle, @NonNull AutoCompleteTextView phoneInput,
      @NonNull TextInputLayout phoneListDropDown, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddNewNumber = buttonAddNewNumber;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.emailText = emailText;
    this.outageAlertDesc = outageAlertDesc;
    this.outageAlertTitle = outageAlertTitle;
    this.phoneInput = phoneInput;
    this.phoneListDropDown = phoneListDropDown;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRequestAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment, and no parent layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRequestAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent;
    // attaching is then done by hand when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_service_request_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRequestAlertBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id holding the failing ID; for example, if phone_input
    // is absent, the buttons and text views have already been found but the error names
    // phone_input.
    missingId: {
      id = R.id.button_add_new_number;
      Button buttonAddNewNumber = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewNumber == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.outage_alert_desc;
      TextView outageAlertDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outageAlertDesc == null) {
        break missingId;
      }

      id = R.id.outage_alert_title;
      TextView outageAlertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outageAlertTitle == null) {
        break missingId;
      }

      id = R.id.phone_input;
      // If this ID belongs to a view of another type, the cast fails with ClassCastException
      // rather than the missing-view error.
      AutoCompleteTextView phoneInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_list_drop_down;
      TextInputLayout phoneListDropDown = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneListDropDown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = (SoCoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityServiceRequestAlertBinding((ConstraintLayout) rootView, buttonAddNewNumber,
          buttonCancel, buttonSave, emailText, outageAlertDesc, outageAlertTitle, phoneInput,
          phoneListDropDown, toolbar);
    }
    // Converts the numeric ID into its resource name so the exception tells which layout element
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
