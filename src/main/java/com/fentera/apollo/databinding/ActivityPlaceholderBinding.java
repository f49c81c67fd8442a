/*
 * Holds typed references to the views of the activity_placeholder layout, so callers reach each
 * view without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id in a fixed order and stops at the first one that
 * is absent. The instance it returns only stores those references and exposes the root through
 * getRoot. The layout's root must be a ConstraintLayout, and it serves as both rootView and
 * placeholderLayout.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgUnderConstruction;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields, so a change made
   * through either name affects one view.
   */
  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final View refView;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Group underConstructionGroup;

  @NonNull
  public final View viewCard;

  public ActivityPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgLogo,
      @NonNull ImageView imgUnderConstruction, @NonNull ConstraintLayout placeholderLayout,
      @NonNull View refView, @NonNull SoCoToolbar toolbar, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull Group underConstructionGroup, @NonNull View viewCard) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgLogo = imgLogo;
    this.imgUnderConstruction = imgUnderConstruction;
    this.placeholderLayout = placeholderLayout;
    this.refView = refView;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.underConstructionGroup = underConstructionGroup;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs. Attaching then happens explicitly, and a true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below. id is set
    // before each lookup, so after a break it still names the view that was missing. The first
    // absent view in this order is the one reported: if both toolbar and txt_title are missing,
    // the message names toolbar.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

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

      // No lookup here because the root itself is the placeholder layout. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException before the remaining ids are
      // checked.
      ConstraintLayout placeholderLayout = (ConstraintLayout) rootView;

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.under_construction_group;
      Group underConstructionGroup = ViewBindings.findChildViewById(rootView, id);
      if (underConstructionGroup == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      return new ActivityPlaceholderBinding((ConstraintLayout) rootView, fragmentContainer, imgLogo,
          imgUnderConstruction, placeholderLayout, refView, toolbar, txtDescription, txtTitle,
          underConstructionGroup, viewCard);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the exception
    // message identifies the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
