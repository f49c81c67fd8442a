/*
 * Holds typed references to the views of a dialog layout built around an EditText input, several
 * TextViews, an ImageView, two buttons and a FrameLayout. Inflate builds
 * R.layout.fragment_edit_account_pin_popup_dialog and hands its root to bind. bind resolves each
 * required child by ID in order and throws, naming the first one absent. Nothing is kept besides
 * these final fields, and the root is returned by getRoot and also held as
 * logInFailedFrameContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentEditAccountPinPopupDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attemptLeft;

  @NonNull
  public final Button btnNegativeButton;

  @NonNull
  public final Button btnPositiveButton;

  @NonNull
  public final TextView forgotPin;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * Same object as rootView. bind takes the root view itself instead of searching by ID.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final TextView pinLabel;

  /**
   * Typed as LinearLayout here, unlike the ConstraintLayout card under the same ID in the
   * duplicate-outage dialog binding. The view under styled_dialog_card in this layout must
   * therefore be a LinearLayout.
   */
  @NonNull
  public final LinearLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogErrorTitle;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final EditText userPinInput;

  public FragmentEditAccountPinPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attemptLeft, @NonNull Button btnNegativeButton,
      @NonNull Button btnPositiveButton, @NonNull TextView forgotPin,
      @NonNull FrameLayout loadingSpinnerFrame,
      @NonNull ConstraintLayout logInFailedFrameContainer, @NonNull TextView pinLabel,
      @NonNull LinearLayout styledDialogCard, @NonNull TextView styledDialogErrorTitle,
      @NonNull TextView styledDialogTitle, @NonNull ImageView styledDialogTopIcon,
      @NonNull EditText userPinInput) {
    this.rootView = rootView;
    this.attemptLeft = attemptLeft;
    this.btnNegativeButton = btnNegativeButton;
    this.btnPositiveButton = btnPositiveButton;
    this.forgotPin = forgotPin;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.pinLabel = pinLabel;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogErrorTitle = styledDialogErrorTitle;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.userPinInput = userPinInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountPinPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountPinPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root can take layout params from it. Attaching is left to the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_account_pin_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountPinPopupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block with id set to the ID just tried is how the throw below learns
    // which view was missing.
    missingId: {
      id = R.id.attempt_left;
      TextView attemptLeft = ViewBindings.findChildViewById(rootView, id);
      if (attemptLeft == null) {
        break missingId;
      }

      id = R.id.btn_negative_button;
      Button btnNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeButton == null) {
        break missingId;
      }

      id = R.id.btn_positive_button;
      Button btnPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveButton == null) {
        break missingId;
      }

      // This ID is written as forgotPin, unlike the underscored IDs around it, and any error
      // message names it exactly that way.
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

      // The root is used directly, so this step needs no ID and cannot fail.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.pin_label;
      TextView pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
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

      id = R.id.user_pin_input;
      EditText userPinInput = ViewBindings.findChildViewById(rootView, id);
      if (userPinInput == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast of rootView repeats the one
      // made for logInFailedFrameContainer.
      return new FragmentEditAccountPinPopupDialogBinding((ConstraintLayout) rootView, attemptLeft,
          btnNegativeButton, btnPositiveButton, forgotPin, loadingSpinnerFrame,
          logInFailedFrameContainer, pinLabel, styledDialogCard, styledDialogErrorTitle,
          styledDialogTitle, styledDialogTopIcon, userPinInput);
    }
    // Example: if only user_pin_input is missing, ten lookups succeed and id is left at
    // R.id.user_pin_input. getResourceName then turns it into a name ending in id/user_pin_input
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
