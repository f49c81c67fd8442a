/*
 * Binds the fragment_notification_history layout to a holder for its root, a RecyclerView and two
 * text views. Both inflate overloads end in bind, which resolves the three children in order and
 * throws a NullPointerException naming the first absent ID. The holder keeps no state beyond these
 * final references.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentNotificationHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds only the view; the binding does not set an adapter or a layout manager, so the caller
     * must.
     */
    @NonNull
    public final RecyclerView recyclerviewNotification;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final TextView tvNoNotificationHistory;

    public FragmentNotificationHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerviewNotification, @NonNull TextView tvHistoryTitle,
            @NonNull TextView tvNoNotificationHistory) {
        this.rootView = rootView;
        this.recyclerviewNotification = recyclerviewNotification;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvNoNotificationHistory = tvNoNotificationHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        ViewBinding viewBinding = FragmentNotificationHistoryBinding.inflate(inflater, null, false);
        return (FragmentNotificationHistoryBinding) viewBinding;
    }

    @NonNull
    public static FragmentNotificationHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; with the flag true the root is added to parent
        // explicitly, and with it false the parent only shapes layout parameters.
        View root = inflater.inflate(R.layout.fragment_notification_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationHistoryBinding bind(@NonNull View rootView) {

        // Set before every lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.recyclerview_notification;
            RecyclerView recyclerviewNotification = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewNotification == null) {
                break missingId;
            }

            id = R.id.tv_history_title;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_notification_history;
            TextView tvNoNotificationHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvNoNotificationHistory == null) {
                break missingId;
            }

            // The cast waits until all three views are found, so a missing child is reported
            // before a root of the wrong type.
            return new FragmentNotificationHistoryBinding((ConstraintLayout) rootView,
                    recyclerviewNotification, tvHistoryTitle, tvNoNotificationHistory);
        }
        // For example, with the title absent the break leaves the title's ID here, and the message
        // ends with the tv_history_title resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
