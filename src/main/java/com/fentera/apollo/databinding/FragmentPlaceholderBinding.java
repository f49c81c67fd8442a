/*
 * Binds the R.layout.fragment_placeholder view tree to typed, non-null final fields: the root plus
 * six child views. inflate builds the tree and hands it to bind, and bind can also be called on a
 * tree the caller already has. bind finds every child before it calls the constructor, so no
 * instance is ever built with a view missing.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgUnderConstruction;

  @NonNull
  public final View refView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewCard;

  /**
   * Stores the views as given and checks nothing. Only bind confirms beforehand that each view was
   * found under the same root.
   */
  public FragmentPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgUnderConstruction,
      @NonNull View refView, @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull View viewCard) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgUnderConstruction = imgUnderConstruction;
    this.refView = refView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while attaching
    // is left to the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the constructor call to the error after the block, and id still holds
    // the id that failed. For example, if img_logo is found but img_under_construction is not, id
    // ends as R.id.img_under_construction.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_under_construction;
      ImageView imgUnderConstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderConstruction == null) {
        break missingId;
      }

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Any other root throws ClassCastException here,
      // after all six lookups have passed.
      return new FragmentPlaceholderBinding((ConstraintLayout) rootView, imgLogo,
          imgUnderConstruction, refView, txtDescription, txtTitle, viewCard);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
