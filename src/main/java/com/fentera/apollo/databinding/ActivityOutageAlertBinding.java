/*
 * Gives the outage-alert screen typed access to its views. Either inflate overload inflates the
 * layout resource, attaches it to a parent if asked, then hands the root to bind. bind looks up
 * every required child by id and passes them all to the constructor, which only stores them in
 * public final fields. The two included sections are exposed as binding objects of their own. If
 * any child is missing, bind throws instead of returning, so a returned binding holds no null
 * field.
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

public final class ActivityOutageAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a raw view but a binding built from the included email section's root, so that section's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutOutageAlertEmailBinding includeLayoutEmail;

  @NonNull
  public final LayoutOutageAlertPhoneBinding includeLayoutPhone;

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

  public ActivityOutageAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOutageAlertEmailBinding includeLayoutEmail,
      @NonNull LayoutOutageAlertPhoneBinding includeLayoutPhone,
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
  public static ActivityOutageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent, while a
    // non-null parent still shapes the root's layout params. attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_outage_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutageAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below with id still set to the lookup that
    // failed. Lookups run in the order written, so only the first missing view is named: if
    // include_layout_phone is absent, the text views, radio views and toolbar are never looked up.
    missingId: {
      id = R.id.include_layout_email;
      View includeLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutEmail == null) {
        break missingId;
      }
      // The nested bind searches inside the included view and throws its own exception if one of
      // its children is missing.
      LayoutOutageAlertEmailBinding binding_includeLayoutEmail = LayoutOutageAlertEmailBinding.bind(includeLayoutEmail);

      id = R.id.include_layout_phone;
      View includeLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutPhone == null) {
        break missingId;
      }
      LayoutOutageAlertPhoneBinding binding_includeLayoutPhone = LayoutOutageAlertPhoneBinding.bind(includeLayoutPhone);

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

      // The layout's root element must be a ConstraintLayout, or this cast fails with a
      // ClassCastException.
      return new ActivityOutageAlertBinding((ConstraintLayout) rootView, binding_includeLayoutEmail,
          binding_includeLayoutPhone, outageAlertDesc, outageAlertTitle, radioButtonEmail,
          radioButtonText, radioGroup, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
