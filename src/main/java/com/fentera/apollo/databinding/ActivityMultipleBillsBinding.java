/*
 * Binds the activity_multiple_bills layout: it holds the root plus seven child views and produces
 * them either by inflating the layout or by binding an existing tree. inflate builds the tree and
 * hands it to bind, and bind checks each required id in turn before calling the constructor. A
 * successful bind therefore yields non-null references for all seven views. A missing id ends in
 * an exception naming that view.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityMultipleBillsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageView stepThree;

  @NonNull
  public final ImageView stepTwo;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so it is found by id like the
   * others; it draws nothing of its own.
   */
  @NonNull
  public final Group stepperGroup;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityMultipleBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull NestedScrollView scrollView,
      @NonNull ImageView stepOne, @NonNull ImageView stepThree, @NonNull ImageView stepTwo,
      @NonNull Group stepperGroup, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.stepperGroup = stepperGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the new root unattached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_multiple_bills, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true needs a non-null parent, or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first id that fails to resolve stays in id; for example, if step_three is missing after
    // fragment_container, scroll_view and step_one resolve, the error names step_three.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_one;
      ImageView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_three;
      ImageView stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_two;
      ImageView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepper_group;
      Group stepperGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepperGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException even
      // though every child was found.
      return new ActivityMultipleBillsBinding((ConstraintLayout) rootView, fragmentContainer,
          scrollView, stepOne, stepThree, stepTwo, stepperGroup, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name for the message, and the exception
    // is thrown instead of returning a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
