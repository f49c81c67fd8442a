/*
 * Gives typed access to the views of the fragment_add_email_bottom_sheet layout: a title, two
 * EditText inputs with their labels, two TextViews named for invalid input, a save Button, a
 * cancel ImageView and a FrameLayout named as a loading spinner. inflate builds the tree from the
 * layout and passes it to bind, which requires eleven child views and hands them, with the root as
 * a ConstraintLayout, to the constructor. The class only finds and holds these views; it reads no
 * text, sets no visibility and attaches no listeners, leaving all of that to its callers.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentAddEmailBottomSheetBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a layout whose root is not a ConstraintLayout fails there
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addEmailTitle;

  @NonNull
  public final Button buttonSaveEmailAddress;

  @NonNull
  public final TextView confirmEmailLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView invalidConfirmEmail;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final FrameLayout loadingSpinnerLayout;

  @NonNull
  public final TextView requireLabel;

  @NonNull
  public final EditText userConfirmEmailInput;

  @NonNull
  public final EditText userEmailInput;

  /**
   * Assigns each view as given; the constructor performs no checks, so the non-null guarantee on
   * every field comes from bind reaching it only after all eleven lookups have succeeded.
   */
  public FragmentAddEmailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEmailTitle, @NonNull Button buttonSaveEmailAddress,
      @NonNull TextView confirmEmailLabel, @NonNull TextView emailLabel,
      @NonNull ImageView imgCancel, @NonNull TextView invalidConfirmEmail,
      @NonNull TextView invalidEmail, @NonNull FrameLayout loadingSpinnerLayout,
      @NonNull TextView requireLabel, @NonNull EditText userConfirmEmailInput,
      @NonNull EditText userEmailInput) {
    this.rootView = rootView;
    this.addEmailTitle = addEmailTitle;
    this.buttonSaveEmailAddress = buttonSaveEmailAddress;
    this.confirmEmailLabel = confirmEmailLabel;
    this.emailLabel = emailLabel;
    this.imgCancel = imgCancel;
    this.invalidConfirmEmail = invalidConfirmEmail;
    this.invalidEmail = invalidEmail;
    this.loadingSpinnerLayout = loadingSpinnerLayout;
    this.requireLabel = requireLabel;
    this.userConfirmEmailInput = userConfirmEmailInput;
    this.userEmailInput = userEmailInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root fitting layout parameters; the inflater never
   * attaches, and the view joins parent through the explicit addView below, and only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentAddEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_email_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmailBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Any view not found breaks out here with id naming it, so only the first missing view in this
    // order is reported even when several are absent; for example, if invalid_email and
    // require_label are both missing, the message names invalid_email alone.
    missingId: {
      id = R.id.add_email_title;
      TextView addEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEmailTitle == null) {
        break missingId;
      }

      id = R.id.button_save_email_address;
      Button buttonSaveEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveEmailAddress == null) {
        break missingId;
      }

      id = R.id.confirm_email_label;
      TextView confirmEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLabel == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      // img_cancel, loading_spinner_layout and require_label also exist in the phone number sheet
      // layout, but each lookup searches only below this binding's rootView, so the same ID in
      // another layout never matches here.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.invalid_confirm_email;
      TextView invalidConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidConfirmEmail == null) {
        break missingId;
      }

      id = R.id.invalid_email;
      TextView invalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmail == null) {
        break missingId;
      }

      id = R.id.loading_spinner_layout;
      FrameLayout loadingSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.require_label;
      TextView requireLabel = ViewBindings.findChildViewById(rootView, id);
      if (requireLabel == null) {
        break missingId;
      }

      id = R.id.user_confirm_email_input;
      EditText userConfirmEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (userConfirmEmailInput == null) {
        break missingId;
      }

      id = R.id.user_email_input;
      EditText userEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (userEmailInput == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view, so the constructor never receives null.
      return new FragmentAddEmailBottomSheetBinding((ConstraintLayout) rootView, addEmailTitle,
          buttonSaveEmailAddress, confirmEmailLabel, emailLabel, imgCancel, invalidConfirmEmail,
          invalidEmail, loadingSpinnerLayout, requireLabel, userConfirmEmailInput, userEmailInput);
    }
    // Resolves the ID of the failed lookup to its resource name, so the error identifies the
    // missing view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
