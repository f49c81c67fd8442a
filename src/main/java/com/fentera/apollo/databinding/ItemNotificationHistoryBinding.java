/*
 * Gives typed access to the date text, message text and divider of one item_notification_history
 * row. inflate creates the row and passes its root to bind. bind resolves the three children by id
 * in order and throws naming the first missing id; otherwise it returns a binding whose final
 * fields stay tied to that row.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemNotificationHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final View viewOnlineDivider;

  /**
   * Takes the views without checks; it is bind that guarantees they are non-null and lie under
   * rootView.
   */
  public ItemNotificationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvNotificationMessage,
      @NonNull View viewOnlineDivider) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNotificationMessage = tvNotificationMessage;
    this.viewOnlineDivider = viewOnlineDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the row, not the parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error with that id.
    int id;
    missingId: {
      id = R.id.tv_date;
      // Searches only below rootView, and a view with this id that is not a TextView throws
      // ClassCastException at this assignment.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_message;
      TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.view_online_divider;
      View viewOnlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineDivider == null) {
        break missingId;
      }

      return new ItemNotificationHistoryBinding((ConstraintLayout) rootView, tvDate,
          tvNotificationMessage, viewOnlineDivider);
    }
    // For example, a layout lacking view_online_divider passes the first two lookups, so id still
    // holds R.id.view_online_divider when the error is built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
