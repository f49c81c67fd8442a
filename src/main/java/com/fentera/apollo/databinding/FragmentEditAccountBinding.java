/*
 * Holds typed references to the views of an account-editing layout, including a nested binding for
 * an included block and a custom toolbar view. The inflate methods build
 * R.layout.fragment_edit_account and pass its root to bind. bind resolves each child by ID in a
 * fixed order and throws with the first missing ID's resource name. The root ConstraintLayout is
 * exposed both through getRoot and as editAccount.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentEditAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox checkBoxPrimary;

  /**
   * Same object as rootView: bind assigns the root view here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout editAccount;

  @NonNull
  public final EditText etAccNickName;

  @NonNull
  public final TextView invalidNickName;

  /**
   * A binding object, not a view. It is built by passing the child found under
   * R.id.selected_account_layout to SelectedAccountLayoutBinding.bind.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView textviewAccountInfo;

  @NonNull
  public final TextView textviewAccountNickName;

  @NonNull
  public final TextView textviewAccountNo;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewAddressValue;

  /**
   * Found by ID and typed as SoCoToolbar, so the child with that ID must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  public FragmentEditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull CheckBox checkBoxPrimary,
      @NonNull ConstraintLayout editAccount, @NonNull EditText etAccNickName,
      @NonNull TextView invalidNickName,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView textviewAccountInfo, @NonNull TextView textviewAccountNickName,
      @NonNull TextView textviewAccountNo, @NonNull TextView textviewAddress,
      @NonNull TextView textviewAddressValue, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.checkBoxPrimary = checkBoxPrimary;
    this.editAccount = editAccount;
    this.etAccNickName = etAccNickName;
    this.invalidNickName = invalidNickName;
    this.selectedAccountLayout = selectedAccountLayout;
    this.textviewAccountInfo = textviewAccountInfo;
    this.textviewAccountNickName = textviewAccountNickName;
    this.textviewAccountNo = textviewAccountNo;
    this.textviewAddress = textviewAddress;
    this.textviewAddressValue = textviewAddressValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view as the layout
    // root, which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves id at the ID just tried, and the code after this block reads it to
    // build the error message.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.check_box_primary;
      CheckBox checkBoxPrimary = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrimary == null) {
        break missingId;
      }

      // The root itself is taken as editAccount, so no lookup or null check is done for it.
      ConstraintLayout editAccount = (ConstraintLayout) rootView;

      id = R.id.et_acc_nick_name;
      EditText etAccNickName = ViewBindings.findChildViewById(rootView, id);
      if (etAccNickName == null) {
        break missingId;
      }

      id = R.id.invalid_nick_name;
      TextView invalidNickName = ViewBindings.findChildViewById(rootView, id);
      if (invalidNickName == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // Looked up as a plain View first, so a missing include is reported through the missingId
      // path before the nested bind runs.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // Lookups inside the included block happen in SelectedAccountLayoutBinding.bind. Anything it
      // throws leaves this method directly instead of through the message built below.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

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

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve ID lookups succeed. The root is passed both as rootView and
      // as editAccount.
      return new FragmentEditAccountBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          checkBoxPrimary, editAccount, etAccNickName, invalidNickName, binding_selectedAccountLayout,
          textviewAccountInfo, textviewAccountNickName, textviewAccountNo, textviewAddress,
          textviewAddressValue, toolbar);
    }
    // Example: with button_save absent, the block stops at the second lookup and id holds
    // R.id.button_save. Later views such as toolbar are never searched, so only the first missing
    // view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
