/*
 * Binds the account locked dialog layout, whose ConstraintLayout root holds a loading spinner
 * frame, a card layout, a title, body text, a top icon and a positive button. Callers inflate it,
 * optionally attaching it to a parent, or bind an existing root; in both cases bind finds every
 * child by id before constructing the binding. logInFailedFrameContainer is the root itself, not a
 * looked-up child, so it and rootView hold the same instance. If a required child is absent, bind
 * throws with the resource name of the first one missing in its lookup order.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentAccountLockedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final LinearLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final Button styledPositiveButton;

  public FragmentAccountLockedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingSpinnerFrame,
      @NonNull ConstraintLayout logInFailedFrameContainer, @NonNull LinearLayout styledDialogCard,
      @NonNull TextView styledDialogText, @NonNull TextView styledDialogTitle,
      @NonNull ImageView styledDialogTopIcon, @NonNull Button styledPositiveButton) {
    this.rootView = rootView;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogText = styledDialogText;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.styledPositiveButton = styledPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLockedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's layout attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLockedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_account_locked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLockedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first null breaks out with id naming that child;
    // for example, a layout lacking styled_positive_button passes the five earlier lookups and
    // breaks with id equal to R.id.styled_positive_button.
    missingId: {
      id = R.id.loading_spinner_frame;
      FrameLayout loadingSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerFrame == null) {
        break missingId;
      }

      // The container comes from casting the root rather than from a lookup, so a root that is not
      // a ConstraintLayout throws ClassCastException here, before styled_dialog_card is searched
      // for.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.styled_dialog_card;
      // The result is cast to LinearLayout, so a view with this id of another class fails on the
      // cast instead of with the missing-view error.
      LinearLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.styled_dialog_text;
      TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogText == null) {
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

      id = R.id.styled_positive_button;
      Button styledPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (styledPositiveButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentAccountLockedDialogBinding((ConstraintLayout) rootView,
          loadingSpinnerFrame, logInFailedFrameContainer, styledDialogCard, styledDialogText,
          styledDialogTitle, styledDialogTopIcon, styledPositiveButton);
    }
    // The recorded id becomes its package:type/entry name, so the styled_positive_button case ends
    // its message with id/styled_positive_button; the failure is always thrown, never returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
