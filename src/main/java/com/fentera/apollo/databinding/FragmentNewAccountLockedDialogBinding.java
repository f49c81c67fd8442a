/*
 * Binds the account-locked dialog layout into typed fields for its buttons, texts, icon, card and
 * loading frame. inflate builds R.layout.fragment_new_account_locked_dialog and hands it to bind.
 * bind looks up seven children by ID and throws a NullPointerException naming the first one that
 * is absent. The root ConstraintLayout is not looked up by ID; it fills both rootView and
 * logInFailedFrameContainer.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentNewAccountLockedDialogBinding implements ViewBinding {
    @NonNull
    public final Button buttonHowToUnlock;
    @NonNull
    public final FrameLayout loadingSpinnerFrame;
    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout logInFailedFrameContainer;
    @NonNull
    public final LinearLayout styledDialogCard;
    @NonNull
    public final TextView styledDialogText;
    @NonNull
    public final TextView styledDialogTitle;
    @NonNull
    public final ImageView styledDialogTopIcon;
    @NonNull
    public final Button styledPositiveButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the views with no checks; bind is the path that proves each one exists before calling
     * this.
     */
    public FragmentNewAccountLockedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonHowToUnlock, @NonNull FrameLayout loadingSpinnerFrame, @NonNull ConstraintLayout logInFailedFrameContainer, @NonNull LinearLayout styledDialogCard, @NonNull TextView styledDialogText, @NonNull TextView styledDialogTitle, @NonNull ImageView styledDialogTopIcon, @NonNull Button styledPositiveButton) {
        this.rootView = rootView;
        this.buttonHowToUnlock = buttonHowToUnlock;
        this.loadingSpinnerFrame = loadingSpinnerFrame;
        this.logInFailedFrameContainer = logInFailedFrameContainer;
        this.styledDialogCard = styledDialogCard;
        this.styledDialogText = styledDialogText;
        this.styledDialogTitle = styledDialogTitle;
        this.styledDialogTopIcon = styledDialogTopIcon;
        this.styledPositiveButton = styledPositiveButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that is held in logInFailedFrameContainer.
        return this.rootView;
    }

    @NonNull
    public static FragmentNewAccountLockedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewAccountLockedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets layout params be built for it while
        // attaching happens below; attachToParent true with a null parent makes parent.addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_new_account_locked_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewAccountLockedDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the final message names the first missing view.
        // Example: if button_how_to_unlock and loading_spinner_frame are found but
        // styled_dialog_card is not, id is R.id.styled_dialog_card when the throw is reached.
        int id = R.id.button_how_to_unlock;
        Button button_how_to_unlock = (Button) ViewBindings.findChildViewById(rootView, R.id.button_how_to_unlock);
        if (button_how_to_unlock != null) {
            id = R.id.loading_spinner_frame;
            FrameLayout loading_spinner_frame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_spinner_frame);
            if (loading_spinner_frame != null) {
                // The root is cast in the middle of the chain, so a root that is not a
                // ConstraintLayout raises ClassCastException before the five later lookups run.
                ConstraintLayout log_in_failed_frame_container = (ConstraintLayout) rootView;
                id = R.id.styled_dialog_card;
                LinearLayout styled_dialog_card = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.styled_dialog_card);
                if (styled_dialog_card != null) {
                    id = R.id.styled_dialog_text;
                    TextView styled_dialog_text = (TextView) ViewBindings.findChildViewById(rootView, R.id.styled_dialog_text);
                    if (styled_dialog_text != null) {
                        id = R.id.styled_dialog_title;
                        TextView styled_dialog_title = (TextView) ViewBindings.findChildViewById(rootView, R.id.styled_dialog_title);
                        if (styled_dialog_title != null) {
                            id = R.id.styled_dialog_top_icon;
                            ImageView styled_dialog_top_icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.styled_dialog_top_icon);
                            if (styled_dialog_top_icon != null) {
                                id = R.id.styled_positive_button;
                                Button styled_positive_button = (Button) ViewBindings.findChildViewById(rootView, R.id.styled_positive_button);
                                if (styled_positive_button != null) {
                                    // log_in_failed_frame_container is passed twice, once as the
                                    // root and once as the field of the same name.
                                    return new FragmentNewAccountLockedDialogBinding(log_in_failed_frame_container, button_how_to_unlock, loading_spinner_frame, log_in_failed_frame_container, styled_dialog_card, styled_dialog_text, styled_dialog_title, styled_dialog_top_icon, styled_positive_button);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name so the message names the
        // missing view; the exception type is NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
