/*
 * Inflates the flat-bill terms dialog layout and keeps typed references to its root and its close
 * button, bill list, inner dialog card, title, subtitle and top icon. Inflation passes through
 * bind, which resolves every child by id in a fixed order and builds the holder only when all are
 * present. Otherwise it throws an exception naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentFlatBillTermsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView recyclerViewBill;

  /**
   * A child found by id, not the root; rootView is the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogSubTitle;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  /**
   * Stores the arguments without checks; bind null-checks each looked-up view first.
   */
  public FragmentFlatBillTermsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull RecyclerView recyclerViewBill,
      @NonNull ConstraintLayout styledDialogCard, @NonNull TextView styledDialogSubTitle,
      @NonNull TextView styledDialogTitle, @NonNull ImageView styledDialogTopIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerViewBill = recyclerViewBill;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogSubTitle = styledDialogSubTitle;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlatBillTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlatBillTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the inflated dialog root rather than parent; attachment
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_flat_bill_terms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlatBillTermsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing one ends the block. For example, if both
    // close_button and styled_dialog_title are missing, the message names close_button.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_bill;
      RecyclerView recyclerViewBill = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBill == null) {
        break missingId;
      }

      id = R.id.styled_dialog_card;
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.styled_dialog_sub_title;
      TextView styledDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.styled_dialog_title;
      TextView styledDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTitle == null) {
        break missingId;
      }

      id = R.id.styled_dialog_top_icon;
      ImageView styledDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTopIcon == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws a
      // ClassCastException after all the lookups have succeeded.
      return new FragmentFlatBillTermsDialogBinding((ConstraintLayout) rootView, closeButton,
          recyclerViewBill, styledDialogCard, styledDialogSubTitle, styledDialogTitle,
          styledDialogTopIcon);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
