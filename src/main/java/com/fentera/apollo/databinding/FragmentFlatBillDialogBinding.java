/*
 * Inflates the flat-bill dialog layout and keeps typed references to its root and its child views:
 * three buttons, a scroll container, an inner dialog card, a top icon, two plain views, and the
 * title, subtitle, description, flat-bill and regular-bill texts. The inflate overloads hand the
 * new view to bind, which resolves every child by id before building the holder. If any child is
 * absent, no holder is made and a NullPointerException names the first missing id.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentFlatBillDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDialogTopIcon;

  /**
   * Same object as rootView, because bind fills it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  /**
   * A child looked up by id, distinct from the root container.
   */
  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtFlatBill;

  @NonNull
  public final TextView txtFlatBillTitle;

  @NonNull
  public final TextView txtRegularBill;

  @NonNull
  public final TextView txtRegularBillTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final View viewTop;

  /**
   * Stores the views as given, with no checks; bind checks each looked-up view for null before
   * calling this.
   */
  public FragmentFlatBillDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull Button buttonCancel,
      @NonNull View divider, @NonNull ImageView imgDialogTopIcon,
      @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull NestedScrollView nestedScrollContainer, @NonNull ConstraintLayout styledDialogCard,
      @NonNull TextView txtDesc, @NonNull TextView txtDialogTitle, @NonNull TextView txtFlatBill,
      @NonNull TextView txtFlatBillTitle, @NonNull TextView txtRegularBill,
      @NonNull TextView txtRegularBillTitle, @NonNull TextView txtSubtitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonCancel = buttonCancel;
    this.divider = divider;
    this.imgDialogTopIcon = imgDialogTopIcon;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.nestedScrollContainer = nestedScrollContainer;
    this.styledDialogCard = styledDialogCard;
    this.txtDesc = txtDesc;
    this.txtDialogTitle = txtDialogTitle;
    this.txtFlatBill = txtFlatBill;
    this.txtFlatBillTitle = txtFlatBillTitle;
    this.txtRegularBill = txtRegularBill;
    this.txtRegularBillTitle = txtRegularBillTitle;
    this.txtSubtitle = txtSubtitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlatBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlatBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root and not parent, which is what
    // bind needs. Attachment happens by hand below, and with attachToParent true a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flat_bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlatBillDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, and the first null lookup ends the block. For example, if
    // both btn_negative and txt_desc are missing, id stays at btn_negative and only that view is
    // reported.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_dialog_top_icon;
      ImageView imgDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTopIcon == null) {
        break missingId;
      }

      // Taken from rootView without a lookup or null check. A root that is not a ConstraintLayout
      // throws a ClassCastException here, before the remaining lookups run.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_container;
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.styled_dialog_card;
      // The declared type is enforced only by the assignment. A view with this id but of another
      // class throws a ClassCastException instead of breaking out.
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_flat_bill;
      TextView txtFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatBill == null) {
        break missingId;
      }

      id = R.id.txt_flat_bill_title;
      TextView txtFlatBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatBillTitle == null) {
        break missingId;
      }

      id = R.id.txt_regular_bill;
      TextView txtRegularBill = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularBill == null) {
        break missingId;
      }

      id = R.id.txt_regular_bill_title;
      TextView txtRegularBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularBillTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Each local passed here was null-checked above, matching the @NonNull fields.
      return new FragmentFlatBillDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          buttonCancel, divider, imgDialogTopIcon, logInFailedFrameContainer, nestedScrollContainer,
          styledDialogCard, txtDesc, txtDialogTitle, txtFlatBill, txtFlatBillTitle, txtRegularBill,
          txtRegularBillTitle, txtSubtitle, viewTop);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
