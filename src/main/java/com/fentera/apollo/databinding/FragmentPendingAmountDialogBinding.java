/*
 * Binds the pending amount dialog layout. The inflate overloads create the tree, and bind collects
 * its text, top icon and negative button by id, throwing with the resource name of the first one
 * that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPendingAmountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields, so this is never a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final Button styledNegativeButton;

  public FragmentPendingAmountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logInFailedFrameContainer, @NonNull TextView styledDialogText,
      @NonNull ImageView styledDialogTopIcon, @NonNull Button styledNegativeButton) {
    this.rootView = rootView;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.styledDialogText = styledDialogText;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.styledNegativeButton = styledNegativeButton;
  }

  /**
   * Returns rootView, which is the same object as logInFailedFrameContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind gets the layout
    // root, not the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingAmountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup for this field: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.styled_dialog_text;
      TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogText == null) {
        break missingId;
      }

      id = R.id.styled_dialog_top_icon;
      ImageView styledDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTopIcon == null) {
        break missingId;
      }

      id = R.id.styled_negative_button;
      Button styledNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (styledNegativeButton == null) {
        break missingId;
      }

      return new FragmentPendingAmountDialogBinding((ConstraintLayout) rootView,
          logInFailedFrameContainer, styledDialogText, styledDialogTopIcon, styledNegativeButton);
    }
    // Reached only through break, with id holding the failed lookup; for example, when the icon is
    // absent it names styled_dialog_top_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
