/*
 * Binds the senior citizen enrollment screen's layout, exposing a fragment container, a scroll
 * view, two step images, a constraint Group, a toolbar and the included selected-account layout as
 * typed non-null fields. inflate creates the view tree and passes its root to bind. bind resolves
 * each view by ID in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first absent view.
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

public final class ActivitySeniorCitizenEnrollmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageView stepTwo;

  /**
   * A ConstraintLayout Group is looked up like any other child, so the layout must give it the
   * stepper_group ID or bind fails.
   */
  @NonNull
  public final Group stepperGroup;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Stores references only; no lookup or check happens here.
   */
  public ActivitySeniorCitizenEnrollmentBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivitySeniorCitizenEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorCitizenEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches it
    // by hand only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_senior_citizen_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorCitizenEnrollmentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the error below, with id still set to the ID
    // that failed; for example, a missing step_two throws before stepper_group or toolbar are
    // looked up.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // Taken as a plain View and then wrapped by SelectedAccountLayoutBinding.bind, so the nested
      // layout's own required views are checked by that method.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.step_one;
      ImageView stepOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_two;
      ImageView stepTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepper_group;
      Group stepperGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (stepperGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = (SoCoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySeniorCitizenEnrollmentBinding((ConstraintLayout) rootView,
          fragmentContainer, scrollView, binding_selectedAccountLayout, stepOne, stepTwo,
          stepperGroup, toolbar);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
