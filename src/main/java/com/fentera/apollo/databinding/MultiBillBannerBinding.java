/*
 * Binds the multi-bill banner layout, exposing its alert and toggle images and its title and
 * description text as typed fields, with the root available both as rootView and as
 * layoutMultiBillBanner. inflate inflates R.layout.multi_bill_banner without attaching, adds it to
 * the parent only when asked, and calls bind. bind finds each child in a set order and throws
 * naming the first ID it cannot find.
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

public final class MultiBillBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final ConstraintLayout layoutMultiBillBanner;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * Copies the views into final fields with no null checks; bind is the path that guarantees each
   * one exists.
   */
  public MultiBillBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAlert,
      @NonNull ImageView imgToggle, @NonNull ConstraintLayout layoutMultiBillBanner,
      @NonNull TextView tvBannerDesc, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgToggle = imgToggle;
    this.layoutMultiBillBanner = layoutMultiBillBanner;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiBillBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiBillBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so bind receives the layout root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.multi_bill_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiBillBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order alert image, toggle image, description, title, and the first absent
    // one decides the reported ID.
    missingId: {
      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      // Cast only after both image lookups succeed, so a root that is not a ConstraintLayout is
      // reported by ClassCastException, not by the missing-ID message.
      ConstraintLayout layoutMultiBillBanner = (ConstraintLayout) rootView;

      id = R.id.tv_banner_desc;
      TextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDesc == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new MultiBillBannerBinding((ConstraintLayout) rootView, imgAlert, imgToggle,
          layoutMultiBillBanner, tvBannerDesc, tvBannerTitle);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
