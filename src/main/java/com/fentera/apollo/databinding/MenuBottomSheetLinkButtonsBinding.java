/*
 * Wraps the menu_bottom_sheet_link_buttons layout, which is a single RecyclerView root. bind does
 * no child lookups: it null-checks the view and casts it, so list and rootView then refer to the
 * same RecyclerView.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentera.apollo.R;

public final class MenuBottomSheetLinkButtonsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public MenuBottomSheetLinkButtonsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSheetLinkButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSheetLinkButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView below is called on it.
    View root = inflater.inflate(R.layout.menu_bottom_sheet_link_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSheetLinkButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so any adapter or layout manager set through list also applies
    // to the view getRoot returns.
    RecyclerView list = (RecyclerView) rootView;

    return new MenuBottomSheetLinkButtonsBinding((RecyclerView) rootView, list);
  }
}
