/*
 * Exposes the branded-payment-methods screen through typed fields. inflate hands the new root to
 * bind. bind verifies the app bar, the content area, the right icon, the toolbar and the heading
 * in that order, and builds a nested binding for the content area as soon as it is found. A
 * missing id aborts with a NullPointerException naming it. The root CoordinatorLayout is stored
 * twice, as rootView and as coordinateViewBrandedDetails.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Binds R.layout.cydedex_activity_branded_payment_methods. The root must be a CoordinatorLayout.
 * The app bar, toolbar, icon and heading are required, and the content area is wrapped in a nested
 * binding.
 */
public final class CydedexActivityBrandedPaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CydedexContentBrandedPaymentMethodsBinding content;

  /**
   * The same instance as rootView, filled in bind by casting the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinateViewBrandedDetails;

  @NonNull
  public final ImageView llRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CydedexTextView tvBrandedHeading;

  public CydedexActivityBrandedPaymentMethodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CydedexContentBrandedPaymentMethodsBinding content,
      @NonNull CoordinatorLayout coordinateViewBrandedDetails, @NonNull ImageView llRightIcon,
      @NonNull Toolbar toolbar, @NonNull CydedexTextView tvBrandedHeading) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.content = content;
    this.coordinateViewBrandedDetails = coordinateViewBrandedDetails;
    this.llRightIcon = llRightIcon;
    this.toolbar = toolbar;
    this.tvBrandedHeading = tvBrandedHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexActivityBrandedPaymentMethodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityBrandedPaymentMethodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. addView attaches
    // that root afterwards when requested.
    View root = inflater.inflate(R.layout.cydedex_activity_branded_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityBrandedPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar is the first required view. If it is absent, the message names appbarLayout,
      // and nothing else is looked up.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      // The content area is fetched as a plain View because its children are bound separately.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for views missing inside the content
      // area. That happens before the icon, toolbar and heading here are checked.
      CydedexContentBrandedPaymentMethodsBinding binding_content = CydedexContentBrandedPaymentMethodsBinding.bind(content);

      // The coordinator is the root, and findChildViewById skips the root, so it is obtained by
      // cast. A root of another type throws ClassCastException here.
      CoordinatorLayout coordinateViewBrandedDetails = (CoordinatorLayout) rootView;

      id = R.id.llRightIcon;
      ImageView llRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (llRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBrandedHeading;
      CydedexTextView tvBrandedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandedHeading == null) {
        break missingId;
      }

      return new CydedexActivityBrandedPaymentMethodsBinding((CoordinatorLayout) rootView,
          appbarLayout, binding_content, coordinateViewBrandedDetails, llRightIcon, toolbar,
          tvBrandedHeading);
    }
    // Since every failed check breaks right after setting id, this resolves the name of exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
