/*
 * Wraps the item_multiple_error_banner layout, exposing its root ConstraintLayout, a background
 * view, an alert image and the message text as typed fields. Inflation passes the root to bind,
 * which looks up the three children in order and throws on the first one that is absent.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemMultipleErrorBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundBanner;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout errorBanner;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView textviewErrorMessage;

  public ItemMultipleErrorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundBanner, @NonNull ConstraintLayout errorBanner,
      @NonNull ImageView imgAlert, @NonNull TextView textviewErrorMessage) {
    this.rootView = rootView;
    this.backgroundBanner = backgroundBanner;
    this.errorBanner = errorBanner;
    this.imgAlert = imgAlert;
    this.textviewErrorMessage = textviewErrorMessage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to the parent by hand only when asked. Passing
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemMultipleErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast throws ClassCastException before any later
   * lookup runs.
   */
  @NonNull
  public static ItemMultipleErrorBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_banner;
      View backgroundBanner = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBanner == null) {
        break missingId;
      }

      ConstraintLayout errorBanner = (ConstraintLayout) rootView;

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.textview_error_message;
      TextView textviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewErrorMessage == null) {
        break missingId;
      }

      return new ItemMultipleErrorBannerBinding((ConstraintLayout) rootView, backgroundBanner,
          errorBanner, imgAlert, textviewErrorMessage);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
