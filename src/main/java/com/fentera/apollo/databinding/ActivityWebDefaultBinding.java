/*
 * Binds the default web screen layout: a nested loading-spinner binding, a custom toolbar and a
 * WebView, plus the root itself exposed a second time as webViewContainer. inflate builds the tree
 * from R.layout.activity_web_default and hands it to bind. bind resolves children in the order
 * loader, toolbar, webview and throws on the first one missing.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityWebDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingSpinnerBinding loader;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Same object as rootView; the container is the layout's root, so bind takes it by casting
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout webViewContainer;

  public ActivityWebDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingSpinnerBinding loader, @NonNull SoCoToolbar toolbar,
      @NonNull ConstraintLayout webViewContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loader = loader;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The found loader view is wrapped in its own LoadingSpinnerBinding, built before toolbar is
      // even looked up.
      LoadingSpinnerBinding binding_loader = LoadingSpinnerBinding.bind(loader);

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root-level container is taken by
      // casting; a root that is not a ConstraintLayout throws ClassCastException here, before
      // webview is checked.
      ConstraintLayout webViewContainer = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebDefaultBinding((ConstraintLayout) rootView, binding_loader, toolbar,
          webViewContainer, webview);
    }
    // Converts whichever ID id held when the block was left into its resource name, so the
    // exception identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
