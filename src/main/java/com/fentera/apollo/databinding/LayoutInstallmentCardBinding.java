/*
 * Binds the views of R.layout.layout_installment_card, whose root is a CardView, into final
 * fields. LayoutHomeBinding.bind uses this class for the child found at R.id.card_installment. As
 * in that class, both inflate methods end in bind, which checks six required children in a fixed
 * order. bind throws NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class LayoutInstallmentCardBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  /**
   * A second CardView nested under the root card, separate from rootView.
   */
  @NonNull
  public final CardView cardToggleInstallment;

  @NonNull
  public final ImageView imgInstallment;

  @NonNull
  public final ImageView imgToggle;

  /**
   * Only looked up here. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvInstallmentInfo;

  @NonNull
  public final TextView txtInstallmentTitle;

  @NonNull
  public final View view1;

  public LayoutInstallmentCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardToggleInstallment, @NonNull ImageView imgInstallment,
      @NonNull ImageView imgToggle, @NonNull RecyclerView rvInstallmentInfo,
      @NonNull TextView txtInstallmentTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.cardToggleInstallment = cardToggleInstallment;
    this.imgInstallment = imgInstallment;
    this.imgToggle = imgToggle;
    this.rvInstallmentInfo = rvInstallmentInfo;
    this.txtInstallmentTitle = txtInstallmentTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done on the next line when
    // requested. That line requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_installment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike LayoutHomeBinding.bind, this method wraps no child in a sub-binding. The final cast
   * requires rootView to be a CardView, or ClassCastException follows.
   */
  @NonNull
  public static LayoutInstallmentCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    missingId: {
      id = R.id.card_toggle_installment;
      CardView cardToggleInstallment = ViewBindings.findChildViewById(rootView, id);
      if (cardToggleInstallment == null) {
        break missingId;
      }

      id = R.id.img_installment;
      ImageView imgInstallment = ViewBindings.findChildViewById(rootView, id);
      if (imgInstallment == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.rv_installment_info;
      RecyclerView rvInstallmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentInfo == null) {
        break missingId;
      }

      id = R.id.txt_installment_title;
      TextView txtInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentTitle == null) {
        break missingId;
      }

      // view1 is required like every other child, so a missing one also aborts the bind.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Every required child was found when this line runs, and the arguments follow the
      // constructor's parameter order.
      return new LayoutInstallmentCardBinding((CardView) rootView, cardToggleInstallment,
          imgInstallment, imgToggle, rvInstallmentInfo, txtInstallmentTitle, view1);
    }
    // Example: if img_toggle is absent, id holds R.id.img_toggle, so rv_installment_info and the
    // later ids are never looked up. The message then ends in ":id/img_toggle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
