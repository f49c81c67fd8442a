/*
 * Binds a layout that holds a WebView and a loading spinner. inflate() creates the tree first;
 * bind() then finds the loader and the web view by id, wraps the loader in its own
 * LoadingSpinnerBinding and returns the object. The container field is not looked up at all; it is
 * the root view itself.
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

public final class ActivityAppAuthWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included spinner layout, not a bare view.
   */
  @NonNull
  public final LoadingSpinnerBinding loader;

  @NonNull
  public final WebView webView;

  /**
   * Points at the same object as rootView, because bind() uses the root as the container.
   */
  @NonNull
  public final ConstraintLayout webviewContainer;

  public ActivityAppAuthWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingSpinnerBinding loader, @NonNull WebView webView,
      @NonNull ConstraintLayout webviewContainer) {
    this.rootView = rootView;
    this.loader = loader;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppAuthWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppAuthWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_auth_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppAuthWebBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The spinner is bound before the web view lookup, so any exception from the nested bind is
      // thrown before webView is checked.
      LoadingSpinnerBinding binding_loader = LoadingSpinnerBinding.bind(loader);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup is done here: the root is reused, so this field and rootView are one view and a
      // missing container id is never reported.
      ConstraintLayout webviewContainer = (ConstraintLayout) rootView;

      return new ActivityAppAuthWebBinding((ConstraintLayout) rootView, binding_loader, webView,
          webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
