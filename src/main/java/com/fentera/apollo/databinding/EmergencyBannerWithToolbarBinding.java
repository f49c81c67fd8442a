/*
 * Binds the background view, banner text and alert icon that emergency_banner_with_toolbar adds
 * into a caller's container. inflate requires that container, attaches the layout's views to it
 * and then calls bind on the container, so the returned holder's root is the caller's parent. bind
 * resolves the three children in order and throws, naming the first absent id, when one is
 * missing.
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

public final class EmergencyBannerWithToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundBanner;

  @NonNull
  public final TextView emergencyBanner;

  @NonNull
  public final ImageView imgAlert;

  public EmergencyBannerWithToolbarBinding(@NonNull View rootView,
      @NonNull View backgroundBanner, @NonNull TextView emergencyBanner,
      @NonNull ImageView imgAlert) {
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
  public static EmergencyBannerWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation into parent cannot proceed without it, so a null parent fails immediately with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this inflate attach the layout to parent. The result is discarded and
    // parent itself is bound next.
    inflater.inflate(R.layout.emergency_banner_with_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static EmergencyBannerWithToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Because parent may hold other children, the first child subtree containing a matching id
    // wins. Inflating this layout twice into one parent binds the first copy's views.
    missingId: {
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

      // No cast is applied to rootView, so any container type is accepted as the root.
      return new EmergencyBannerWithToolbarBinding(rootView, backgroundBanner, emergencyBanner,
          imgAlert);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:type/entry,
    // for example ending in id/img_alert when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
