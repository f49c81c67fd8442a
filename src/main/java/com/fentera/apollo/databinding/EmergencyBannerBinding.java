/*
 * Binds the alert banner views from emergency_banner after they are inflated directly into a
 * caller's container: a background view, the banner text and the alert icon. Unlike the row
 * bindings, inflate always attaches and then binds the parent itself. getRoot therefore returns
 * that container rather than a view owned by the layout.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class EmergencyBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundBanner;

  @NonNull
  public final TextView emergencyBanner;

  @NonNull
  public final ImageView imgAlert;

  public EmergencyBannerBinding(@NonNull View rootView, @NonNull View backgroundBanner,
      @NonNull TextView emergencyBanner, @NonNull ImageView imgAlert) {
    this.rootView = rootView;
    this.backgroundBanner = backgroundBanner;
    this.emergencyBanner = emergencyBanner;
    this.imgAlert = imgAlert;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views are placed into it; the check fails with the
    // message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the new views to parent. Its return
    // value is unused because bind searches parent.
    inflater.inflate(R.layout.emergency_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static EmergencyBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups scan parent's children in order and take the first match. If parent already holds
      // views with these ids, such as from an earlier inflate of this banner, the binding points
      // at those rather than the new ones.
      id = R.id.background_banner;
      View backgroundBanner = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBanner == null) {
        break missingId;
      }

      id = R.id.emergency_banner;
      TextView emergencyBanner = ViewBindings.findChildViewById(rootView, id);
      if (emergencyBanner == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // rootView is passed through uncast, since it is whatever container the caller supplied.
      return new EmergencyBannerBinding(rootView, backgroundBanner, emergencyBanner, imgAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
