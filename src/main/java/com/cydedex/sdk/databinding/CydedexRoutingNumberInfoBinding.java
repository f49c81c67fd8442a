/*
 * Binds the routing number info layout, a ConstraintLayout root with a heading text and a
 * description text. The inflate overloads build the tree from cydedex_routing_number_info and
 * delegate to bind. bind finds heading and then routingDescription by id, and throws with the
 * first missing id's resource name. Because bind checks only those ids and the root type, it
 * accepts any view tree with a ConstraintLayout root and both ids.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Holds the heading and description views of the routing number info layout.
 * cydedex_routing_number_info_frms uses the same ids.
 */
public final class CydedexRoutingNumberInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CydedexTextView heading;

  @NonNull
  public final CydedexTextView routingDescription;

  public CydedexRoutingNumberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CydedexTextView heading, @NonNull CydedexTextView routingDescription) {
    this.rootView = rootView;
    this.heading = heading;
    this.routingDescription = routingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexRoutingNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and no layout params are derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexRoutingNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.cydedex_routing_number_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexRoutingNumberInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // heading is checked first, so a tree with neither text view reports heading.
      id = R.id.heading;
      CydedexTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.routingDescription;
      CydedexTextView routingDescription = ViewBindings.findChildViewById(rootView, id);
      if (routingDescription == null) {
        break missingId;
      }

      return new CydedexRoutingNumberInfoBinding((ConstraintLayout) rootView, heading,
          routingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
