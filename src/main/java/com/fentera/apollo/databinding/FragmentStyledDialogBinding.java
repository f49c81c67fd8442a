/*
 * Holds typed references to the views of the styled dialog layout. The inflate overloads build the
 * layout and pass its root to bind. bind first casts the root, then looks up six child views by id
 * in a fixed order, and builds the binding only if all of them are found. The first absent id ends
 * the lookups and is reported in a NullPointerException. rootView and logInFailedFrameContainer
 * both refer to the same root object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Binding for the layout "layout/fragment_styled_dialog.xml".
 */

public final class FragmentStyledDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root itself rather than from a child
   * lookup; changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final FragmentContainerView styledCustomFragment;

  @NonNull
  public final LinearLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final Button styledNegativeButton;

  @NonNull
  public final Button styledPositiveButton;

  /**
   * Stores the views as given with no null checks; bind guarantees every argument was found before
   * calling this.
   */
  public FragmentStyledDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull FragmentContainerView styledCustomFragment,
      @NonNull LinearLayout styledDialogCard, @NonNull TextView styledDialogText,
      @NonNull TextView styledDialogTitle, @NonNull ImageView styledDialogTopIcon,
      @NonNull Button styledNegativeButton, @NonNull Button styledPositiveButton) {
    this.rootView = rootView;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.styledCustomFragment = styledCustomFragment;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogText = styledDialogText;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.styledNegativeButton = styledNegativeButton;
    this.styledPositiveButton = styledPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that it happens only through the addView below; parent is
    // used just for layout params and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_styled_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyledDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break jumps past the return to the error code, with id naming the lookup that failed.
    missingId: {
      // The root itself is used, with no id assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException before any lookup runs.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      // Views are searched below the root, so an id that exists only on the root view would not be
      // found here.
      id = R.id.styled_custom_fragment;
      FragmentContainerView styledCustomFragment = ViewBindings.findChildViewById(rootView, id);
      if (styledCustomFragment == null) {
        break missingId;
      }

      id = R.id.styled_dialog_card;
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

      id = R.id.styled_negative_button;
      Button styledNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (styledNegativeButton == null) {
        break missingId;
      }

      id = R.id.styled_positive_button;
      Button styledPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (styledPositiveButton == null) {
        break missingId;
      }

      // rootView gets the same cast root already held in logInFailedFrameContainer, so the two
      // fields are identical.
      return new FragmentStyledDialogBinding((ConstraintLayout) rootView,
          logInFailedFrameContainer, styledCustomFragment, styledDialogCard, styledDialogText,
          styledDialogTitle, styledDialogTopIcon, styledNegativeButton, styledPositiveButton);
    }
    // Reached only through a break; the name has package:type/entry form, e.g.
    // com.fentera.apollo:id/styled_positive_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
