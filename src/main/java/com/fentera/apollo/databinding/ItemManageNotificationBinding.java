/*
 * Wraps the views of the item_manage_notification layout so callers reach them as typed fields
 * instead of repeated ID lookups. Callers either inflate the layout, which passes the new root
 * straight to bind, or call bind on a root they already hold. bind resolves each required child by
 * ID in a fixed order and builds the instance through the constructor. The instance holds no other
 * state, and its fields never change after construction.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemManageNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View containerView;

  @NonNull
  public final View dividerListView;

  @NonNull
  public final View dividerView;

  /**
   * Same object as rootView: bind fills both from the one root, so this container has no separate
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutManageNotification;

  @NonNull
  public final RecyclerView recyclerviewNotificationSubscriptions;

  @NonNull
  public final TextView textviewAlertType;

  @NonNull
  public final TextView textviewDeselectAll;

  @NonNull
  public final TextView textviewSelectAll;

  @NonNull
  public final CardView userDetailsCard;

  public ItemManageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View containerView, @NonNull View dividerListView,
      @NonNull View dividerView, @NonNull ConstraintLayout layoutManageNotification,
      @NonNull RecyclerView recyclerviewNotificationSubscriptions,
      @NonNull TextView textviewAlertType, @NonNull TextView textviewDeselectAll,
      @NonNull TextView textviewSelectAll, @NonNull CardView userDetailsCard) {
    // Only stores references; all checking happens in bind, so calling this directly skips the
    // missing-view checks.
    this.rootView = rootView;
    this.barrier = barrier;
    this.containerView = containerView;
    this.dividerListView = dividerListView;
    this.dividerView = dividerView;
    this.layoutManageNotification = layoutManageNotification;
    this.recyclerviewNotificationSubscriptions = recyclerviewNotificationSubscriptions;
    this.textviewAlertType = textviewAlertType;
    this.textviewDeselectAll = textviewDeselectAll;
    this.textviewSelectAll = textviewSelectAll;
    this.userDetailsCard = userDetailsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and with no container to build LayoutParams
    // from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply LayoutParams, and
    // attaching is done by hand with addView; when attachToParent is true the parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.item_manage_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labelled block
    // leaves id naming the first missing view for the code after the block; the order below
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container_view;
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.divider_list_view;
      View dividerListView = ViewBindings.findChildViewById(rootView, id);
      if (dividerListView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // A cast rather than a lookup: the root itself is this container, and a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout layoutManageNotification = (ConstraintLayout) rootView;

      id = R.id.recyclerview_notification_subscriptions;
      RecyclerView recyclerviewNotificationSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNotificationSubscriptions == null) {
        break missingId;
      }

      id = R.id.textview_alert_type;
      TextView textviewAlertType = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlertType == null) {
        break missingId;
      }

      id = R.id.textview_deselect_all;
      TextView textviewDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeselectAll == null) {
        break missingId;
      }

      id = R.id.textview_select_all;
      TextView textviewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectAll == null) {
        break missingId;
      }

      id = R.id.user_details_card;
      CardView userDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsCard == null) {
        break missingId;
      }

      return new ItemManageNotificationBinding((ConstraintLayout) rootView, barrier, containerView,
          dividerListView, dividerView, layoutManageNotification,
          recyclerviewNotificationSubscriptions, textviewAlertType, textviewDeselectAll,
          textviewSelectAll, userDetailsCard);
    }
    // Example: if barrier is found but container_view is not, id still holds R.id.container_view,
    // getResourceName yields a name of the form package:id/container_view, and the message is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
