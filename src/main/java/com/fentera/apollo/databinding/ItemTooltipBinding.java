/*
 * Binds the tooltip item layout: an image and a text view inside a ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind looks up the two children by id, reuses the root
 * for the tooltip layout field, and throws if either child is missing.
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

public final class ItemTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTooltip;

  /**
   * Holds the same object as rootView, as set in bind, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout tooltipLayout;

  @NonNull
  public final TextView txtTooltip;

  public ItemTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTooltip,
      @NonNull ConstraintLayout tooltipLayout, @NonNull TextView txtTooltip) {
    this.rootView = rootView;
    this.imgTooltip = imgTooltip;
    this.tooltipLayout = tooltipLayout;
    this.txtTooltip = txtTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only img_tooltip and txt_tooltip are looked up. The layout field needs no lookup and
      // cannot be the missing id.
      id = R.id.img_tooltip;
      ImageView imgTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imgTooltip == null) {
        break missingId;
      }

      // The root view itself is the tooltip layout.
      ConstraintLayout tooltipLayout = (ConstraintLayout) rootView;

      id = R.id.txt_tooltip;
      TextView txtTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltip == null) {
        break missingId;
      }

      return new ItemTooltipBinding((ConstraintLayout) rootView, imgTooltip, tooltipLayout,
          txtTooltip);
    }
    // The id held after the break is the one whose lookup returned null. Its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
