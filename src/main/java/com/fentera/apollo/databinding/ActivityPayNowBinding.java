/*
 * Gives the pay-now screen typed access to its views. Either inflate overload inflates the layout
 * resource, optionally attaches it to a parent, and passes the root to bind. bind looks up all
 * nineteen required children by id in a fixed order and, only if every one is found, passes them
 * to the constructor, which stores them in public final fields. The selected-account section is
 * exposed as its own binding object rather than a raw view. A missing child ends bind with an
 * exception naming that child, so no field of a returned binding is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityPayNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * backgroundBanner and bgBanner are separate required views with separate ids, and both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final View backgroundBanner;

  @NonNull
  public final View bgBanner;

  @NonNull
  public final ConstraintLayout containerErrorBanner;

  @NonNull
  public final TextView emergencyBanner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ConstraintLayout layoutInfoBanner;

  @NonNull
  public final View refViewBanner;

  @NonNull
  public final View refViewErrorBanner;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A binding built from the included selected-account view, whose own children are reached
   * through it.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final ImageView stepFour;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageView stepThree;

  @NonNull
  public final ImageView stepTwo;

  /**
   * ConstraintLayout's Group is a non-drawing helper that applies visibility and elevation to the
   * views it references; here it is bound like any other child.
   */
  @NonNull
  public final Group stepperGroup;

  @NonNull
  public final TextView textviewBannerMessage;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Several parameters share a type, such as the four step images and the plain View banners, so
   * arguments passed in the wrong order still compile. bind passes the step images in the order
   * four, one, three, two, matching this parameter list.
   */
  public ActivityPayNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundBanner, @NonNull View bgBanner,
      @NonNull ConstraintLayout containerErrorBanner, @NonNull TextView emergencyBanner,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imageAlert,
      @NonNull ImageView imgAlert, @NonNull ConstraintLayout layoutInfoBanner,
      @NonNull View refViewBanner, @NonNull View refViewErrorBanner,
      @NonNull NestedScrollView scrollView,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout, @NonNull ImageView stepFour,
      @NonNull ImageView stepOne, @NonNull ImageView stepThree, @NonNull ImageView stepTwo,
      @NonNull Group stepperGroup, @NonNull TextView textviewBannerMessage,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.backgroundBanner = backgroundBanner;
    this.bgBanner = bgBanner;
    this.containerErrorBanner = containerErrorBanner;
    this.emergencyBanner = emergencyBanner;
    this.fragmentContainer = fragmentContainer;
    this.imageAlert = imageAlert;
    this.imgAlert = imgAlert;
    this.layoutInfoBanner = layoutInfoBanner;
    this.refViewBanner = refViewBanner;
    this.refViewErrorBanner = refViewErrorBanner;
    this.scrollView = scrollView;
    this.selectedAccountLayout = selectedAccountLayout;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.stepperGroup = stepperGroup;
    this.textviewBannerMessage = textviewBannerMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // Attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pay_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw below with id still holding that lookup's id, and
    // lookups run top to bottom. So if both image_alert and toolbar are absent, id stops at
    // R.id.image_alert, the message names only image_alert, and the thirteen lookups after it
    // never run.
    missingId: {
      id = R.id.background_banner;
      View backgroundBanner = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBanner == null) {
        break missingId;
      }

      id = R.id.bg_banner;
      View bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
        break missingId;
      }

      id = R.id.container_error_banner;
      ConstraintLayout containerErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerErrorBanner == null) {
        break missingId;
      }

      id = R.id.emergency_banner;
      TextView emergencyBanner = ViewBindings.findChildViewById(rootView, id);
      if (emergencyBanner == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.layout_info_banner;
      ConstraintLayout layoutInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoBanner == null) {
        break missingId;
      }

      id = R.id.ref_view_banner;
      View refViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (refViewBanner == null) {
        break missingId;
      }

      id = R.id.ref_view_error_banner;
      View refViewErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (refViewErrorBanner == null) {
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
      // The nested bind searches within the selected-account view and can throw its own
      // missing-view exception before the step images are looked up.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.step_four;
      ImageView stepFour = ViewBindings.findChildViewById(rootView, id);
      if (stepFour == null) {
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

      id = R.id.textview_banner_message;
      TextView textviewBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewBannerMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast fails with a
      // ClassCastException.
      return new ActivityPayNowBinding((ConstraintLayout) rootView, backgroundBanner, bgBanner,
          containerErrorBanner, emergencyBanner, fragmentContainer, imageAlert, imgAlert,
          layoutInfoBanner, refViewBanner, refViewErrorBanner, scrollView,
          binding_selectedAccountLayout, stepFour, stepOne, stepThree, stepTwo, stepperGroup,
          textviewBannerMessage, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An exception is thrown rather than null returned, matching the @NonNull return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
