/*
 * Wraps the activity_report_outages layout, whose root is itself the fragment container. bind
 * therefore looks up no children, and both fields hold the same FrameLayout.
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

public final class ActivityReportOutagesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityReportOutagesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOutagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOutagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, reaches bind. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_report_outages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOutagesBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null does not throw and there are no child lookups.
    // Without this check, a null root would produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so this cast throws ClassCastException if the root is any
    // type other than FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityReportOutagesBinding((FrameLayout) rootView, fragmentContainer);
  }
}
