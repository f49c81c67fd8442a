/*
 * Holds typed references to a dialog layout made of a card with a title, a body text, a top icon
 * and two buttons, built either by inflate, which creates the tree from
 * R.layout.fragment_payment_card_dialog, or by bind on an existing tree. bind checks each required
 * child by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPaymentCardDialogBinding implements ViewBinding {
    /**
     * rootView and logInFailedFrameContainer hold the same FrameLayout object, so changes made
     * through either field affect the same view.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout logInFailedFrameContainer;

    @NonNull
    public final ConstraintLayout styledDialogCard;

    @NonNull
    public final TextView styledDialogText;

    @NonNull
    public final TextView styledDialogTitle;

    @NonNull
    public final ImageView styledDialogTopIcon;

    @NonNull
    public final Button styledNegativeButton;

    @NonNull
    public final Button styledPositiveButton;

    public FragmentPaymentCardDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout logInFailedFrameContainer,
            @NonNull ConstraintLayout styledDialogCard, @NonNull TextView styledDialogText,
            @NonNull TextView styledDialogTitle, @NonNull ImageView styledDialogTopIcon,
            @NonNull Button styledNegativeButton, @NonNull Button styledPositiveButton) {
        this.rootView = rootView;
        this.logInFailedFrameContainer = logInFailedFrameContainer;
        this.styledDialogCard = styledDialogCard;
        this.styledDialogText = styledDialogText;
        this.styledDialogTitle = styledDialogTitle;
        this.styledDialogTopIcon = styledDialogTopIcon;
        this.styledNegativeButton = styledNegativeButton;
        this.styledPositiveButton = styledPositiveButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentCardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the new dialog root, not parent, comes back and is bound;
        // attaching is done separately below and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment_card_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentCardDialogBinding bind(@NonNull View rootView) {
        // Assigned only from the first lookup onward, which is enough because the container needs
        // no lookup and so no break can happen before id is set.
        int id;
        missingId: {
            // The root view doubles as the frame container
            FrameLayout logInFailedFrameContainer = (FrameLayout) rootView;

            // The root cast just above throws ClassCastException for a root that is not a
            // FrameLayout before any lookup runs, so that case never reaches the missing-id
            // message.
            id = R.id.styled_dialog_card;
            ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
            if (styledDialogCard == null) {
                break missingId;
            }

            id = R.id.styled_dialog_text;
            TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
            if (styledDialogText == null) {
                break missingId;
            }

            id = R.id.styled_dialog_title;
            TextView styledDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (styledDialogTitle == null) {
                break missingId;
            }

            id = R.id.styled_dialog_top_icon;
            ImageView styledDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (styledDialogTopIcon == null) {
                break missingId;
            }

            id = R.id.styled_negative_button;
            Button styledNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (styledNegativeButton == null) {
                break missingId;
            }

            id = R.id.styled_positive_button;
            Button styledPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (styledPositiveButton == null) {
                break missingId;
            }

            // The root is cast to FrameLayout a second time here, so the rootView and
            // logInFailedFrameContainer arguments are the same object.
            return new FragmentPaymentCardDialogBinding((FrameLayout) rootView,
                    logInFailedFrameContainer, styledDialogCard, styledDialogText, styledDialogTitle,
                    styledDialogTopIcon, styledNegativeButton, styledPositiveButton);
        }
        // The saved id becomes its resource name for the message; for example, if only
        // styled_positive_button is missing, the name ends in id/styled_positive_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
