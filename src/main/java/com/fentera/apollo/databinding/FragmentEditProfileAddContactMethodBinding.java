/*
 * Wraps the inflated add-email layout and holds direct references to its title, labels, error
 * texts, two email inputs, buttons, scroll container and toolbar. The inflate overloads inflate
 * the layout and pass its root to bind, which finds every required child by id and only then
 * builds the binding. The root must be a ConstraintLayout, and a missing child ends bind with an
 * exception naming that child's id. No text, listeners or state are set here; callers work through
 * the public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentEditProfileAddContactMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addEmailTitle;

  /**
   * A separate child found by id, unlike the root, which is stored only in rootView.
   */
  @NonNull
  public final ConstraintLayout billDetailsDefaultGroup;

  @NonNull
  public final MaterialButton buttonDeleteEmail;

  @NonNull
  public final Button buttonSaveEmailAddress;

  @NonNull
  public final TextView confirmEmailLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView invalidConfirmEmail;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final EditText userConfirmEmailInput;

  @NonNull
  public final EditText userEmailInput;

  /**
   * Assigns the views unchecked; bind guarantees all thirteen arguments are non-null when it is
   * the caller.
   */
  public FragmentEditProfileAddContactMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEmailTitle, @NonNull ConstraintLayout billDetailsDefaultGroup,
      @NonNull MaterialButton buttonDeleteEmail, @NonNull Button buttonSaveEmailAddress,
      @NonNull TextView confirmEmailLabel, @NonNull TextView emailLabel,
      @NonNull TextView invalidConfirmEmail, @NonNull TextView invalidEmail,
      @NonNull NestedScrollView nestedScrollContainer, @NonNull SoCoToolbar toolbar,
      @NonNull EditText userConfirmEmailInput, @NonNull EditText userEmailInput) {
    this.rootView = rootView;
    this.addEmailTitle = addEmailTitle;
    this.billDetailsDefaultGroup = billDetailsDefaultGroup;
    this.buttonDeleteEmail = buttonDeleteEmail;
    this.buttonSaveEmailAddress = buttonSaveEmailAddress;
    this.confirmEmailLabel = confirmEmailLabel;
    this.emailLabel = emailLabel;
    this.invalidConfirmEmail = invalidConfirmEmail;
    this.invalidEmail = invalidEmail;
    this.nestedScrollContainer = nestedScrollContainer;
    this.toolbar = toolbar;
    this.userConfirmEmailInput = userConfirmEmailInput;
    this.userEmailInput = userEmailInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentEditProfileAddContactMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater so the returned view is the layout root that
   * bind expects; attaching is done manually and requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentEditProfileAddContactMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile_add_contact_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve required children in declaration order and fails on the first missing one.
   */
  @NonNull
  public static FragmentEditProfileAddContactMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break skips the return and lands on the throw after the block, where id still names the
    // view that was not found.
    missingId: {
      id = R.id.add_email_title;
      TextView addEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEmailTitle == null) {
        break missingId;
      }

      // Because id is overwritten before each lookup, a null here leaves id equal to
      // R.id.bill_details_default_group, so the error reports exactly this view.
      id = R.id.bill_details_default_group;
      ConstraintLayout billDetailsDefaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsDefaultGroup == null) {
        break missingId;
      }

      id = R.id.button_delete_email;
      MaterialButton buttonDeleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteEmail == null) {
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

      id = R.id.nested_scroll_container;
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      // SoCoToolbar is matched by type through the declared variable; a found view of another
      // class would fail with ClassCastException here rather than with the missing-view error.
      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root is cast only here, after all twelve lookups, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new FragmentEditProfileAddContactMethodBinding((ConstraintLayout) rootView,
          addEmailTitle, billDetailsDefaultGroup, buttonDeleteEmail, buttonSaveEmailAddress,
          confirmEmailLabel, emailLabel, invalidConfirmEmail, invalidEmail, nestedScrollContainer,
          toolbar, userConfirmEmailInput, userEmailInput);
    }
    // Converts the numeric id to its resource name so the NullPointerException message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
