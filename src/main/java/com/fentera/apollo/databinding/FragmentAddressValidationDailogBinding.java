/*
 * Holds typed references to the views of the address validation dialog layout and builds them in
 * one of two ways: inflate creates the view tree from R.layout.fragment_address_validation_dailog
 * and passes its root to bind, while bind accepts a tree that already exists. bind looks up all
 * twelve child views by ID and throws a NullPointerException naming the first one it cannot find.
 * As a result, a binding object is never created with a missing view. getRoot returns the
 * ConstraintLayout at the top of the tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentAddressValidationDailogBinding implements ViewBinding {
  /**
   * The top of the inflated layout; bind casts the view it is given to ConstraintLayout, so this
   * field and getRoot share that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addValidationDialogTopIcon;

  @NonNull
  public final TextView addressDialogTitle;

  @NonNull
  public final Button buttonEditAddress;

  @NonNull
  public final Button buttonEnteredAddress;

  @NonNull
  public final Button buttonSuggestedAddress;

  @NonNull
  public final TextView dialogDetailText;

  @NonNull
  public final TextView dialogEnteredText;

  @NonNull
  public final TextView dialogSuggestedText;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group is a helper that applies visibility changes to the views it
   * references as one unit; it does not contain them as children.
   */
  @NonNull
  public final Group suggestedGroup;

  @NonNull
  public final TextView userEnteredAddress;

  @NonNull
  public final TextView userSuggestedAddress;

  /**
   * Stores the views exactly as passed; bind is the path that checks that none is missing before
   * calling this.
   */
  public FragmentAddressValidationDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addValidationDialogTopIcon, @NonNull TextView addressDialogTitle,
      @NonNull Button buttonEditAddress, @NonNull Button buttonEnteredAddress,
      @NonNull Button buttonSuggestedAddress, @NonNull TextView dialogDetailText,
      @NonNull TextView dialogEnteredText, @NonNull TextView dialogSuggestedText,
      @NonNull View line, @NonNull Group suggestedGroup, @NonNull TextView userEnteredAddress,
      @NonNull TextView userSuggestedAddress) {
    this.rootView = rootView;
    this.addValidationDialogTopIcon = addValidationDialogTopIcon;
    this.addressDialogTitle = addressDialogTitle;
    this.buttonEditAddress = buttonEditAddress;
    this.buttonEnteredAddress = buttonEnteredAddress;
    this.buttonSuggestedAddress = buttonSuggestedAddress;
    this.dialogDetailText = dialogDetailText;
    this.dialogEnteredText = dialogEnteredText;
    this.dialogSuggestedText = dialogSuggestedText;
    this.line = line;
    this.suggestedGroup = suggestedGroup;
    this.userEnteredAddress = userEnteredAddress;
    this.userSuggestedAddress = userSuggestedAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentAddressValidationDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressValidationDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the parent supply layout params for the root, and
    // makes inflate return the root rather than the parent, which is what bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_address_validation_dailog, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressValidationDailogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id before searching, and the first null result breaks out of the block,
    // skipping the rest and the return. For example, if button_edit_address is absent, the two
    // earlier lookups succeed, id stays at R.id.button_edit_address and the message names that
    // view.
    missingId: {
      id = R.id.add_validation_dialog_top_icon;
      ImageView addValidationDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (addValidationDialogTopIcon == null) {
        break missingId;
      }

      id = R.id.address_dialog_title;
      TextView addressDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressDialogTitle == null) {
        break missingId;
      }

      id = R.id.button_edit_address;
      Button buttonEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAddress == null) {
        break missingId;
      }

      id = R.id.button_entered_address;
      Button buttonEnteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnteredAddress == null) {
        break missingId;
      }

      id = R.id.button_suggested_address;
      Button buttonSuggestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestedAddress == null) {
        break missingId;
      }

      id = R.id.dialog_detail_text;
      TextView dialogDetailText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailText == null) {
        break missingId;
      }

      id = R.id.dialog_entered_text;
      TextView dialogEnteredText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnteredText == null) {
        break missingId;
      }

      id = R.id.dialog_suggested_text;
      TextView dialogSuggestedText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuggestedText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.suggested_group;
      Group suggestedGroup = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGroup == null) {
        break missingId;
      }

      id = R.id.user_entered_address;
      TextView userEnteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (userEnteredAddress == null) {
        break missingId;
      }

      id = R.id.user_suggested_address;
      TextView userSuggestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (userSuggestedAddress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentAddressValidationDailogBinding((ConstraintLayout) rootView,
          addValidationDialogTopIcon, addressDialogTitle, buttonEditAddress, buttonEnteredAddress,
          buttonSuggestedAddress, dialogDetailText, dialogEnteredText, dialogSuggestedText, line,
          suggestedGroup, userEnteredAddress, userSuggestedAddress);
    }
    // Turns the numeric ID into a readable name for the message, in the form package:id/entry,
    // such as com.fentera.apollo:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    // Code after the labeled block runs only after a break, so this is the single failure path for
    // every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
