/*
 * Binds a bill card whose views are inflated straight into a caller-supplied parent instead of
 * under a root of their own, so the parent becomes the binding's root. inflate adds the
 * R.layout.bill_card contents to parent and then binds parent. bind looks up the terms button,
 * card, image, description and title in that order and throws NullPointerException naming the
 * first ID that is missing.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class BillCardBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type: it is whatever view bind received, which for inflate
   * is the parent group.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button buttonTermsCondition;

  @NonNull
  public final CardView cardBill;

  @NonNull
  public final ImageView imgBill;

  @NonNull
  public final TextView tvBillDesc;

  @NonNull
  public final TextView tvBillTitle;

  public BillCardBinding(@NonNull View rootView, @NonNull Button buttonTermsCondition,
      @NonNull CardView cardBill, @NonNull ImageView imgBill, @NonNull TextView tvBillDesc,
      @NonNull TextView tvBillTitle) {
    this.rootView = rootView;
    this.buttonTermsCondition = buttonTermsCondition;
    this.cardBill = cardBill;
    this.imgBill = imgBill;
    this.tvBillDesc = tvBillDesc;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A caller can still pass null despite the annotation; this check throws NullPointerException
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become its children and
    // the returned view is not needed.
    inflater.inflate(R.layout.bill_card, parent);
    // Binding parent means lookups search all of parent's children, so a view with the same ID in
    // an earlier child of parent would be matched first.
    return bind(parent);
  }

  @NonNull
  public static BillCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_terms_condition;
      Button buttonTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermsCondition == null) {
        break missingId;
      }

      id = R.id.card_bill;
      CardView cardBill = ViewBindings.findChildViewById(rootView, id);
      if (cardBill == null) {
        break missingId;
      }

      id = R.id.img_bill;
      ImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_desc;
      TextView tvBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDesc == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new BillCardBinding(rootView, buttonTermsCondition, cardBill, imgBill, tvBillDesc,
          tvBillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
