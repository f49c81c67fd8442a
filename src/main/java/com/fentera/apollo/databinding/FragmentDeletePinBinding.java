/*
 * Gives typed access to the fragment_delete_pin layout. inflate builds the view tree and passes
 * its root to bind. bind looks up six children by id, reuses the root itself as deletePin, and
 * stores all of them in a holder with final fields. A missing child makes bind throw a
 * NullPointerException naming its id.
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

public final class FragmentDeletePinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDelete;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout deletePin;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView invalidPin;

  @NonNull
  public final TextView pin;

  @NonNull
  public final TextView textEnterExistingPin;

  public FragmentDeletePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDelete,
      @NonNull ConstraintLayout deletePin, @NonNull EditText etPin, @NonNull TextView invalidPin,
      @NonNull TextView pin, @NonNull TextView textEnterExistingPin) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.deletePin = deletePin;
    this.etPin = etPin;
    this.invalidPin = invalidPin;
    this.pin = pin;
    this.textEnterExistingPin = textEnterExistingPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout's root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletePinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so a break leaves it at the failing id; with et_pin and
    // pin both missing, the break happens at et_pin and only that id is reported.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, before et_pin is checked.
      ConstraintLayout deletePin = (ConstraintLayout) rootView;

      id = R.id.et_pin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.invalid_pin;
      TextView invalidPin = ViewBindings.findChildViewById(rootView, id);
      if (invalidPin == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.text_enter_existing_pin;
      TextView textEnterExistingPin = ViewBindings.findChildViewById(rootView, id);
      if (textEnterExistingPin == null) {
        break missingId;
      }

      return new FragmentDeletePinBinding((ConstraintLayout) rootView, buttonCancel, buttonDelete,
          deletePin, etPin, invalidPin, pin, textEnterExistingPin);
    }
    // Reached only by a break; the numeric id becomes its resource name in the message, and no
    // holder is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
