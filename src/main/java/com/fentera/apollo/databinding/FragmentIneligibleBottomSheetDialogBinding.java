/*
 * Binds the fragment_ineligible_bottom_sheet_dialog layout to typed fields: a cancel ImageView, a
 * LinearLayout, a FrameLayout named loadingSpinnerLayout, a RecyclerView and a TextView, all
 * beneath a ConstraintLayout root. A caller can inflate fresh through inflate or wrap a tree it
 * already has through bind, and in both cases bind checks the five children before the constructor
 * runs.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentIneligibleBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewCancel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout loadingSpinnerLayout;

  @NonNull
  public final RecyclerView recyclerViewIneligibleAccounts;

  @NonNull
  public final TextView textviewIneligibleAccounts;

  /**
   * Takes the references without checking them; each parameter has a different view type, so a
   * swapped argument here fails to compile.
   */
  public FragmentIneligibleBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewCancel, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout loadingSpinnerLayout,
      @NonNull RecyclerView recyclerViewIneligibleAccounts,
      @NonNull TextView textviewIneligibleAccounts) {
    this.rootView = rootView;
    this.imageviewCancel = imageviewCancel;
    this.linearLayout = linearLayout;
    this.loadingSpinnerLayout = loadingSpinnerLayout;
    this.recyclerViewIneligibleAccounts = recyclerViewIneligibleAccounts;
    this.textviewIneligibleAccounts = textviewIneligibleAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIneligibleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIneligibleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ineligible_bottom_sheet_dialog, parent, false);
    // Adding after inflation keeps the layout root, not parent, as the view handed to bind; a null
    // parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIneligibleBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block lets any missing view jump straight to the error path below with id left
    // on that view; the five lookups run in field order, so the first absent id is the one
    // reported.
    missingId: {
      id = R.id.imageview_cancel;
      // findChildViewById looks only among the descendants of rootView, so the root's own id can
      // never satisfy one of these lookups.
      ImageView imageviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCancel == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner_layout;
      FrameLayout loadingSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_ineligible_accounts;
      RecyclerView recyclerViewIneligibleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIneligibleAccounts == null) {
        break missingId;
      }

      id = R.id.textview_ineligible_accounts;
      TextView textviewIneligibleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textviewIneligibleAccounts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentIneligibleBottomSheetDialogBinding((ConstraintLayout) rootView,
          imageviewCancel, linearLayout, loadingSpinnerLayout, recyclerViewIneligibleAccounts,
          textviewIneligibleAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
