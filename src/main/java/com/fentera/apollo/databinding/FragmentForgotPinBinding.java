/*
 * Holds typed references to the views of the fragment_forgot_pin layout, so callers can reach the
 * cancel button, the image and the three text views without looking them up. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass an
 * existing root view to bind directly. bind looks up each child by id in a fixed order and builds
 * the object only when every child is found. Otherwise it throws, naming the first id that was
 * missing.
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

public final class FragmentForgotPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView clickableNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final TextView textView;

  public FragmentForgotPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull TextView clickableNumber, @NonNull ImageView imageView,
      @NonNull TextView styledDialogText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.clickableNumber = clickableNumber;
    this.imageView = imageView;
    this.styledDialogText = styledDialogText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is bound and returned without being attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below, so when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.clickableNumber;
      TextView clickableNumber = ViewBindings.findChildViewById(rootView, id);
      if (clickableNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.styled_dialog_text;
      TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentForgotPinBinding((ConstraintLayout) rootView, buttonCancel,
          clickableNumber, imageView, styledDialogText, textView);
    }
    // Only the first missing id in the order checked is reported. For example, with both
    // clickableNumber and textView absent, the message names clickableNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
