/*
 * Binds the alerts and notification layout: inflate() creates the view tree, and bind() looks up
 * the banner list, the fragment container and the toolbar by id. The object is built only when all
 * three are present. A missing id stops the lookups and surfaces as a NullPointerException that
 * names that id.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityAlertsNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  /**
   * A plain FrameLayout reference; whatever the screen hosts in it is managed outside this class.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityAlertsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerList, @NonNull FrameLayout fragmentContainer,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_alerts_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsNotificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Order matters only for the error: banner_list is checked first, so if it and the toolbar
      // are both absent, the message names banner_list.
      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself gets no id lookup; it is cast to ConstraintLayout, so a different root
      // type fails with ClassCastException.
      return new ActivityAlertsNotificationBinding((ConstraintLayout) rootView, bannerList,
          fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
