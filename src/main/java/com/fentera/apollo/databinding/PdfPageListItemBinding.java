/*
 * Binds the layout for one PDF page list entry, exposing its PhotoView page view and a divider
 * view. The inflate overloads create the hierarchy and hand its root to bind, which requires both
 * ids and a ConstraintLayout root.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.fentera.apollo.R;

public final class PdfPageListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final PhotoView page;

  public PdfPageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineDivider,
      @NonNull PhotoView page) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.page = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; passing attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pdf_page_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, line_divider then page; the first one missing ends the block and the
    // error names it, so if both are absent only line_divider is reported.
    missingId: {
      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.page;
      PhotoView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of another type throws ClassCastException here
      // only when both child views were found.
      return new PdfPageListItemBinding((ConstraintLayout) rootView, lineDivider, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
