/*
 * Gives typed access to the views of the fragment_add_phone_number_bottom_sheet layout: a title,
 * labels, a phone number and a nickname EditText, a TextView named for an invalid phone number, a
 * save Button, a cancel ImageView and a FrameLayout named as a loading spinner. inflate builds the
 * tree from the layout and passes it to bind, which requires ten child views and passes them to
 * the constructor with the root cast to ConstraintLayout. Fields are final, set once, and refer to
 * views in the one inflated tree.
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

public final class FragmentAddPhoneNumberBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the incoming root to this type, so a layout with a different root fails with a
   * ClassCastException after all ten children have been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhoneTitle;

  @NonNull
  public final Button buttonSavePhoneNumber;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView invalidPhoneNumber;

  @NonNull
  public final FrameLayout loadingSpinnerLayout;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView requireLabel;

  @NonNull
  public final EditText userNickNameInput;

  @NonNull
  public final EditText userPhoneNumberInput;

  /**
   * Takes the views without checks; bind guarantees none is null by calling this only after every
   * lookup has returned a view.
   */
  public FragmentAddPhoneNumberBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhoneTitle, @NonNull Button buttonSavePhoneNumber,
      @NonNull ImageView imgCancel, @NonNull TextView invalidPhoneNumber,
      @NonNull FrameLayout loadingSpinnerLayout, @NonNull TextView nicknameLabel,
      @NonNull TextView phoneLabel, @NonNull TextView requireLabel,
      @NonNull EditText userNickNameInput, @NonNull EditText userPhoneNumberInput) {
    this.rootView = rootView;
    this.addPhoneTitle = addPhoneTitle;
    this.buttonSavePhoneNumber = buttonSavePhoneNumber;
    this.imgCancel = imgCancel;
    this.invalidPhoneNumber = invalidPhoneNumber;
    this.loadingSpinnerLayout = loadingSpinnerLayout;
    this.nicknameLabel = nicknameLabel;
    this.phoneLabel = phoneLabel;
    this.requireLabel = requireLabel;
    this.userNickNameInput = userNickNameInput;
    this.userPhoneNumberInput = userPhoneNumberInput;
  }

  /**
   * Returns the same ConstraintLayout held in rootView, narrowed from ViewBinding's View type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false so the root still gets layout parameters from
   * parent; the later addView makes attaching explicit and optional.
   */
  @NonNull
  public static FragmentAddPhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_phone_number_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step records id before searching; on the first null, control leaves the block with id
    // naming that view, and no later view is searched.
    missingId: {
      id = R.id.add_phone_title;
      TextView addPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneTitle == null) {
        break missingId;
      }

      id = R.id.button_save_phone_number;
      Button buttonSavePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonSavePhoneNumber == null) {
        break missingId;
      }

      // The same cancel, spinner and required-label IDs appear in the email sheet layout; each
      // lookup is limited to the views below this rootView, so the layouts do not interfere.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.invalid_phone_number;
      TextView invalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.loading_spinner_layout;
      FrameLayout loadingSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.require_label;
      TextView requireLabel = ViewBindings.findChildViewById(rootView, id);
      if (requireLabel == null) {
        break missingId;
      }

      id = R.id.user_nick_name_input;
      EditText userNickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameInput == null) {
        break missingId;
      }

      // Last required lookup; if only user_phone_number_input is missing, the other nine views are
      // found first and the error still names just this ID.
      id = R.id.user_phone_number_input;
      EditText userPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberInput == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, which is what makes the constructor's NonNull
      // parameters hold.
      return new FragmentAddPhoneNumberBottomSheetBinding((ConstraintLayout) rootView,
          addPhoneTitle, buttonSavePhoneNumber, imgCancel, invalidPhoneNumber, loadingSpinnerLayout,
          nicknameLabel, phoneLabel, requireLabel, userNickNameInput, userPhoneNumberInput);
    }
    // Maps the failed ID to its package:type/entry resource name so the message names the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
