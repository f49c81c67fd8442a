/*
 * View binding for the activity_view_bill_pdf_web layout, rooted at a ConstraintLayout and holding
 * a back button, a divider view, a RecyclerView named pdfViewer, a share button and a custom
 * toolbar. inflate inflates the layout and delegates to bind, which looks up the five children in
 * order and stops at the first one missing.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityViewBillPdfWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView pdfViewer;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityViewBillPdfWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull View line, @NonNull RecyclerView pdfViewer, @NonNull Button shareButton,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.pdfViewer = pdfViewer;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBillPdfWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBillPdfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // ConstraintLayout; attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_bill_pdf_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBillPdfWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id left on that view, so only
    // one missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pdf_viewer;
      RecyclerView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is typed as SoCoToolbar, so a view with this id of another class fails the cast
      // with ClassCastException.
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the landing bindings, no child doubles as the root; the root is cast only here,
      // when the binding is built.
      return new ActivityViewBillPdfWebBinding((ConstraintLayout) rootView, btnBack, line, pdfViewer,
          shareButton, toolbar);
    }
    // For example, a layout lacking share_button yields a message naming package:id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
