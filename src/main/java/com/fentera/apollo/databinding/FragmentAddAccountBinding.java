/*
 * Binds the add-account form layout. It collects the form's text inputs, their labels and error
 * texts, the error banner, the radio choice, the toolbar and a nested selected-account binding
 * into final fields. inflate produces the root view and hands it to bind. bind uses the root
 * itself as the addAccount view, then looks up each other child by id in a fixed order, wrapping
 * the included selected-account view in its own binding. The first absent view aborts with a
 * NullPointerException that names its id, so a returned binding has no null field. Fields are set
 * once, in the constructor, and the class keeps no other state.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentAddAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout addAccount;

  @NonNull
  public final Button buttonAccInfo;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonLookUp;

  @NonNull
  public final View errorBg;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText etAccessCode;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etSsn;

  @NonNull
  public final EditText etZip;

  /**
   * ConstraintLayout Group views set the visibility of all the views they reference together.
   * Toggling this or one of the next three groups therefore shows or hides a set of widgets at
   * once.
   */
  @NonNull
  public final Group groupBillInfo;

  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupInvalidView;

  @NonNull
  public final Group groupPersonalInfo;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView invalidAccNo;

  @NonNull
  public final TextView invalidAccessCode;

  @NonNull
  public final TextView invalidFirstName;

  @NonNull
  public final TextView invalidLastName;

  @NonNull
  public final TextView invalidSsn;

  @NonNull
  public final TextView invalidZip;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final CustomRadioButton radioBtnBillInfo;

  @NonNull
  public final CustomRadioButton radioBtnPersonalInfo;

  @NonNull
  public final RadioGroup radioGroupAddAccount;

  /**
   * This is a nested binding, not a view; it is created from the view found under the
   * selected_account_layout id.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView textviewAccessCode;

  @NonNull
  public final TextView textviewAccountInfo;

  @NonNull
  public final TextView textviewAccountNo;

  @NonNull
  public final TextView textviewFindUsingBill;

  @NonNull
  public final TextView textviewFirstName;

  @NonNull
  public final TextView textviewLastName;

  @NonNull
  public final TextView textviewSsn;

  @NonNull
  public final TextView textviewZipCode;

  @NonNull
  public final SoCoToolbar toolbar;

  public FragmentAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAccount, @NonNull Button buttonAccInfo,
      @NonNull Button buttonCancel, @NonNull Button buttonLookUp, @NonNull View errorBg,
      @NonNull TextView errorText, @NonNull EditText etAccessCode, @NonNull EditText etAccountNo,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etSsn,
      @NonNull EditText etZip, @NonNull Group groupBillInfo, @NonNull Group groupError,
      @NonNull Group groupInvalidView, @NonNull Group groupPersonalInfo,
      @NonNull ImageView imgAlert, @NonNull ImageView imgClose, @NonNull TextView invalidAccNo,
      @NonNull TextView invalidAccessCode, @NonNull TextView invalidFirstName,
      @NonNull TextView invalidLastName, @NonNull TextView invalidSsn,
      @NonNull TextView invalidZip, @NonNull NestedScrollView layoutScrollView,
      @NonNull CustomRadioButton radioBtnBillInfo,
      @NonNull CustomRadioButton radioBtnPersonalInfo, @NonNull RadioGroup radioGroupAddAccount,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView textviewAccessCode, @NonNull TextView textviewAccountInfo,
      @NonNull TextView textviewAccountNo, @NonNull TextView textviewFindUsingBill,
      @NonNull TextView textviewFirstName, @NonNull TextView textviewLastName,
      @NonNull TextView textviewSsn, @NonNull TextView textviewZipCode,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.buttonAccInfo = buttonAccInfo;
    this.buttonCancel = buttonCancel;
    this.buttonLookUp = buttonLookUp;
    this.errorBg = errorBg;
    this.errorText = errorText;
    this.etAccessCode = etAccessCode;
    this.etAccountNo = etAccountNo;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etSsn = etSsn;
    this.etZip = etZip;
    this.groupBillInfo = groupBillInfo;
    this.groupError = groupError;
    this.groupInvalidView = groupInvalidView;
    this.groupPersonalInfo = groupPersonalInfo;
    this.imgAlert = imgAlert;
    this.imgClose = imgClose;
    this.invalidAccNo = invalidAccNo;
    this.invalidAccessCode = invalidAccessCode;
    this.invalidFirstName = invalidFirstName;
    this.invalidLastName = invalidLastName;
    this.invalidSsn = invalidSsn;
    this.invalidZip = invalidZip;
    this.layoutScrollView = layoutScrollView;
    this.radioBtnBillInfo = radioBtnBillInfo;
    this.radioBtnPersonalInfo = radioBtnPersonalInfo;
    this.radioGroupAddAccount = radioGroupAddAccount;
    this.selectedAccountLayout = selectedAccountLayout;
    this.textviewAccessCode = textviewAccessCode;
    this.textviewAccountInfo = textviewAccountInfo;
    this.textviewAccountNo = textviewAccountNo;
    this.textviewFindUsingBill = textviewFindUsingBill;
    this.textviewFirstName = textviewFirstName;
    this.textviewLastName = textviewLastName;
    this.textviewSsn = textviewSsn;
    this.textviewZipCode = textviewZipCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as addAccount.
    return rootView;
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and externally supplied roots get the same lookups
    // and checks.
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that just returned null, and the lines
    // after the block report it.
    missingId: {
      // The root itself serves as addAccount and is taken by cast, not looked up, so it has no
      // missing-id check. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout addAccount = (ConstraintLayout) rootView;

      id = R.id.button_acc_info;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another type throws ClassCastException instead of taking the
      // missing-id path.
      Button buttonAccInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccInfo == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_look_up;
      Button buttonLookUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonLookUp == null) {
        break missingId;
      }

      id = R.id.error_bg;
      View errorBg = ViewBindings.findChildViewById(rootView, id);
      if (errorBg == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.et_access_code;
      EditText etAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessCode == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      EditText etAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      // Lookups follow the field order. If et_ssn and et_zip are both absent, id is left at et_ssn
      // when the block is exited, and only that name appears in the message.
      id = R.id.et_ssn;
      EditText etSsn = ViewBindings.findChildViewById(rootView, id);
      if (etSsn == null) {
        break missingId;
      }

      id = R.id.et_zip;
      EditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.group_bill_info;
      Group groupBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupBillInfo == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_invalid_view;
      Group groupInvalidView = ViewBindings.findChildViewById(rootView, id);
      if (groupInvalidView == null) {
        break missingId;
      }

      id = R.id.group_personal_info;
      Group groupPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalInfo == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.invalid_acc_no;
      TextView invalidAccNo = ViewBindings.findChildViewById(rootView, id);
      if (invalidAccNo == null) {
        break missingId;
      }

      id = R.id.invalid_access_code;
      TextView invalidAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (invalidAccessCode == null) {
        break missingId;
      }

      id = R.id.invalid_first_name;
      TextView invalidFirstName = ViewBindings.findChildViewById(rootView, id);
      if (invalidFirstName == null) {
        break missingId;
      }

      id = R.id.invalid_last_name;
      TextView invalidLastName = ViewBindings.findChildViewById(rootView, id);
      if (invalidLastName == null) {
        break missingId;
      }

      id = R.id.invalid_ssn;
      TextView invalidSsn = ViewBindings.findChildViewById(rootView, id);
      if (invalidSsn == null) {
        break missingId;
      }

      id = R.id.invalid_zip;
      TextView invalidZip = ViewBindings.findChildViewById(rootView, id);
      if (invalidZip == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.radio_btn_bill_info;
      CustomRadioButton radioBtnBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBillInfo == null) {
        break missingId;
      }

      id = R.id.radio_btn_personal_info;
      CustomRadioButton radioBtnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPersonalInfo == null) {
        break missingId;
      }

      id = R.id.radio_group_add_account;
      RadioGroup radioGroupAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAddAccount == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups.
      // Any exception from this call propagates unchanged and never reaches the message below. If
      // a later view is missing, the nested binding is dropped with the thrown exception.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.textview_access_code;
      TextView textviewAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccessCode == null) {
        break missingId;
      }

      id = R.id.textview_account_info;
      TextView textviewAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountInfo == null) {
        break missingId;
      }

      id = R.id.textview_account_no;
      TextView textviewAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNo == null) {
        break missingId;
      }

      id = R.id.textview_find_using_bill;
      TextView textviewFindUsingBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindUsingBill == null) {
        break missingId;
      }

      id = R.id.textview_first_name;
      TextView textviewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirstName == null) {
        break missingId;
      }

      id = R.id.textview_last_name;
      TextView textviewLastName = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastName == null) {
        break missingId;
      }

      id = R.id.textview_ssn;
      TextView textviewSsn = ViewBindings.findChildViewById(rootView, id);
      if (textviewSsn == null) {
        break missingId;
      }

      id = R.id.textview_zip_code;
      TextView textviewZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewZipCode == null) {
        break missingId;
      }

      // Last lookup; the toolbar must be the project's SoCoToolbar type, or the assignment fails
      // with ClassCastException.
      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as the TextViews and EditTexts, so a swapped pair would still compile but bind the wrong
      // widgets.
      return new FragmentAddAccountBinding((ConstraintLayout) rootView, addAccount, buttonAccInfo,
          buttonCancel, buttonLookUp, errorBg, errorText, etAccessCode, etAccountNo, etFirstName,
          etLastName, etSsn, etZip, groupBillInfo, groupError, groupInvalidView, groupPersonalInfo,
          imgAlert, imgClose, invalidAccNo, invalidAccessCode, invalidFirstName, invalidLastName,
          invalidSsn, invalidZip, layoutScrollView, radioBtnBillInfo, radioBtnPersonalInfo,
          radioGroupAddAccount, binding_selectedAccountLayout, textviewAccessCode,
          textviewAccountInfo, textviewAccountNo, textviewFindUsingBill, textviewFirstName,
          textviewLastName, textviewSsn, textviewZipCode, toolbar);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
