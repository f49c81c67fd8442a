/*
 * Binds an alert dialog layout: an icon, a title, an HtmlTextView message, detail text, a negative
 * action held as a TextView, a positive action button and a styled positive and negative button
 * pair. The ConstraintLayout root is also exposed as alertDialogContainer. inflate builds the tree
 * from R.layout.alert_dialog_fragment and passes it to bind, which resolves eight child IDs in
 * order and constructs the binding only if all of them are present. The first absent ID stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.HtmlTextView;

public final class AlertDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; kept as its own field because the container is the root, which
   * findChildViewById cannot return.
   */
  @NonNull
  public final ConstraintLayout alertDialogContainer;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final HtmlTextView alertMessage;

  @NonNull
  public final TextView alertMessageDetails;

  @NonNull
  public final TextView alertTitle;

  /**
   * Typed as TextView rather than Button, unlike the other three actions; if the view with this ID
   * is not a TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView negativeAction;

  @NonNull
  public final Button positiveAction;

  @NonNull
  public final Button styledNegativeButton;

  @NonNull
  public final Button styledPositiveButton;

  public AlertDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContainer, @NonNull ImageView alertIcon,
      @NonNull HtmlTextView alertMessage, @NonNull TextView alertMessageDetails,
      @NonNull TextView alertTitle, @NonNull TextView negativeAction,
      @NonNull Button positiveAction, @NonNull Button styledNegativeButton,
      @NonNull Button styledPositiveButton) {
    this.rootView = rootView;
    this.alertDialogContainer = alertDialogContainer;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.alertMessageDetails = alertMessageDetails;
    this.alertTitle = alertTitle;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
    this.styledNegativeButton = styledNegativeButton;
    this.styledPositiveButton = styledPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.alert_dialog_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException even when every child exists.
      ConstraintLayout alertDialogContainer = (ConstraintLayout) rootView;

      id = R.id.alert_icon;
      // Lookups run in the order the fields are declared, and id is updated before each one so the
      // error path can name it.
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_message;
      HtmlTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_message_details;
      TextView alertMessageDetails = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageDetails == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.negative_action;
      TextView negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positive_action;
      Button positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.styled_negative_button;
      Button styledNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (styledNegativeButton == null) {
        break missingId;
      }

      id = R.id.styled_positive_button;
      Button styledPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (styledPositiveButton == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as alertDialogContainer.
      return new AlertDialogFragmentBinding((ConstraintLayout) rootView, alertDialogContainer,
          alertIcon, alertMessage, alertMessageDetails, alertTitle, negativeAction, positiveAction,
          styledNegativeButton, styledPositiveButton);
    }
    // If alert_message_details is missing, id still equals R.id.alert_message_details, the four
    // later IDs are never looked up, and that name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
