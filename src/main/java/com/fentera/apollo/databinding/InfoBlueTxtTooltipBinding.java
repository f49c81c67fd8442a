/*
 * Binds the info_blue_txt_tooltip layout: inflate builds the view tree and hands it to bind, which
 * finds the image and text children by id and wraps them with the ConstraintLayout root. The root
 * is exposed twice, as rootView and as infoBlueTxtTooltip, and both hold the same object.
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

/**
 * A view binding for the <code>info_blue_txt_tooltip</code> layout.
 */
public final class InfoBlueTxtTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfoTooltip;

  @NonNull
  public final ConstraintLayout infoBlueTxtTooltip;

  @NonNull
  public final TextView txtInfoTooltip;

  public InfoBlueTxtTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInfoTooltip, @NonNull ConstraintLayout infoBlueTxtTooltip,
      @NonNull TextView txtInfoTooltip) {
    this.rootView = rootView;
    this.imgInfoTooltip = imgInfoTooltip;
    this.infoBlueTxtTooltip = infoBlueTxtTooltip;
    this.txtInfoTooltip = txtInfoTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBlueTxtTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBlueTxtTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater returning the new root rather than parent; attaching
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.info_blue_txt_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBlueTxtTooltipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_info_tooltip;
      ImageView imgInfoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoTooltip == null) {
        break missingId;
      }

      // This view is not searched for, because ViewBindings.findChildViewById looks only below
      // rootView. The root itself is taken by cast, so it can never be the missing view, and a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout infoBlueTxtTooltip = (ConstraintLayout) rootView;

      id = R.id.txt_info_tooltip;
      TextView txtInfoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTooltip == null) {
        break missingId;
      }

      return new InfoBlueTxtTooltipBinding((ConstraintLayout) rootView, imgInfoTooltip,
          infoBlueTxtTooltip, txtInfoTooltip);
    }
    // id still holds the failed lookup: for example, if the image was found but the text was not,
    // it holds txt_info_tooltip, and getResourceName turns it into a package:id/txt_info_tooltip
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
