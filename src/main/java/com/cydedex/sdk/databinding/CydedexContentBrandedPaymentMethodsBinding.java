/*
 * Binds the branded payment methods layout by gathering its thirteen id'd child views into one
 * immutable holder. Each inflate overload inflates the layout and hands the root to bind. bind
 * looks up every id in a fixed order and either constructs the holder or throws, naming the first
 * id it cannot find. Callers show the layout through getRoot and reach its buttons, switches,
 * check box and text fields through the final fields.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Holds a direct reference to each view with an id in the
 * cydedex_content_branded_payment_methods layout. Besides rootView, all thirteen fields are
 * non-null, because bind() throws before construction if any view is missing.
 */
public final class CydedexContentBrandedPaymentMethodsBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CydedexDoneButton btDone;

  @NonNull
  public final CydedexRemoveButton btRemove;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final RelativeLayout llAgreement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CydedexSwitch swPrimaryPaymentMethod;

  @NonNull
  public final CydedexSwitch swSave;

  /**
   * This is a plain Material TextInputEditText. If the layout switches this id to a subclass,
   * binding still works, but an unrelated class fails the cast in bind.
   */
  @NonNull
  public final TextInputEditText textInputNickName;

  @NonNull
  public final TextInputLayout textLayoutNickName;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final CydedexTextView tvCardHolderName;

  @NonNull
  public final CydedexTextView tvSubHeading;

  @NonNull
  public final CydedexTextView tvType;

  public CydedexContentBrandedPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CydedexDoneButton btDone, @NonNull CydedexRemoveButton btRemove,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull RelativeLayout llAgreement,
      @NonNull LinearLayout llContent, @NonNull CydedexSwitch swPrimaryPaymentMethod,
      @NonNull CydedexSwitch swSave, @NonNull TextInputEditText textInputNickName,
      @NonNull TextInputLayout textLayoutNickName, @NonNull TextView tvAgreement,
      @NonNull CydedexTextView tvCardHolderName, @NonNull CydedexTextView tvSubHeading,
      @NonNull CydedexTextView tvType) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.btRemove = btRemove;
    this.cbAgreement = cbAgreement;
    this.llAgreement = llAgreement;
    this.llContent = llContent;
    this.swPrimaryPaymentMethod = swPrimaryPaymentMethod;
    this.swSave = swSave;
    this.textInputNickName = textInputNickName;
    this.textLayoutNickName = textLayoutNickName;
    this.tvAgreement = tvAgreement;
    this.tvCardHolderName = tvCardHolderName;
    this.tvSubHeading = tvSubHeading;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexContentBrandedPaymentMethodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root's layout_
    // attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexContentBrandedPaymentMethodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent.
    // Attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.cydedex_content_branded_payment_methods, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static CydedexContentBrandedPaymentMethodsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this block to the throw after it. Success leaves only
    // through the return, so the order of the lookups decides which id the message names.
    missingId: {
      id = R.id.btDone;
      // A view with this id but an unrelated class throws ClassCastException at this assignment
      // rather than producing null.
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.textInputNickName;
      TextInputEditText textInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (textInputNickName == null) {
        break missingId;
      }

      id = R.id.textLayoutNickName;
      TextInputLayout textLayoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutNickName == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCardHolderName;
      CydedexTextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      CydedexTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Thirteenth and last lookup. Past this point all locals are non-null.
      id = R.id.tvType;
      CydedexTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor. swPrimaryPaymentMethod and swSave share a type,
      // as do several CydedexTextViews, so swapping them would compile and bind the wrong view.
      return new CydedexContentBrandedPaymentMethodsBinding((ConstraintLayout) rootView, btDone,
          btRemove, cbAgreement, llAgreement, llContent, swPrimaryPaymentMethod, swSave,
          textInputNickName, textLayoutNickName, tvAgreement, tvCardHolderName, tvSubHeading,
          tvType);
    }
    // id holds the value set just before the failed lookup, turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
