/*
 * Holds typed references to the views of a PDF-viewing screen: a divider line, a RecyclerView, a
 * share button and a custom toolbar, so callers avoid repeated view lookups. Either inflate builds
 * the tree from R.layout.activity_view_pdf_web and passes it to bind, or a caller hands bind an
 * existing tree. bind resolves the child IDs in a fixed order and constructs the binding only when
 * all four are found.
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

public final class ActivityViewPdfWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView pdfViewer;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityViewPdfWebBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView pdfViewer, @NonNull Button shareButton,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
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
  public static ActivityViewPdfWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPdfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still use parent for layout params
    // but returns the layout's own root rather than parent; attaching is done by hand below, and
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_view_pdf_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPdfWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // findChildViewById searches the descendants of rootView, never rootView itself, and returns
      // null when nothing matches.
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
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a root of another type
      // fails here with ClassCastException rather than with a missing-ID error.
      return new ActivityViewPdfWebBinding((ConstraintLayout) rootView, line, pdfViewer,
          shareButton, toolbar);
    }
    // id still holds the ID whose lookup failed, so the message names the first missing view in
    // lookup order; if both share_button and toolbar are absent, only share_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
