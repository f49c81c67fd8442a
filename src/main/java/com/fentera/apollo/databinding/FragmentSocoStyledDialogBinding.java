/*
 * Binds the styled dialog layout (R.layout.fragment_soco_styled_dialog) to typed fields rooted at
 * a ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind reuses the
 * root itself as logInFailedFrameContainer, then looks up seven children by id, stopping at the
 * first missing one with a NullPointerException that names it. A binding is constructed only after
 * every lookup succeeds.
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

public final class FragmentSocoStyledDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root cast rather than from a child
   * lookup, so both fields change one view.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  /**
   * Hosts a fragment inside the dialog layout. bind only confirms that the container exists, not
   * that it holds any fragment.
   */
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

  public FragmentSocoStyledDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull FragmentContainerView styledCustomFragment, @NonNull LinearLayout styledDialogCard,
      @NonNull TextView styledDialogText, @NonNull TextView styledDialogTitle,
      @NonNull ImageView styledDialogTopIcon, @NonNull Button styledNegativeButton,
      @NonNull Button styledPositiveButton) {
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
  public static FragmentSocoStyledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocoStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soco_styled_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException. The view is added before bind runs, so a later missing-view failure
      // leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocoStyledDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here even if every child exists, unlike the outages binding, where the
      // root cast comes last.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.styled_custom_fragment;
      // Lookups run in this order, so when several views are absent the earliest one here is the
      // one reported.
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

      // rootView is cast again here, so rootView and logInFailedFrameContainer end up as the same
      // instance.
      return new FragmentSocoStyledDialogBinding((ConstraintLayout) rootView,
          logInFailedFrameContainer, styledCustomFragment, styledDialogCard, styledDialogText,
          styledDialogTitle, styledDialogTopIcon, styledNegativeButton, styledPositiveButton);
    }
    // Names the first view missing in lookup order, e.g. "com.fentera.apollo:id/styled_dialog_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
