/*
 * Binds the card-details layout's views to typed fields so callers can reach each one without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * end in bind, or call bind on a view they already have. bind looks up every required ID among the
 * root's descendants in a fixed order and stops at the first one it cannot find, reporting that ID
 * by name. Once built, an instance only holds references and keeps no other state.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Holds a direct reference to each view with an ID in cydedex_content_card_details. Every field
 * is final and non-null because bind builds an instance only after each lookup has succeeded.
 */
public final class CydedexContentCardDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind, and the value getRoot returns; it is
   * not among the views found by ID lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CydedexDoneButton btDone;

  @NonNull
  public final CydedexRemoveButton btRemove;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final RelativeLayout llAgreement;

  @NonNull
  public final LinearLayout llCellCardDetails;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llScanLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CydedexSwitch swPrimaryPaymentMethod;

  @NonNull
  public final CydedexSwitch swSave;

  /**
   * Each edit text and its matching TextInputLayout are looked up by separate IDs, so both fields
   * are filled independently of how the two views are nested.
   */
  @NonNull
  public final TextInputEditText textInputCVV;

  @NonNull
  public final TextInputEditText textInputCardHolderName;

  @NonNull
  public final TextInputEditText textInputCardNumber;

  @NonNull
  public final TextInputEditText textInputExpiry;

  @NonNull
  public final TextInputEditText textInputNickName;

  @NonNull
  public final TextInputEditText textInputZipCode;

  @NonNull
  public final TextInputLayout textLayoutCVV;

  @NonNull
  public final TextInputLayout textLayoutCardHolderName;

  @NonNull
  public final TextInputLayout textLayoutCardNumber;

  @NonNull
  public final TextInputLayout textLayoutExpiry;

  @NonNull
  public final TextInputLayout textLayoutNickName;

  @NonNull
  public final TextInputLayout textLayoutZipCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final CydedexTextView tvCardDetailsSubHeading;

  /**
   * Stores the references without checking them; bind only reaches this after every lookup
   * returned non-null, so a direct caller must supply that guarantee itself.
   */
  public CydedexContentCardDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CydedexDoneButton btDone, @NonNull CydedexRemoveButton btRemove,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull RelativeLayout llAgreement,
      @NonNull LinearLayout llCellCardDetails, @NonNull LinearLayout llScan,
      @NonNull LinearLayout llScanLayout, @NonNull ScrollView scrollView,
      @NonNull CydedexSwitch swPrimaryPaymentMethod, @NonNull CydedexSwitch swSave,
      @NonNull TextInputEditText textInputCVV, @NonNull TextInputEditText textInputCardHolderName,
      @NonNull TextInputEditText textInputCardNumber, @NonNull TextInputEditText textInputExpiry,
      @NonNull TextInputEditText textInputNickName, @NonNull TextInputEditText textInputZipCode,
      @NonNull TextInputLayout textLayoutCVV, @NonNull TextInputLayout textLayoutCardHolderName,
      @NonNull TextInputLayout textLayoutCardNumber, @NonNull TextInputLayout textLayoutExpiry,
      @NonNull TextInputLayout textLayoutNickName, @NonNull TextInputLayout textLayoutZipCode,
      @NonNull TextView tvAgreement, @NonNull CydedexTextView tvCardDetailsSubHeading) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.btRemove = btRemove;
    this.cbAgreement = cbAgreement;
    this.llAgreement = llAgreement;
    this.llCellCardDetails = llCellCardDetails;
    this.llScan = llScan;
    this.llScanLayout = llScanLayout;
    this.scrollView = scrollView;
    this.swPrimaryPaymentMethod = swPrimaryPaymentMethod;
    this.swSave = swSave;
    this.textInputCVV = textInputCVV;
    this.textInputCardHolderName = textInputCardHolderName;
    this.textInputCardNumber = textInputCardNumber;
    this.textInputExpiry = textInputExpiry;
    this.textInputNickName = textInputNickName;
    this.textInputZipCode = textInputZipCode;
    this.textLayoutCVV = textLayoutCVV;
    this.textLayoutCardHolderName = textLayoutCardHolderName;
    this.textLayoutCardNumber = textLayoutCardNumber;
    this.textLayoutExpiry = textLayoutExpiry;
    this.textLayoutNickName = textLayoutNickName;
    this.textLayoutZipCode = textLayoutZipCode;
    this.tvAgreement = tvAgreement;
    this.tvCardDetailsSubHeading = tvCardDetailsSubHeading;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so layout_*
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static CydedexContentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the new root; it must be non-null whenever
   * attachToParent is true, because the addView call below would otherwise throw a
   * NullPointerException.
   */
  @NonNull
  public static CydedexContentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes inflate return the layout's own root rather than the parent,
    // which bind needs, and leaves attaching to the explicit step below.
    View root = inflater.inflate(R.layout.cydedex_content_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is delegated to bind, so inflated and pre-existing views go through the same lookup
    // and error path.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID; a view that exists under an ID but
   * has a different class fails instead with a ClassCastException at its assignment, since
   * findChildViewById returns whatever type the variable asks for.
   */
  @NonNull
  public static CydedexContentCardDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed and the
    // message after the block can name it.
    int id;
    // A break from this labeled block skips the return and lands on the error path below; the
    // block ends only by returning or breaking.
    missingId: {
      id = R.id.btDone;
      // findChildViewById searches the root's child views and their subtrees, not rootView itself,
      // so a view whose ID sits on the root element would be reported as missing.
      CydedexDoneButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.btRemove;
      CydedexRemoveButton btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      // For example, if btDone and btRemove are found but this lookup returns null, id still
      // equals R.id.cbAgreement at the break, and the message becomes "Missing required view with
      // ID: " followed by a name like package:id/cbAgreement.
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

      id = R.id.llCellCardDetails;
      LinearLayout llCellCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCellCardDetails == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.llScanLayout;
      LinearLayout llScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScanLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // From here the edit-text IDs are checked before any layout ID, so when both an edit text
      // and a layout are absent, the edit text's ID is the one reported.
      id = R.id.textInputCVV;
      TextInputEditText textInputCVV = ViewBindings.findChildViewById(rootView, id);
      if (textInputCVV == null) {
        break missingId;
      }

      id = R.id.textInputCardHolderName;
      TextInputEditText textInputCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textInputCardHolderName == null) {
        break missingId;
      }

      id = R.id.textInputCardNumber;
      TextInputEditText textInputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputExpiry;
      TextInputEditText textInputExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textInputExpiry == null) {
        break missingId;
      }

      id = R.id.textInputNickName;
      TextInputEditText textInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (textInputNickName == null) {
        break missingId;
      }

      id = R.id.textInputZipCode;
      TextInputEditText textInputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputZipCode == null) {
        break missingId;
      }

      id = R.id.textLayoutCVV;
      TextInputLayout textLayoutCVV = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCVV == null) {
        break missingId;
      }

      id = R.id.textLayoutCardHolderName;
      TextInputLayout textLayoutCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCardHolderName == null) {
        break missingId;
      }

      id = R.id.textLayoutCardNumber;
      TextInputLayout textLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.textLayoutExpiry;
      TextInputLayout textLayoutExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutExpiry == null) {
        break missingId;
      }

      id = R.id.textLayoutNickName;
      TextInputLayout textLayoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutNickName == null) {
        break missingId;
      }

      id = R.id.textLayoutZipCode;
      TextInputLayout textLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCardDetailsSubHeading;
      CydedexTextView tvCardDetailsSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetailsSubHeading == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of a missing-ID error.
      return new CydedexContentCardDetailsBinding((RelativeLayout) rootView, btDone, btRemove,
          cbAgreement, llAgreement, llCellCardDetails, llScan, llScanLayout, scrollView,
          swPrimaryPaymentMethod, swSave, textInputCVV, textInputCardHolderName, textInputCardNumber,
          textInputExpiry, textInputNickName, textInputZipCode, textLayoutCVV,
          textLayoutCardHolderName, textLayoutCardNumber, textLayoutExpiry, textLayoutNickName,
          textLayoutZipCode, tvAgreement, tvCardDetailsSubHeading);
    }
    // Turns the numeric ID into its full resource name, package:type/entry, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
