/*
 * Binds the fragment_manage_notification layout to typed fields, either through inflate, which
 * hands its root to bind, or by calling bind on an existing root. bind looks up the notification
 * list and the tooltip child, and wraps the tooltip in its own binding. It throws with the first
 * id it could not find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentManageNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout addAccount;

  @NonNull
  public final RecyclerView recyclerviewNotification;

  @NonNull
  public final ItemTooltipBinding tooltip;

  public FragmentManageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAccount, @NonNull RecyclerView recyclerviewNotification,
      @NonNull ItemTooltipBinding tooltip) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.recyclerviewNotification = recyclerviewNotification;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so the inflated root,
    // not the parent, reaches bind, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to ConstraintLayout before any lookup. A root of another type therefore
    // fails with ClassCastException rather than with the missing-view message below.
    missingId: {
      // The root layout itself is the add-account container.
      ConstraintLayout addAccount = (ConstraintLayout) rootView;

      id = R.id.recyclerview_notification;
      RecyclerView recyclerviewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNotification == null) {
        break missingId;
      }

      id = R.id.tooltip;
      // Lookup stops at the first missing id. If recyclerview_notification is absent, the tooltip
      // is never searched and the message names recyclerview_notification.
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }
      ItemTooltipBinding binding_tooltip = ItemTooltipBinding.bind(tooltip);

      return new FragmentManageNotificationBinding((ConstraintLayout) rootView, addAccount,
          recyclerviewNotification, binding_tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
