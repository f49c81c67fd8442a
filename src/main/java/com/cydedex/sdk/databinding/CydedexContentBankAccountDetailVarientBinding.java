/*
 * Binds the bank account detail layout by collecting its twenty-four id'd child views into one
 * immutable holder, either by inflating the layout or by wrapping a root that is already inflated.
 * Both inflate overloads lead to bind. bind looks up each id in a fixed order and either builds
 * the holder or throws, naming the first id it cannot find. The holder keeps no state of its own
 * beyond final references into a view tree that the caller owns and displays through getRoot.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexButtonStickyButton;
import com.cydedex.sdk.ui.customviews.CydedexSwitch;
import com.cydedex.sdk.ui.customviews.CydedexTextInputEditText;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Holds a direct reference to each view with an id in the
 * cydedex_content_bank_account_detail_varient layout, so callers skip repeated findViewById
 * calls. Every field is non-null because bind() builds an instance only after all twenty-four
 * child views are found.
 */
public final class CydedexContentBankAccountDetailVarientBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. getRoot hands back this same
   * instance, so callers show or attach the layout through it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CydedexTextView accountHolderNameLabel;

  @NonNull
  public final CydedexTextView accountLabel;

  @NonNull
  public final CydedexButtonStickyButton btDone;

  @NonNull
  public final CydedexTextInputEditText etAccountHolderName;

  @NonNull
  public final CydedexTextInputEditText etAccountNumber;

  @NonNull
  public final CydedexTextInputEditText etConfirmAccountNumber;

  @NonNull
  public final CydedexTextInputEditText etNickNameBank;

  @NonNull
  public final CydedexTextInputEditText etRoutingNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CydedexTextView routingNumberLabel;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final CydedexSwitch swSave;

  @NonNull
  public final TextInputLayout textInputLayoutAccountHolderName;

  @NonNull
  public final TextInputLayout textInputLayoutAccountNumber;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmAccount;

  @NonNull
  public final TextInputLayout textInputLayoutNickNameBank;

  @NonNull
  public final TextInputLayout textInputLayoutRoutingNumber;

  @NonNull
  public final CydedexTextView textView2;

  @NonNull
  public final CydedexTextView textView4;

  @NonNull
  public final CydedexTextView tvAccountHolderName;

  @NonNull
  public final CydedexTextView tvAccountNumber;

  /**
   * Declared as a plain TextView rather than CydedexTextView, as is tvPaymentTermsLinkBank below.
   * Only TextView members are reachable on these two fields without a cast.
   */
  @NonNull
  public final TextView tvInfoStorageLinkBank;

  @NonNull
  public final TextView tvPaymentTermsLinkBank;

  @NonNull
  public final CydedexTextView tvRoutingNUmber;

  public CydedexContentBankAccountDetailVarientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CydedexTextView accountHolderNameLabel, @NonNull CydedexTextView accountLabel,
      @NonNull CydedexButtonStickyButton btDone,
      @NonNull CydedexTextInputEditText etAccountHolderName,
      @NonNull CydedexTextInputEditText etAccountNumber,
      @NonNull CydedexTextInputEditText etConfirmAccountNumber,
      @NonNull CydedexTextInputEditText etNickNameBank,
      @NonNull CydedexTextInputEditText etRoutingNumber, @NonNull LinearLayout linearLayout,
      @NonNull CydedexTextView routingNumberLabel, @NonNull ScrollView scrollView2,
      @NonNull CydedexSwitch swSave,
      @NonNull TextInputLayout textInputLayoutAccountHolderName,
      @NonNull TextInputLayout textInputLayoutAccountNumber,
      @NonNull TextInputLayout textInputLayoutConfirmAccount,
      @NonNull TextInputLayout textInputLayoutNickNameBank,
      @NonNull TextInputLayout textInputLayoutRoutingNumber, @NonNull CydedexTextView textView2,
      @NonNull CydedexTextView textView4, @NonNull CydedexTextView tvAccountHolderName,
      @NonNull CydedexTextView tvAccountNumber, @NonNull TextView tvInfoStorageLinkBank,
      @NonNull TextView tvPaymentTermsLinkBank, @NonNull CydedexTextView tvRoutingNUmber) {
    this.rootView = rootView;
    this.accountHolderNameLabel = accountHolderNameLabel;
    this.accountLabel = accountLabel;
    this.btDone = btDone;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etNickNameBank = etNickNameBank;
    this.etRoutingNumber = etRoutingNumber;
    this.linearLayout = linearLayout;
    this.routingNumberLabel = routingNumberLabel;
    this.scrollView2 = scrollView2;
    this.swSave = swSave;
    this.textInputLayoutAccountHolderName = textInputLayoutAccountHolderName;
    this.textInputLayoutAccountNumber = textInputLayoutAccountNumber;
    this.textInputLayoutConfirmAccount = textInputLayoutConfirmAccount;
    this.textInputLayoutNickNameBank = textInputLayoutNickNameBank;
    this.textInputLayoutRoutingNumber = textInputLayoutRoutingNumber;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvInfoStorageLinkBank = tvInfoStorageLinkBank;
    this.tvPaymentTermsLinkBank = tvPaymentTermsLinkBank;
    this.tvRoutingNUmber = tvRoutingNUmber;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
   * covariant override. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. With no parent, LayoutInflater does not turn layout_
   * attributes on the layout's root element into LayoutParams, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static CydedexContentBankAccountDetailVarientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexContentBankAccountDetailVarientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater.inflate would return
    // parent instead of the new root, and bind would then search the wrong view. parent is still
    // passed so the root gets LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.cydedex_content_bank_account_detail_varient, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so if a lookup then throws, the new view stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one created as part of a larger layout.
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException, and
   * that happens only after all twenty-four lookups succeed.
   */
  @NonNull
  public static CydedexContentBankAccountDetailVarientBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below. The return
    // is the block's only normal exit, so the code after the block runs only on failure. Because
    // lookups go in this order, when several views are missing the message names the earliest one
    // in this list.
    missingId: {
      id = R.id.accountHolderNameLabel;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The result is cast to the local's type, so a view with this id but an unrelated
      // class throws ClassCastException here instead of reaching the null check.
      CydedexTextView accountHolderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameLabel == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      CydedexTextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.btDone;
      CydedexButtonStickyButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.etAccountHolderName;
      CydedexTextInputEditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      CydedexTextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etConfirmAccountNumber;
      CydedexTextInputEditText etConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.etNickNameBank;
      CydedexTextInputEditText etNickNameBank = ViewBindings.findChildViewById(rootView, id);
      if (etNickNameBank == null) {
        break missingId;
      }

      id = R.id.etRoutingNumber;
      CydedexTextInputEditText etRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoutingNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.routingNumberLabel;
      CydedexTextView routingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberLabel == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // swSave uses the same id name as the field in the branded payment methods binding. Lookups
      // are scoped to this rootView, so the shared name does not mix up the two layouts.
      id = R.id.swSave;
      CydedexSwitch swSave = ViewBindings.findChildViewById(rootView, id);
      if (swSave == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAccountHolderName;
      TextInputLayout textInputLayoutAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAccountHolderName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAccountNumber;
      TextInputLayout textInputLayoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmAccount;
      TextInputLayout textInputLayoutConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmAccount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNickNameBank;
      TextInputLayout textInputLayoutNickNameBank = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNickNameBank == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRoutingNumber;
      TextInputLayout textInputLayoutRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRoutingNumber == null) {
        break missingId;
      }

      id = R.id.textView2;
      CydedexTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      CydedexTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAccountHolderName;
      CydedexTextView tvAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolderName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      CydedexTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvInfoStorageLinkBank;
      TextView tvInfoStorageLinkBank = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStorageLinkBank == null) {
        break missingId;
      }

      id = R.id.tvPaymentTermsLinkBank;
      TextView tvPaymentTermsLinkBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTermsLinkBank == null) {
        break missingId;
      }

      // Last of the twenty-four lookups. Reaching the return below means every local is non-null.
      id = R.id.tvRoutingNUmber;
      CydedexTextView tvRoutingNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutingNUmber == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the five TextInputLayouts or the CydedexTextViews, so swapping two of them would
      // still compile and bind the wrong view to a field.
      return new CydedexContentBankAccountDetailVarientBinding((ConstraintLayout) rootView,
          accountHolderNameLabel, accountLabel, btDone, etAccountHolderName, etAccountNumber,
          etConfirmAccountNumber, etNickNameBank, etRoutingNumber, linearLayout,
          routingNumberLabel, scrollView2, swSave, textInputLayoutAccountHolderName,
          textInputLayoutAccountNumber, textInputLayoutConfirmAccount, textInputLayoutNickNameBank,
          textInputLayoutRoutingNumber, textView2, textView4, tvAccountHolderName, tvAccountNumber,
          tvInfoStorageLinkBank, tvPaymentTermsLinkBank, tvRoutingNUmber);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // package:type/entry form, so a missing btDone yields a name ending in id/btDone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor the inflate methods ever return null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
