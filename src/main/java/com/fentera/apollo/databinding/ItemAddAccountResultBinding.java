/*
 * Holds direct references to the views of the item_add_account_result layout, so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: through the inflate
 * methods, which inflate the layout and hand its root to bind, or by calling bind on a root that
 * is already inflated. bind looks up each required child by id in a fixed order. It stops at the
 * first one that is absent and throws with that id's resource name, and it builds the instance
 * only if all are found. The fields are final and set once in the constructor, so an instance
 * stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

/**
 * Each public field points into the same view tree as rootView, and none is null after a
 * successful bind.
 */
public final class ItemAddAccountResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddEmail;

  @NonNull
  public final Button buttonSelectAccount;

  @NonNull
  public final CheckBox checkBoxEnrollPaperLess;

  @NonNull
  public final CheckBox checkBoxPrimary;

  @NonNull
  public final AutoCompleteTextView emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextInputLayout emailListDropDown;

  @NonNull
  public final EditText etAccNickName;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final TextView invalidEmailAddress;

  @NonNull
  public final TextView invalidNickName;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutAddAccountResult;

  @NonNull
  public final TextView textviewAccountInfo;

  @NonNull
  public final TextView textviewAccountNickName;

  @NonNull
  public final TextView textviewAccountNo;

  @NonNull
  public final TextView textviewAccountStatus;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewAddressValue;

  @NonNull
  public final Button textviewTermsOfService;

  /**
   * Stores the given views as they are, with no lookup or null check of its own, so a caller other
   * than bind must pass views taken from a matching tree.
   */
  public ItemAddAccountResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddEmail,
      @NonNull Button buttonSelectAccount, @NonNull CheckBox checkBoxEnrollPaperLess,
      @NonNull CheckBox checkBoxPrimary, @NonNull AutoCompleteTextView emailInput,
      @NonNull TextView emailLabel, @NonNull TextInputLayout emailListDropDown,
      @NonNull EditText etAccNickName, @NonNull Group groupEmail,
      @NonNull TextView invalidEmailAddress, @NonNull TextView invalidNickName,
      @NonNull ConstraintLayout layoutAddAccountResult, @NonNull TextView textviewAccountInfo,
      @NonNull TextView textviewAccountNickName, @NonNull TextView textviewAccountNo,
      @NonNull TextView textviewAccountStatus, @NonNull TextView textviewAddress,
      @NonNull TextView textviewAddressValue, @NonNull Button textviewTermsOfService) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.buttonSelectAccount = buttonSelectAccount;
    this.checkBoxEnrollPaperLess = checkBoxEnrollPaperLess;
    this.checkBoxPrimary = checkBoxPrimary;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.emailListDropDown = emailListDropDown;
    this.etAccNickName = etAccNickName;
    this.groupEmail = groupEmail;
    this.invalidEmailAddress = invalidEmailAddress;
    this.invalidNickName = invalidNickName;
    this.layoutAddAccountResult = layoutAddAccountResult;
    this.textviewAccountInfo = textviewAccountInfo;
    this.textviewAccountNickName = textviewAccountNickName;
    this.textviewAccountNo = textviewAccountNo;
    this.textviewAccountStatus = textviewAccountStatus;
    this.textviewAddress = textviewAddress;
    this.textviewAddressValue = textviewAddressValue;
    this.textviewTermsOfService = textviewTermsOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top ConstraintLayout, which is the view a caller attaches to a
    // container.
    return rootView;
  }

  @NonNull
  public static ItemAddAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and attachment, if wanted, happens next. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_add_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAccountResultBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the last lookup tried, which is the view that was
    // missing.
    int id;
    // The labeled block gives failure a single exit: any break skips the constructor call and
    // falls through to the throw below. Checks run in field order, so if two views are missing,
    // the one earlier in this order is reported.
    missingId: {
      id = R.id.btn_add_email;
      Button btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.button_select_account;
      Button buttonSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAccount == null) {
        break missingId;
      }

      id = R.id.check_box_enroll_paper_less;
      CheckBox checkBoxEnrollPaperLess = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEnrollPaperLess == null) {
        break missingId;
      }

      id = R.id.check_box_primary;
      CheckBox checkBoxPrimary = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrimary == null) {
        break missingId;
      }

      id = R.id.email_input;
      AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_list_drop_down;
      TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (emailListDropDown == null) {
        break missingId;
      }

      id = R.id.et_acc_nick_name;
      EditText etAccNickName = ViewBindings.findChildViewById(rootView, id);
      if (etAccNickName == null) {
        break missingId;
      }

      id = R.id.group_email;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.invalid_email_address;
      TextView invalidEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmailAddress == null) {
        break missingId;
      }

      id = R.id.invalid_nick_name;
      TextView invalidNickName = ViewBindings.findChildViewById(rootView, id);
      if (invalidNickName == null) {
        break missingId;
      }

      // The root itself serves as this layout and is taken by cast instead of lookup, because
      // findChildViewById searches only below the root. A root that is not a ConstraintLayout
      // fails here with ClassCastException, after the first eleven lookups have passed.
      ConstraintLayout layoutAddAccountResult = (ConstraintLayout) rootView;

      id = R.id.textview_account_info;
      TextView textviewAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountInfo == null) {
        break missingId;
      }

      id = R.id.textview_account_nick_name;
      TextView textviewAccountNickName = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNickName == null) {
        break missingId;
      }

      id = R.id.textview_account_no;
      TextView textviewAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNo == null) {
        break missingId;
      }

      id = R.id.textview_account_status;
      TextView textviewAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountStatus == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_address_value;
      TextView textviewAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddressValue == null) {
        break missingId;
      }

      id = R.id.textview_terms_of_service;
      // Assigning to a Button variable means the view under this id has to be a Button. Any other
      // type fails with ClassCastException rather than the missing-id exception.
      Button textviewTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsOfService == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, and the cast root is passed twice: once
      // as rootView and once as layoutAddAccountResult.
      return new ItemAddAccountResultBinding((ConstraintLayout) rootView, btnAddEmail,
          buttonSelectAccount, checkBoxEnrollPaperLess, checkBoxPrimary, emailInput, emailLabel,
          emailListDropDown, etAccNickName, groupEmail, invalidEmailAddress, invalidNickName,
          layoutAddAccountResult, textviewAccountInfo, textviewAccountNickName, textviewAccountNo,
          textviewAccountStatus, textviewAddress, textviewAddressValue, textviewTermsOfService);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.fentera.apollo:id/btn_add_email", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers get no compile-time prompt to handle a
    // layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
