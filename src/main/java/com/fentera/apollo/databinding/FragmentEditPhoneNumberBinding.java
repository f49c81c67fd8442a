/*
 * Gives typed access to every view in the edit-phone-number screen layout. Calls flow inflate to
 * bind to the constructor: inflate builds the tree from R.layout.fragment_edit_phone_number, and
 * bind finds twenty child views by ID. The constructor stores those views together with the root
 * cast to ConstraintLayout. If any lookup returns null, bind throws a NullPointerException
 * carrying the resource name of that ID. A caller therefore either gets a binding whose fields are
 * all set, or gets an exception.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Every field is final and set once by the constructor; bind is the only shown path that checks
 * the views exist before construction.
 */
public final class FragmentEditPhoneNumberBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root to ConstraintLayout, so a different root type fails
   * at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested below the root, distinct from rootView and found by its own
   * ID.
   */
  @NonNull
  public final ConstraintLayout billDetailsDefaultGroup;

  @NonNull
  public final MaterialButton deletePhoneNumber;

  @NonNull
  public final TextView editPhoneTitle;

  @NonNull
  public final CheckBox enabledDnd;

  @NonNull
  public final TextView invalidPhoneNumber;

  @NonNull
  public final CheckBox makePrimary;

  /**
   * The scroll container is a child found by ID here, unlike the mailing-address binding, where a
   * NestedScrollView is the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final Button savePhoneNumber;

  @NonNull
  public final CheckBox textEnabled;

  /**
   * A ConstraintLayout Group is a helper that references other views by ID; the binding only holds
   * the helper and does not list its members.
   */
  @NonNull
  public final Group timeInputGroup;

  @NonNull
  public final TextView toLabel;

  /**
   * Typed as the app's own SoCoToolbar class, so the view with R.id.toolbar must be that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final TextInputLayout userEndTimeDropDown;

  @NonNull
  public final AutoCompleteTextView userEndTimeInput;

  @NonNull
  public final EditText userNickNameInput;

  @NonNull
  public final EditText userPhoneNumberInput;

  @NonNull
  public final TextInputLayout userStartTimeDropDown;

  @NonNull
  public final AutoCompleteTextView userStartTimeInput;

  /**
   * Assigns each argument to its field in order and performs no null or type checks itself.
   */
  public FragmentEditPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billDetailsDefaultGroup,
      @NonNull MaterialButton deletePhoneNumber, @NonNull TextView editPhoneTitle,
      @NonNull CheckBox enabledDnd, @NonNull TextView invalidPhoneNumber,
      @NonNull CheckBox makePrimary, @NonNull NestedScrollView nestedScrollContainer,
      @NonNull TextView nicknameLabel, @NonNull TextView phoneNumberLabel,
      @NonNull Button savePhoneNumber, @NonNull CheckBox textEnabled,
      @NonNull Group timeInputGroup, @NonNull TextView toLabel, @NonNull SoCoToolbar toolbar,
      @NonNull TextInputLayout userEndTimeDropDown, @NonNull AutoCompleteTextView userEndTimeInput,
      @NonNull EditText userNickNameInput, @NonNull EditText userPhoneNumberInput,
      @NonNull TextInputLayout userStartTimeDropDown,
      @NonNull AutoCompleteTextView userStartTimeInput) {
    this.rootView = rootView;
    this.billDetailsDefaultGroup = billDetailsDefaultGroup;
    this.deletePhoneNumber = deletePhoneNumber;
    this.editPhoneTitle = editPhoneTitle;
    this.enabledDnd = enabledDnd;
    this.invalidPhoneNumber = invalidPhoneNumber;
    this.makePrimary = makePrimary;
    this.nestedScrollContainer = nestedScrollContainer;
    this.nicknameLabel = nicknameLabel;
    this.phoneNumberLabel = phoneNumberLabel;
    this.savePhoneNumber = savePhoneNumber;
    this.textEnabled = textEnabled;
    this.timeInputGroup = timeInputGroup;
    this.toLabel = toLabel;
    this.toolbar = toolbar;
    this.userEndTimeDropDown = userEndTimeDropDown;
    this.userEndTimeInput = userEndTimeInput;
    this.userNickNameInput = userNickNameInput;
    this.userPhoneNumberInput = userPhoneNumberInput;
    this.userStartTimeDropDown = userStartTimeDropDown;
    this.userStartTimeInput = userStartTimeInput;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand when requested, so bind always
    // receives the inflated root itself. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and reaches the error
    // path below.
    int id;
    // Lookups run in a fixed order and the first null ends the block. Example: if every view up to
    // make_primary is found but nested_scroll_container is missing, id holds
    // R.id.nested_scroll_container and later views are never searched.
    missingId: {
      id = R.id.bill_details_default_group;
      ConstraintLayout billDetailsDefaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsDefaultGroup == null) {
        break missingId;
      }

      // The resource IDs mix naming styles (delete_phoneNumber, savePhoneNumber, timeInputGroup),
      // so a search for a view must use the exact ID spelling rather than the field name.
      id = R.id.delete_phoneNumber;
      MaterialButton deletePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_phone_title;
      TextView editPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneTitle == null) {
        break missingId;
      }

      id = R.id.enabled_dnd;
      CheckBox enabledDnd = ViewBindings.findChildViewById(rootView, id);
      if (enabledDnd == null) {
        break missingId;
      }

      id = R.id.invalid_phone_number;
      TextView invalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.make_primary;
      CheckBox makePrimary = ViewBindings.findChildViewById(rootView, id);
      if (makePrimary == null) {
        break missingId;
      }

      id = R.id.nested_scroll_container;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // ID, which is what the check below relies on.
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.savePhoneNumber;
      Button savePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_enabled;
      CheckBox textEnabled = ViewBindings.findChildViewById(rootView, id);
      if (textEnabled == null) {
        break missingId;
      }

      id = R.id.timeInputGroup;
      Group timeInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeInputGroup == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_end_time_drop_down;
      TextInputLayout userEndTimeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (userEndTimeDropDown == null) {
        break missingId;
      }

      id = R.id.user_end_time_input;
      AutoCompleteTextView userEndTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (userEndTimeInput == null) {
        break missingId;
      }

      id = R.id.user_nick_name_input;
      EditText userNickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameInput == null) {
        break missingId;
      }

      id = R.id.user_phone_number_input;
      EditText userPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.user_start_time_drop_down;
      TextInputLayout userStartTimeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (userStartTimeDropDown == null) {
        break missingId;
      }

      id = R.id.user_start_time_input;
      AutoCompleteTextView userStartTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (userStartTimeInput == null) {
        break missingId;
      }

      // Constructs only after all twenty lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentEditPhoneNumberBinding((ConstraintLayout) rootView,
          billDetailsDefaultGroup, deletePhoneNumber, editPhoneTitle, enabledDnd, invalidPhoneNumber,
          makePrimary, nestedScrollContainer, nicknameLabel, phoneNumberLabel, savePhoneNumber,
          textEnabled, timeInputGroup, toLabel, toolbar, userEndTimeDropDown, userEndTimeInput,
          userNickNameInput, userPhoneNumberInput, userStartTimeDropDown, userStartTimeInput);
    }
    // Reached only by a break; getResourceName converts the numeric ID to its "package:type/entry"
    // form so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
