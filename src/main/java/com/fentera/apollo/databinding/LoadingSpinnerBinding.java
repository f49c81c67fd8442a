/*
 * Wraps the loading_spinner layout, whose only bound view is its FrameLayout root. bind does no
 * child lookups, so it never fails for a missing id; loadingSpinnerFrame and rootView are the same
 * object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentera.apollo.R;

public final class LoadingSpinnerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  public LoadingSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingSpinnerFrame) {
    this.rootView = rootView;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSpinnerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only null guard. A null view throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout loadingSpinnerFrame = (FrameLayout) rootView;

    return new LoadingSpinnerBinding((FrameLayout) rootView, loadingSpinnerFrame);
  }
}
