/*
 * Collects typed references to the views of the cydedex_content_bank_account_detail layout so
 * screen code can reach them without id lookups: the done and remove buttons, the agreement
 * checkbox, a progress bar, two switches, six text fields and their six layouts. inflate passes
 * the inflated layout to bind, which resolves all 22 child ids in order and throws on the first
 * one missing. The constructor then stores them in final fields, and getRoot returns the
 * RelativeLayout root given to bind.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexDoneButton;
import com.cydedex.sdk.ui.customviews.CydedexRemoveButton;
import com.cydedex.sdk.ui.customviews.CydedexSwitch;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * The layout of this screen contain views for bank account details.
 */
public final class CydedexContentBankAccountDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; it is the view to add to a parent, and it is
   * distinct from llAgreement, which is a separate RelativeLayout found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CydedexDoneButton btDone;

  @NonNull
  public final CydedexRemoveButton btRemove;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  /**
   * Declared as RelativeLayout; bind assigns the result of findChildViewById to this type, so the
   * layout's view with this id must be a RelativeLayout or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llAgreement;

  @NonNull
  public final LinearLayout llCellBankAccounts;

  /**
   * Found by id like the other views; this binding only holds the reference and never changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar pbBankNameAPI;

  /**
   * Both switches share the CydedexSwitch type, so they are told apart only by the field, which
   * bind fills from its own id.
   */
  @NonNull
  public final CydedexSwitch swPrimaryPaymentMethod;

  @NonNull
  public final CydedexSwitch swSave;

  /**
   * Each TextInputEditText field has a TextInputLayout field below with the same suffix; bind
   * looks up each of the two by its own id rather than deriving one from the other.
   */
  @NonNull
  public final TextInputEditText textInputAccountHolderName;

  @NonNull
  public final TextInputEditText textInputAccountNumber;

  @NonNull
  public final TextInputEditText textInputBankName;

  @NonNull
  public final TextInputEditText textInputConfirmAccountNumber;

  @NonNull
  public final TextInputEditText textInputNickName;

  @NonNull
  public final TextInputEditText textInputRoutingNumber;

  /**
   * The layout fields are bound in the same suffix order as the edit fields above.
   */
  @NonNull
  public final TextInputLayout textLayoutAccountHolderName;

  @NonNull
  public final TextInputLayout textLayoutAccountNumber;

  @NonNull
  public final TextInputLayout textLayoutBankName;

  @NonNull
  public final TextInputLayout textLayoutConfirmAccountNumber;

  @NonNull
  public final TextInputLayout textLayoutNickName;

  @NonNull
  public final TextInputLayout textLayoutRoutingNumber;

  /**
   * A plain TextView, unlike the CydedexTextView used for the subheading; bind requires the view
   * under tvAgreement to be assignable to TextView.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final CydedexTextView tvBankDetailSubHeading;

  /**
   * Assigns all 23 references exactly as passed, root first, in the order bind supplies them;
   * there is no null check here, so only instances built through bind are known to have every view
   * present.
   */
  public CydedexContentBankAccountDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CydedexDoneButton btDone, @NonNull CydedexRemoveButton btRemove,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull RelativeLayout llAgreement,
      @NonNull LinearLayout llCellBankAccounts, @NonNull ProgressBar pbBankNameAPI,
      @NonNull CydedexSwitch swPrimaryPaymentMethod, @NonNull CydedexSwitch swSave,
      @NonNull TextInputEditText textInputAccountHolderName,
      @NonNull TextInputEditText textInputAccountNumber, @NonNull TextInputEditText textInputBankName,
      @NonNull TextInputEditText textInputConfirmAccountNumber,
      @NonNull TextInputEditText textInputNickName,
      @NonNull TextInputEditText textInputRoutingNumber,
      @NonNull TextInputLayout textLayoutAccountHolderName,
      @NonNull TextInputLayout textLayoutAccountNumber, @NonNull TextInputLayout textLayoutBankName,
      @NonNull TextInputLayout textLayoutConfirmAccountNumber,
      @NonNull TextInputLayout textLayoutNickName, @NonNull TextInputLayout textLayoutRoutingNumber,
      @NonNull TextView tvAgreement, @NonNull CydedexTextView tvBankDetailSubHeading) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.btRemove = btRemove;
    this.cbAgreement = cbAgreement;
    this.llAgreement = llAgreement;
    this.llCellBankAccounts = llCellBankAccounts;
    this.pbBankNameAPI = pbBankNameAPI;
    this.swPrimaryPaymentMethod = swPrimaryPaymentMethod;
    this.swSave = swSave;
    this.textInputAccountHolderName = textInputAccountHolderName;
    this.textInputAccountNumber = textInputAccountNumber;
    this.textInputBankName = textInputBankName;
    this.textInputConfirmAccountNumber = textInputConfirmAccountNumber;
    this.textInputNickName = textInputNickName;
    this.textInputRoutingNumber = textInputRoutingNumber;
    this.textLayoutAccountHolderName = textLayoutAccountHolderName;
    this.textLayoutAccountNumber = textLayoutAccountNumber;
    this.textLayoutBankName = textLayoutBankName;
    this.textLayoutConfirmAccountNumber = textLayoutConfirmAccountNumber;
    this.textLayoutNickName = textLayoutNickName;
    this.textLayoutRoutingNumber = textLayoutRoutingNumber;
    this.tvAgreement = tvAgreement;
    this.tvBankDetailSubHeading = tvBankDetailSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexContentBankAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexContentBankAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs. Adding it to the parent is done separately when attachToParent is true, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.cydedex_content_bank_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexContentBankAccountDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The 22 lookups run in the order the fields are declared, and id holds the id of the view
    // just searched, so breaking out on the first null leaves the right id for the error message.
    // If btDone and btRemove exist but cbAgreement does not, bind stops there and the message
    // names cbAgreement even if other views are also missing.
    missingId: {
      id = R.id.btDone;
      CydedexDoneButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.btRemove;
      CydedexRemoveButton btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      RelativeLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llCellBankAccounts;
      LinearLayout llCellBankAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llCellBankAccounts == null) {
        break missingId;
      }

      id = R.id.pbBankNameAPI;
      ProgressBar pbBankNameAPI = ViewBindings.findChildViewById(rootView, id);
      if (pbBankNameAPI == null) {
        break missingId;
      }

      id = R.id.swPrimaryPaymentMethod;
      CydedexSwitch swPrimaryPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (swPrimaryPaymentMethod == null) {
        break missingId;
      }

      id = R.id.swSave;
      CydedexSwitch swSave = ViewBindings.findChildViewById(rootView, id);
      if (swSave == null) {
        break missingId;
      }

      // findChildViewById is generic, so this lookup and the others cast to the declared type on
      // assignment; a view with the right id but a different class throws ClassCastException
      // instead of reaching the missing-id path.
      id = R.id.textInputAccountHolderName;
      TextInputEditText textInputAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccountHolderName == null) {
        break missingId;
      }

      id = R.id.textInputAccountNumber;
      TextInputEditText textInputAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccountNumber == null) {
        break missingId;
      }

      id = R.id.textInputBankName;
      TextInputEditText textInputBankName = ViewBindings.findChildViewById(rootView, id);
      if (textInputBankName == null) {
        break missingId;
      }

      id = R.id.textInputConfirmAccountNumber;
      TextInputEditText textInputConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.textInputNickName;
      TextInputEditText textInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (textInputNickName == null) {
        break missingId;
      }

      id = R.id.textInputRoutingNumber;
      TextInputEditText textInputRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputRoutingNumber == null) {
        break missingId;
      }

      id = R.id.textLayoutAccountHolderName;
      TextInputLayout textLayoutAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutAccountHolderName == null) {
        break missingId;
      }

      id = R.id.textLayoutAccountNumber;
      TextInputLayout textLayoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.textLayoutBankName;
      TextInputLayout textLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutBankName == null) {
        break missingId;
      }

      id = R.id.textLayoutConfirmAccountNumber;
      TextInputLayout textLayoutConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.textLayoutNickName;
      TextInputLayout textLayoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutNickName == null) {
        break missingId;
      }

      id = R.id.textLayoutRoutingNumber;
      TextInputLayout textLayoutRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutRoutingNumber == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBankDetailSubHeading;
      CydedexTextView tvBankDetailSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetailSubHeading == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new CydedexContentBankAccountDetailBinding((RelativeLayout) rootView, btDone,
          btRemove, cbAgreement, llAgreement, llCellBankAccounts, pbBankNameAPI,
          swPrimaryPaymentMethod, swSave, textInputAccountHolderName, textInputAccountNumber,
          textInputBankName, textInputConfirmAccountNumber, textInputNickName,
          textInputRoutingNumber, textLayoutAccountHolderName, textLayoutAccountNumber,
          textLayoutBankName, textLayoutConfirmAccountNumber, textLayoutNickName,
          textLayoutRoutingNumber, tvAgreement, tvBankDetailSubHeading);
    }
    // Turns the id left by the break into its resource name, for example one ending in
    // id/textInputNickName when that field is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
