/*
 * Binds one item_notification_subscription row, made up of a title, a SwitchCompat toggle and a
 * divider. inflate creates the row from the layout resource and passes its root to bind. bind
 * resolves the three children by id and returns a holder, or throws naming the first id not found.
 * The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemNotificationSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Typed as SwitchCompat, so the layout must use SwitchCompat or a subclass for this id; a
   * platform Switch is not one and makes bind throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchViewSubscription;

  @NonNull
  public final TextView textViewSubscriptionTitle;

  public ItemNotificationSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull SwitchCompat switchViewSubscription,
      @NonNull TextView textViewSubscriptionTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.switchViewSubscription = switchViewSubscription;
    this.textViewSubscriptionTitle = textViewSubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only supplies layout params during inflation; attaching happens afterwards
    // through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_notification_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error with that id.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.switch_view_subscription;
      SwitchCompat switchViewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (switchViewSubscription == null) {
        break missingId;
      }

      // Last lookup: getting past it means all three views were found, so the constructor below
      // receives no nulls.
      id = R.id.textView_subscription_title;
      TextView textViewSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionTitle == null) {
        break missingId;
      }

      return new ItemNotificationSubscriptionBinding((ConstraintLayout) rootView, dividerView,
          switchViewSubscription, textViewSubscriptionTitle);
    }
    // getResourceName turns the failing numeric id into a package:id/name string, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
