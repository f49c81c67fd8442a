/*
 * Binds the item_multiple_bill_list_pin_required layout, a CardView root holding a button, a
 * KeyboardDismissListenerEditText, two Space views, several TextViews and a divider, to typed
 * fields. inflate hands the new root to bind. bind checks each required child in a fixed order and
 * either builds the binding or throws naming the first missing ID. The object stores only the
 * references it was built with.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.KeyboardDismissListenerEditText;

public final class ItemMultipleBillListPinRequiredBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * bind requires the view with ID edit_text_pin to be this class or a subclass of it.
   */
  @NonNull
  public final KeyboardDismissListenerEditText editTextPin;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView textviewAccountDescription;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewEnrolledInPrepay;

  @NonNull
  public final TextView textviewForgotPin;

  @NonNull
  public final TextView textviewPinAttemptError;

  @NonNull
  public final TextView textviewPinRequired;

  @NonNull
  public final TextView textviewPinTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the references without checks; bind is the path that guarantees each one is non-null.
   */
  public ItemMultipleBillListPinRequiredBinding(@NonNull CardView rootView,
      @NonNull Button buttonSubmit, @NonNull CardView cardView,
      @NonNull KeyboardDismissListenerEditText editTextPin, @NonNull Space space,
      @NonNull Space spaceTop, @NonNull TextView textviewAccountDescription,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewEnrolledInPrepay,
      @NonNull TextView textviewForgotPin, @NonNull TextView textviewPinAttemptError,
      @NonNull TextView textviewPinRequired, @NonNull TextView textviewPinTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardView = cardView;
    this.editTextPin = editTextPin;
    this.space = space;
    this.spaceTop = spaceTop;
    this.textviewAccountDescription = textviewAccountDescription;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewEnrolledInPrepay = textviewEnrolledInPrepay;
    this.textviewForgotPin = textviewForgotPin;
    this.textviewPinAttemptError = textviewPinAttemptError;
    this.textviewPinRequired = textviewPinRequired;
    this.textviewPinTitle = textviewPinTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleBillListPinRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleBillListPinRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides LayoutParams here; attaching happens with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_bill_list_pin_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleBillListPinRequiredBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that a break leaves the first missing view's ID for
    // the error after the block.
    missingId: {
      id = R.id.button_submit;
      // findChildViewById returns a generic type, so a view found under this ID that is not a
      // Button fails with ClassCastException on this assignment rather than breaking out.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The root cast comes after the button check, so a missing button is reported before a wrong
      // root type would be.
      CardView cardView = (CardView) rootView;

      id = R.id.edit_text_pin;
      // The same generic return applies: a view under edit_text_pin that is not a
      // KeyboardDismissListenerEditText throws ClassCastException here.
      KeyboardDismissListenerEditText editTextPin = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.textview_account_description;
      TextView textviewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDescription == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_enrolled_in_prepay;
      TextView textviewEnrolledInPrepay = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnrolledInPrepay == null) {
        break missingId;
      }

      id = R.id.textview_forgot_pin;
      TextView textviewForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgotPin == null) {
        break missingId;
      }

      id = R.id.textview_pin_attempt_error;
      TextView textviewPinAttemptError = ViewBindings.findChildViewById(rootView, id);
      if (textviewPinAttemptError == null) {
        break missingId;
      }

      id = R.id.textview_pin_required;
      TextView textviewPinRequired = ViewBindings.findChildViewById(rootView, id);
      if (textviewPinRequired == null) {
        break missingId;
      }

      id = R.id.textview_pin_title;
      TextView textviewPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPinTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemMultipleBillListPinRequiredBinding((CardView) rootView, buttonSubmit, cardView,
          editTextPin, space, spaceTop, textviewAccountDescription, textviewAccountNumber,
          textviewEnrolledInPrepay, textviewForgotPin, textviewPinAttemptError,
          textviewPinRequired, textviewPinTitle, viewDivider);
    }
    // Example: with button_submit present but edit_text_pin absent, id is R.id.edit_text_pin and
    // the thrown NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
