/*
 * Holds references to one outage address search result card. The card shows the address, unit,
 * city and zip code, each with its label, along with an arrow image, dividing lines and two
 * guidelines. inflate builds the card from item_outage_address_search_result and passes its root
 * to bind. bind finds all fourteen children by id in field order and returns a holder, or throws
 * naming the first id not found. The root is cast to CardView, so the layout's top element must be
 * a CardView or a subclass.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemOutageAddressSearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts its argument, this is the same view that was passed to
   * bind.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup; the two
   * vertical lines work the same way.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelCity;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final TextView labelZipCode;

  @NonNull
  public final TextView unit;

  /**
   * Guidelines draw nothing but are looked up like any other view, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuide1;

  @NonNull
  public final Guideline verticalGuide2;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final TextView zipCode;

  public ItemOutageAddressSearchResultBinding(@NonNull CardView rootView,
      @NonNull TextView address, @NonNull TextView city, @NonNull View horizontalLine,
      @NonNull ImageView imageArrow, @NonNull TextView labelAddress, @NonNull TextView labelCity,
      @NonNull TextView labelUnit, @NonNull TextView labelZipCode, @NonNull TextView unit,
      @NonNull Guideline verticalGuide1, @NonNull Guideline verticalGuide2,
      @NonNull View verticalLine1, @NonNull View verticalLine2, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.horizontalLine = horizontalLine;
    this.imageArrow = imageArrow;
    this.labelAddress = labelAddress;
    this.labelCity = labelCity;
    this.labelUnit = labelUnit;
    this.labelZipCode = labelZipCode;
    this.unit = unit;
    this.verticalGuide1 = verticalGuide1;
    this.verticalGuide2 = verticalGuide2;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutageAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card alone, with no container layout params and no attaching, so the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutageAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card as the return value, since inflating with attach true would
    // return the parent; addView below attaches the card when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_outage_address_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutageAddressSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error with that id.
    int id;
    // Lookups follow the constructor's parameter order, so when several views are absent only the
    // first in that order is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      // The assignment casts the found view, so an id on a non-ImageView throws ClassCastException
      // here instead of the missing-view error.
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_city;
      TextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.label_unit;
      TextView labelUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUnit == null) {
        break missingId;
      }

      id = R.id.label_zip_code;
      TextView labelZipCode = ViewBindings.findChildViewById(rootView, id);
      if (labelZipCode == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.vertical_guide1;
      Guideline verticalGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide1 == null) {
        break missingId;
      }

      id = R.id.vertical_guide2;
      Guideline verticalGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide2 == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the CardView cast is the final
      // check and throws ClassCastException for any other root type.
      return new ItemOutageAddressSearchResultBinding((CardView) rootView, address, city,
          horizontalLine, imageArrow, labelAddress, labelCity, labelUnit, labelZipCode, unit,
          verticalGuide1, verticalGuide2, verticalLine1, verticalLine2, zipCode);
    }
    // For example, if only zip_code is absent, thirteen lookups succeed, id is left at
    // R.id.zip_code, and the message ends with its package:id/zip_code name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
