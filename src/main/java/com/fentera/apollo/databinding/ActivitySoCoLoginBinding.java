/*
 * Binds the two required views of the activity_so_co_login layout, a FrameLayout and an ImageView,
 * under a ConstraintLayout root. The inflate methods create the root and hand it to bind, which
 * looks up each id in order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ActivitySoCoLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSplashBackground;

  @NonNull
  public final ImageView ivSocoLogo;

  public ActivitySoCoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSplashBackground, @NonNull ImageView ivSocoLogo) {
    this.rootView = rootView;
    this.frameSplashBackground = frameSplashBackground;
    this.ivSocoLogo = ivSocoLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoCoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoCoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params for the root; attaching, if requested,
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_so_co_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoCoLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view, so only a
    // complete set reaches the constructor.
    missingId: {
      id = R.id.frame_splash_background;
      FrameLayout frameSplashBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameSplashBackground == null) {
        break missingId;
      }

      id = R.id.iv_soco_logo;
      ImageView ivSocoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSocoLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivitySoCoLoginBinding((ConstraintLayout) rootView, frameSplashBackground,
          ivSocoLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
