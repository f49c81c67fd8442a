/*
 * View binding for the activity_landing_sign_in layout, holding typed references to the root
 * FrameLayout, which doubles as the frame container, and to thirteen child views found by id.
 * inflate inflates the layout and passes the root to bind. bind looks up every required child in
 * turn and either builds the binding or throws, naming the first view it could not find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ActivityLandingSignInBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView hello;

  @NonNull
  public final Button privacy;

  @NonNull
  public final Button register;

  @NonNull
  public final ConstraintLayout signInBottomSheet;

  @NonNull
  public final CoordinatorLayout signInContainer;

  @NonNull
  public final Button signin;

  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final ImageView statusBarGradient;

  @NonNull
  public final Button support;

  @NonNull
  public final Button terms;

  public ActivityLandingSignInBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundContainer, @NonNull TextView description,
      @NonNull FrameLayout frameContainer, @NonNull TextView hello, @NonNull Button privacy,
      @NonNull Button register, @NonNull ConstraintLayout signInBottomSheet,
      @NonNull CoordinatorLayout signInContainer, @NonNull Button signin, @NonNull View spacer1,
      @NonNull View spacer2, @NonNull ImageView statusBarGradient, @NonNull Button support,
      @NonNull Button terms) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.description = description;
    this.frameContainer = frameContainer;
    this.hello = hello;
    this.privacy = privacy;
    this.register = register;
    this.signInBottomSheet = signInBottomSheet;
    this.signInContainer = signInContainer;
    this.signin = signin;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.statusBarGradient = statusBarGradient;
    this.support = support;
    this.terms = terms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the inflater returns the layout root
    // itself, which bind needs; attaching, when asked, is done with addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_landing_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingSignInBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the latest lookup, so after a break it identifies the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, and the
    // block returns only when all thirteen lookups succeed. For example, if privacy is absent, id
    // is R.id.privacy at the break and that name appears in the exception.
    missingId: {
      id = R.id.background_container;
      // Searches under the root for the id, returning null rather than throwing when the layout
      // has no such view.
      ImageView backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The frame container is the root itself, so it needs no lookup and can never be reported
      // missing; a non-FrameLayout root throws ClassCastException here.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.hello;
      TextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.privacy;
      Button privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.sign_in_bottom_sheet;
      ConstraintLayout signInBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (signInBottomSheet == null) {
        break missingId;
      }

      id = R.id.sign_in_container;
      CoordinatorLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.signin;
      Button signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.spacer1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.status_bar_gradient;
      ImageView statusBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (statusBarGradient == null) {
        break missingId;
      }

      id = R.id.support;
      Button support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.terms;
      Button terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The root reaches the binding twice, once as rootView and once as frameContainer.
      return new ActivityLandingSignInBinding((FrameLayout) rootView, backgroundContainer,
          description, frameContainer, hello, privacy, register, signInBottomSheet,
          signInContainer, signin, spacer1, spacer2, statusBarGradient, support, terms);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
