/*
 * Binds the PIN popup dialog layout so callers get its input field, buttons, texts and containers
 * as typed fields. The inflate overloads create the tree and pass its root to bind, which looks
 * children up by id in a fixed order, stops at the first one absent and throws with its resource
 * name. logInFailedFrameContainer is not searched for; it is the root itself, so it and rootView
 * name the same view.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPinPopupDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attemptLeft;

  @NonNull
  public final TextView forgotPin;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * Alias of rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final TextView pinLabel;

  /**
   * A FragmentContainerView, so a fragment can be hosted inside the dialog under this view's id.
   */
  @NonNull
  public final FragmentContainerView styledCustomFragment;

  @NonNull
  public final LinearLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogErrorTitle;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final Button styledNegativeButton;

  @NonNull
  public final Button styledPositiveButton;

  /**
   * The only editable field in this binding.
   */
  @NonNull
  public final EditText userPinInput;

  /**
   * Takes each view in field order; several parameters share a type (six TextView, two Button), so
   * swapped arguments still compile.
   */
  public FragmentPinPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attemptLeft, @NonNull TextView forgotPin,
      @NonNull FrameLayout loadingSpinnerFrame, @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull TextView pinLabel, @NonNull FragmentContainerView styledCustomFragment,
      @NonNull LinearLayout styledDialogCard, @NonNull TextView styledDialogErrorTitle,
      @NonNull TextView styledDialogText, @NonNull TextView styledDialogTitle,
      @NonNull ImageView styledDialogTopIcon, @NonNull Button styledNegativeButton,
      @NonNull Button styledPositiveButton, @NonNull EditText userPinInput) {
    this.rootView = rootView;
    this.attemptLeft = attemptLeft;
    this.forgotPin = forgotPin;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.pinLabel = pinLabel;
    this.styledCustomFragment = styledCustomFragment;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogErrorTitle = styledDialogErrorTitle;
    this.styledDialogText = styledDialogText;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.styledNegativeButton = styledNegativeButton;
    this.styledPositiveButton = styledPositiveButton;
    this.userPinInput = userPinInput;
  }

  /**
   * Returns the root, the same object as logInFailedFrameContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the dialog's own root; a true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when attempt_left and user_pin_input are both absent
      // the error names only attempt_left.
      id = R.id.attempt_left;
      TextView attemptLeft = ViewBindings.findChildViewById(rootView, id);
      if (attemptLeft == null) {
        break missingId;
      }

      // The resource id is forgotPin as written, and an error message would name it in that form.
      id = R.id.forgotPin;
      TextView forgotPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPin == null) {
        break missingId;
      }

      id = R.id.loading_spinner_frame;
      FrameLayout loadingSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerFrame == null) {
        break missingId;
      }

      // Sits between lookups but does no search: the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after three lookups have already
      // succeeded.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.pin_label;
      TextView pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.styled_custom_fragment;
      // Assigned as FragmentContainerView, so a plain FrameLayout under this id throws
      // ClassCastException instead of reaching the missing-view error.
      FragmentContainerView styledCustomFragment = ViewBindings.findChildViewById(rootView, id);
      if (styledCustomFragment == null) {
        break missingId;
      }

      id = R.id.styled_dialog_card;
      LinearLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.styled_dialog_error_title;
      TextView styledDialogErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogErrorTitle == null) {
        break missingId;
      }

      id = R.id.styled_dialog_text;
      TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogText == null) {
        break missingId;
      }

      id = R.id.styled_dialog_title;
      TextView styledDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTitle == null) {
        break missingId;
      }

      id = R.id.styled_dialog_top_icon;
      ImageView styledDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTopIcon == null) {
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

      id = R.id.user_pin_input;
      EditText userPinInput = ViewBindings.findChildViewById(rootView, id);
      if (userPinInput == null) {
        break missingId;
      }

      // Built only when all thirteen searched children were found.
      return new FragmentPinPopupDialogBinding((ConstraintLayout) rootView, attemptLeft, forgotPin,
          loadingSpinnerFrame, logInFailedFrameContainer, pinLabel, styledCustomFragment,
          styledDialogCard, styledDialogErrorTitle, styledDialogText, styledDialogTitle,
          styledDialogTopIcon, styledNegativeButton, styledPositiveButton, userPinInput);
    }
    // id is the failed lookup's; for example, a missing styled_positive_button yields a message
    // ending in id/styled_positive_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
