/*
 * Wraps the inflated edit-PIN layout and holds direct references to its buttons, three input
 * fields, error labels and captions so callers avoid repeated id lookups. Either inflate overload
 * inflates the layout and hands the root to bind, which resolves every required child by id and
 * builds the binding through the constructor. The binding only stores references and sets no text,
 * visibility or listeners. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentEditPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so editPin and rootView
   * always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout editPin;

  @NonNull
  public final EditText etExistingPin;

  @NonNull
  public final EditText etNewPin;

  @NonNull
  public final EditText etReenterNewPin;

  @NonNull
  public final TextView invalidExistingPin;

  @NonNull
  public final TextView invalidNewPin;

  @NonNull
  public final TextView invalidReenterNewPin;

  @NonNull
  public final TextView textviewExistingPin;

  @NonNull
  public final TextView textviewForgotPin;

  @NonNull
  public final TextView textviewNewPin;

  @NonNull
  public final TextView textviewPin;

  @NonNull
  public final TextView textviewReenterNewPin;

  /**
   * Stores the views exactly as given, without checking them. Through bind, every argument has
   * already been found and null-checked before this runs.
   */
  public FragmentEditPinBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull ConstraintLayout editPin,
      @NonNull EditText etExistingPin, @NonNull EditText etNewPin, @NonNull EditText etReenterNewPin,
      @NonNull TextView invalidExistingPin, @NonNull TextView invalidNewPin,
      @NonNull TextView invalidReenterNewPin, @NonNull TextView textviewExistingPin,
      @NonNull TextView textviewForgotPin, @NonNull TextView textviewNewPin,
      @NonNull TextView textviewPin, @NonNull TextView textviewReenterNewPin) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editPin = editPin;
    this.etExistingPin = etExistingPin;
    this.etNewPin = etNewPin;
    this.etReenterNewPin = etReenterNewPin;
    this.invalidExistingPin = invalidExistingPin;
    this.invalidNewPin = invalidNewPin;
    this.invalidReenterNewPin = invalidReenterNewPin;
    this.textviewExistingPin = textviewExistingPin;
    this.textviewForgotPin = textviewForgotPin;
    this.textviewNewPin = textviewNewPin;
    this.textviewPin = textviewPin;
    this.textviewReenterNewPin = textviewReenterNewPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentEditPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false and the view is added by hand afterwards, so bind
   * receives the inflated root rather than the parent. The parent still supplies layout params
   * when given, and attachToParent true needs a non-null parent or addView fails.
   */
  @NonNull
  public static FragmentEditPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first one absent, so the error
   * always names that view even if several are missing.
   */
  @NonNull
  public static FragmentEditPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return at the end leaves this block normally; every break falls through to the
    // throw below, with id still holding the failing view's id.
    missingId: {
      // id is set before each lookup, so if button_cancel is found but button_save is not, id
      // holds R.id.button_save when the break runs.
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

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // here, after the two button lookups and before the remaining children are checked.
      ConstraintLayout editPin = (ConstraintLayout) rootView;

      id = R.id.et_existing_pin;
      EditText etExistingPin = ViewBindings.findChildViewById(rootView, id);
      if (etExistingPin == null) {
        break missingId;
      }

      id = R.id.et_new_pin;
      EditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.et_reenter_new_pin;
      EditText etReenterNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etReenterNewPin == null) {
        break missingId;
      }

      id = R.id.invalid_existing_pin;
      TextView invalidExistingPin = ViewBindings.findChildViewById(rootView, id);
      if (invalidExistingPin == null) {
        break missingId;
      }

      id = R.id.invalid_new_pin;
      TextView invalidNewPin = ViewBindings.findChildViewById(rootView, id);
      if (invalidNewPin == null) {
        break missingId;
      }

      id = R.id.invalid_reenter_new_pin;
      TextView invalidReenterNewPin = ViewBindings.findChildViewById(rootView, id);
      if (invalidReenterNewPin == null) {
        break missingId;
      }

      id = R.id.textview_existing_pin;
      TextView textviewExistingPin = ViewBindings.findChildViewById(rootView, id);
      if (textviewExistingPin == null) {
        break missingId;
      }

      id = R.id.textview_forgot_pin;
      TextView textviewForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgotPin == null) {
        break missingId;
      }

      id = R.id.textview_new_pin;
      TextView textviewNewPin = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewPin == null) {
        break missingId;
      }

      id = R.id.textview_pin;
      TextView textviewPin = ViewBindings.findChildViewById(rootView, id);
      if (textviewPin == null) {
        break missingId;
      }

      id = R.id.textview_reenter_new_pin;
      TextView textviewReenterNewPin = ViewBindings.findChildViewById(rootView, id);
      if (textviewReenterNewPin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, which is what lets every field
      // carry @NonNull.
      return new FragmentEditPinBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          editPin, etExistingPin, etNewPin, etReenterNewPin, invalidExistingPin, invalidNewPin,
          invalidReenterNewPin, textviewExistingPin, textviewForgotPin, textviewNewPin,
          textviewPin, textviewReenterNewPin);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
