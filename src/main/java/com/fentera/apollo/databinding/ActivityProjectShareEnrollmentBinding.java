/*
 * Holds typed references to the views of the activity_project_share_enrollment layout: a fragment
 * container, a scroll view, two step images with the group that holds them, a toolbar, and the
 * included selected-account view. Either inflate overload feeds the new root to bind. bind
 * resolves each id in order and returns the instance, or throws a NullPointerException naming the
 * first missing id. The root must be a ConstraintLayout.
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

public final class ActivityProjectShareEnrollmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding made from the included view found under selected_account_layout, not the raw
   * view itself.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageView stepTwo;

  @NonNull
  public final Group stepperGroup;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityProjectShareEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull NestedScrollView scrollView,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout, @NonNull ImageView stepOne,
      @NonNull ImageView stepTwo, @NonNull Group stepperGroup, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
    this.selectedAccountLayout = selectedAccountLayout;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.stepperGroup = stepperGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the result is detached and built without a container's layout parameters.
   */
  @NonNull
  public static ActivityProjectShareEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectShareEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root rather than the parent. A true
    // attachToParent with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_project_share_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectShareEnrollmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, after any break, it names the view that was
    // not found. Lookups run in a fixed order, so if both step_two and toolbar are absent,
    // step_two is the one reported.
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

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, and any exception it throws
      // propagates uncaught, so failures inside the included layout are reported ahead of later
      // missing views here.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.step_one;
      ImageView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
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

      // Casting the root happens only after all lookups pass, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityProjectShareEnrollmentBinding((ConstraintLayout) rootView, fragmentContainer,
          scrollView, binding_selectedAccountLayout, stepOne, stepTwo, stepperGroup, toolbar);
    }
    // Turns the id into its resource name so the exception names the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
