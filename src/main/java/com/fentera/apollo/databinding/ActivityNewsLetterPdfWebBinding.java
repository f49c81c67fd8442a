/*
 * Binds the activity_news_letter_pdf_web layout to four child references and its root. inflate
 * creates the tree and passes it to bind, which looks up each required id in order and constructs
 * the binding only when all four are present. Otherwise it throws with the name of the first
 * missing view.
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

public final class ActivityNewsLetterPdfWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers can only use View methods on it without casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView pdfViewer;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityNewsLetterPdfWebBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView pdfViewer, @NonNull Button shareButton, @NonNull SoCoToolbar toolbar) {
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
  public static ActivityNewsLetterPdfWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLetterPdfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, with the parent used only for
    // layout params; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_letter_pdf_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLetterPdfWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which missing view is reported: if both pdf_viewer and toolbar are
    // absent, only pdf_viewer is named.
    missingId: {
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
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound root is not a ConstraintLayout.
      return new ActivityNewsLetterPdfWebBinding((ConstraintLayout) rootView, line, pdfViewer,
          shareButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the missing view, so no half-built binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
