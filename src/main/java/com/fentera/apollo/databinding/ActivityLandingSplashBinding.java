/*
 * View binding for the activity_landing_splash layout: the root FrameLayout doubles as the frame
 * container, and one child, the splash ConstraintLayout, is looked up by id. inflate delegates to
 * bind, which throws with the missing view's resource name if that child is absent.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ActivityLandingSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout splashContainer;

  public ActivityLandingSplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_landing_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be the missing id.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.splash_container;
      ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivityLandingSplashBinding((FrameLayout) rootView, frameContainer,
          splashContainer);
    }
    // Reached only through the break above, with id still R.id.splash_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
