/*
 * Gives typed, final references to the views of the activity_billing_payment_alert layout,
 * including two included layouts that are each wrapped in their own nested binding. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up every required child by ID
 * and binds the includes as it finds them. It constructs the object only if nothing is missing,
 * and otherwise throws with the first missing ID. The root must be a ConstraintLayout, since bind
 * casts it last.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityBillingPaymentAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from include_layout_email through LayoutOutageAlertEmailBinding, while the phone include
   * uses LayoutBillingPaymentAlertPhoneBinding; each exposes the views inside its own include.
   */
  @NonNull
  public final LayoutOutageAlertEmailBinding includeLayoutEmail;

  @NonNull
  public final LayoutBillingPaymentAlertPhoneBinding includeLayoutPhone;

  @NonNull
  public final TextView outageAlertDesc;

  @NonNull
  public final TextView outageAlertTitle;

  @NonNull
  public final CustomRadioButton radioButtonEmail;

  @NonNull
  public final CustomRadioButton radioButtonText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityBillingPaymentAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOutageAlertEmailBinding includeLayoutEmail,
      @NonNull LayoutBillingPaymentAlertPhoneBinding includeLayoutPhone,
      @NonNull TextView outageAlertDesc, @NonNull TextView outageAlertTitle,
      @NonNull CustomRadioButton radioButtonEmail, @NonNull CustomRadioButton radioButtonText,
      @NonNull RadioGroup radioGroup, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.includeLayoutEmail = includeLayoutEmail;
    this.includeLayoutPhone = includeLayoutPhone;
    this.outageAlertDesc = outageAlertDesc;
    this.outageAlertTitle = outageAlertTitle;
    this.radioButtonEmail = radioButtonEmail;
    this.radioButtonText = radioButtonText;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingPaymentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingPaymentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, with
    // parent only supplying layout params.
    View root = inflater.inflate(R.layout.activity_billing_payment_alert, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; if bind then throws, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingPaymentAlertBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below with its ID.
    int id;
    // The two includes are checked first, so a missing include is reported before any missing text
    // view, radio control or toolbar.
    missingId: {
      id = R.id.include_layout_email;
      View includeLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutEmail == null) {
        break missingId;
      }
      // Nested bind runs before include_layout_phone is looked up, so a failure inside the email
      // include stops here first.
      LayoutOutageAlertEmailBinding binding_includeLayoutEmail = LayoutOutageAlertEmailBinding.bind(includeLayoutEmail);

      id = R.id.include_layout_phone;
      View includeLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutPhone == null) {
        break missingId;
      }
      LayoutBillingPaymentAlertPhoneBinding binding_includeLayoutPhone = LayoutBillingPaymentAlertPhoneBinding.bind(includeLayoutPhone);

      id = R.id.outage_alert_desc;
      TextView outageAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (outageAlertDesc == null) {
        break missingId;
      }

      id = R.id.outage_alert_title;
      TextView outageAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageAlertTitle == null) {
        break missingId;
      }

      id = R.id.radio_button_email;
      CustomRadioButton radioButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmail == null) {
        break missingId;
      }

      id = R.id.radio_button_text;
      CustomRadioButton radioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonText == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView comes after all eight lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every child is present.
      return new ActivityBillingPaymentAlertBinding((ConstraintLayout) rootView,
          binding_includeLayoutEmail, binding_includeLayoutPhone, outageAlertDesc, outageAlertTitle,
          radioButtonEmail, radioButtonText, radioGroup, toolbar);
    }
    // The message names the failing view by its resource entry, for example ending in
    // id/radio_group when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
