/*
 * Binds the fragment activity layout, whose root is a ConstraintLayout that also serves as the
 * fragment container. Inflation passes through bind, which needs no child lookup because the
 * container is the root itself.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydedex.sdk.R;

public final class CydedexFragmentActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  public CydedexFragmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root instead of the parent, and bind needs
    // that root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.cydedex_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexFragmentActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is not a child but the root view cast again, so rootView and flContainer are
    // always the same object.
    ConstraintLayout flContainer = (ConstraintLayout) rootView;

    return new CydedexFragmentActivityBinding((ConstraintLayout) rootView, flContainer);
  }
}
