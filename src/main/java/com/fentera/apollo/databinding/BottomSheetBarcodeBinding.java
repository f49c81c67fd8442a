/*
 * Gives typed access to the views of the bottom_sheet_barcode layout. Either inflate overload
 * inflates that layout and hands its root to bind, which looks up ten required descendants by id,
 * one after another, and passes them with the root to the constructor. A missing view ends the
 * process with an exception, so a returned binding has every field set.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class BottomSheetBarcodeBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root it is given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final Button addToWalletButton;

  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageButton imgCancel;

  @NonNull
  public final TextView textBarcodeDesc;

  @NonNull
  public final TextView textBarcodeTermsInfo;

  @NonNull
  public final TextView textBarcodeTitle;

  @NonNull
  public final TextView textviewStreet;

  public BottomSheetBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull Button addToWalletButton,
      @NonNull TextView barcodeNumber, @NonNull LinearLayout bgView, @NonNull ImageView imgBarcode,
      @NonNull ImageButton imgCancel, @NonNull TextView textBarcodeDesc,
      @NonNull TextView textBarcodeTermsInfo, @NonNull TextView textBarcodeTitle,
      @NonNull TextView textviewStreet) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.addToWalletButton = addToWalletButton;
    this.barcodeNumber = barcodeNumber;
    this.bgView = bgView;
    this.imgBarcode = imgBarcode;
    this.imgCancel = imgCancel;
    this.textBarcodeDesc = textBarcodeDesc;
    this.textBarcodeTermsInfo = textBarcodeTermsInfo;
    this.textBarcodeTitle = textBarcodeTitle;
    this.textviewStreet = textviewStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no ViewGroup to build layout params from, so the root's
    // layout_ attributes have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the parent only supplies layout params and root stays the
    // layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_barcode, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBarcodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.account_number;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the root is not a ViewGroup, so such a root fails on this first
      // lookup.
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.add_to_wallet_button;
      Button addToWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWalletButton == null) {
        break missingId;
      }

      id = R.id.barcode_number;
      TextView barcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumber == null) {
        break missingId;
      }

      id = R.id.bg_view;
      LinearLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Lookups stop at the first miss: with both img_barcode and textview_street absent, the four
      // lookups above succeed, the break leaves id equal to R.id.img_barcode, and only that entry
      // is named; textview_street is never searched.
      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageButton imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.text_barcode_desc;
      TextView textBarcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.text_barcode_terms_info;
      TextView textBarcodeTermsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBarcodeTermsInfo == null) {
        break missingId;
      }

      id = R.id.text_barcode_title;
      TextView textBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.textview_street;
      TextView textviewStreet = ViewBindings.findChildViewById(rootView, id);
      if (textviewStreet == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new BottomSheetBarcodeBinding((ConstraintLayout) rootView, accountNumber,
          addToWalletButton, barcodeNumber, bgView, imgBarcode, imgCancel, textBarcodeDesc,
          textBarcodeTermsInfo, textBarcodeTitle, textviewStreet);
    }
    // The name has the form "package:type/entry", for example "com.fentera.apollo:id/account_number"
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
