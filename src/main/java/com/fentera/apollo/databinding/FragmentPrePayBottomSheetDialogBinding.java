/*
 * Binds the R.layout.fragment_pre_pay_bottom_sheet_dialog tree, whose root is a FrameLayout, to
 * five typed child fields. Inflating and binding run in sequence: inflate builds the tree, may add
 * it to a parent, and passes the root to bind. bind resolves each child by id and either returns a
 * fully populated instance or throws, with no state in between.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPrePayBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewCancel;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is a separate child FrameLayout, not the root, even though it has the same type as
   * rootView. It is found under its own id in bind.
   */
  @NonNull
  public final FrameLayout loadingSpinnerLayout;

  @NonNull
  public final RecyclerView recyclerViewPrePayAccounts;

  @NonNull
  public final TextView textviewPrePayAccounts;

  public FragmentPrePayBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewCancel, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout loadingSpinnerLayout,
      @NonNull RecyclerView recyclerViewPrePayAccounts, @NonNull TextView textviewPrePayAccounts) {
    this.rootView = rootView;
    this.imageviewCancel = imageviewCancel;
    this.linearLayout = linearLayout;
    this.loadingSpinnerLayout = loadingSpinnerLayout;
    this.recyclerViewPrePayAccounts = recyclerViewPrePayAccounts;
    this.textviewPrePayAccounts = textviewPrePayAccounts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrePayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is built without parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrePayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is kept out of the inflater call so that bind always receives the
    // layout's own root, whether or not it gets attached. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_pre_pay_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrePayBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups run in order. The first one that returns null breaks out with id still set. For
    // example, a missing loading_spinner_layout leaves id equal to R.id.loading_spinner_layout,
    // and recycler_view_pre_pay_accounts is never looked up.
    missingId: {
      id = R.id.imageview_cancel;
      ImageView imageviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCancel == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others, so it must match the layout exactly as
      // written.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner_layout;
      FrameLayout loadingSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_pre_pay_accounts;
      RecyclerView recyclerViewPrePayAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrePayAccounts == null) {
        break missingId;
      }

      id = R.id.textview_pre_pay_accounts;
      TextView textviewPrePayAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrePayAccounts == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view. The cast then requires a FrameLayout
      // root, or it throws ClassCastException.
      return new FragmentPrePayBottomSheetDialogBinding((FrameLayout) rootView, imageviewCancel,
          linearLayout, loadingSpinnerLayout, recyclerViewPrePayAccounts, textviewPrePayAccounts);
    }
    // The numeric id is converted to its resource name before the exception is built, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
