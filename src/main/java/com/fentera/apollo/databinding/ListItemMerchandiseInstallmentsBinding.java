/*
 * Gives typed access to a row laid out in a ConstraintLayout with eight text views and one plain
 * View. Inflating ends in bind, which looks up each child in a fixed order and passes all nine to
 * the constructor. If a child is absent, binding stops with a NullPointerException that names its
 * id. The binding keeps references only; it sets no text and reads no data.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemMerchandiseInstallmentsBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView monthlyInstallment;

  @NonNull
  public final TextView monthlyInstallmentTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView payoffAmount;

  @NonNull
  public final TextView payoffTitle;

  /**
   * Typed only as View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View refView;

  @NonNull
  public final TextView remainingInstallment;

  @NonNull
  public final TextView remainingInstallmentTitle;

  public ListItemMerchandiseInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthlyInstallment, @NonNull TextView monthlyInstallmentTitle,
      @NonNull TextView name, @NonNull TextView nameTitle, @NonNull TextView payoffAmount,
      @NonNull TextView payoffTitle, @NonNull View refView,
      @NonNull TextView remainingInstallment, @NonNull TextView remainingInstallmentTitle) {
    this.rootView = rootView;
    this.monthlyInstallment = monthlyInstallment;
    this.monthlyInstallmentTitle = monthlyInstallmentTitle;
    this.name = name;
    this.nameTitle = nameTitle;
    this.payoffAmount = payoffAmount;
    this.payoffTitle = payoffTitle;
    this.refView = refView;
    this.remainingInstallment = remainingInstallment;
    this.remainingInstallmentTitle = remainingInstallmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchandiseInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchandiseInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, and the explicit
    // addView attaches it afterwards. That second step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_merchandise_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchandiseInstallmentsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order of the assignments below, and a null exits the block with id
    // left on the failing view. For example, if only payoff_title is missing, five lookups
    // succeed, id equals R.id.payoff_title, and ref_view and the remaining-installment views are
    // never looked up.
    missingId: {
      id = R.id.monthly_installment;
      TextView monthlyInstallment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallment == null) {
        break missingId;
      }

      id = R.id.monthly_installment_title;
      TextView monthlyInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.payoff_amount;
      TextView payoffAmount = ViewBindings.findChildViewById(rootView, id);
      if (payoffAmount == null) {
        break missingId;
      }

      id = R.id.payoff_title;
      TextView payoffTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoffTitle == null) {
        break missingId;
      }

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.remaining_installment;
      TextView remainingInstallment = ViewBindings.findChildViewById(rootView, id);
      if (remainingInstallment == null) {
        break missingId;
      }

      id = R.id.remaining_installment_title;
      TextView remainingInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingInstallmentTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ListItemMerchandiseInstallmentsBinding((ConstraintLayout) rootView,
          monthlyInstallment, monthlyInstallmentTitle, name, nameTitle, payoffAmount, payoffTitle,
          refView, remainingInstallment, remainingInstallmentTitle);
    }
    // Builds a readable resource name from the failing id so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
