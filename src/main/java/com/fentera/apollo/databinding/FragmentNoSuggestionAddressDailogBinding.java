/*
 * Binds the fragment_no_suggestion_address_dailog layout to a holder that exposes its root
 * ConstraintLayout, an icon, four text views and two buttons. Callers can inflate, which inflates
 * without attaching and then may add the view to a parent, or pass an already inflated root
 * straight to bind. bind resolves the seven children in a fixed order and stops at the first
 * missing one, throwing a NullPointerException whose message carries that view's resource name.
 * Otherwise it builds the holder of final fields in one constructor call.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentNoSuggestionAddressDailogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addValidationDialogTopIcon;

    @NonNull
    public final TextView addressDialogTitle;

    @NonNull
    public final Button buttonConfirmAddress;

    @NonNull
    public final Button buttonEditAddress;

    @NonNull
    public final TextView dialogDetailText;

    @NonNull
    public final TextView dialogEnteredText;

    @NonNull
    public final TextView userEnteredAddress;

    /**
     * Stores references only and checks nothing, so the non-null promise on the fields holds only
     * because bind found every view.
     */
    public FragmentNoSuggestionAddressDailogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addValidationDialogTopIcon, @NonNull TextView addressDialogTitle,
            @NonNull Button buttonConfirmAddress, @NonNull Button buttonEditAddress,
            @NonNull TextView dialogDetailText, @NonNull TextView dialogEnteredText,
            @NonNull TextView userEnteredAddress) {
        this.rootView = rootView;
        this.addValidationDialogTopIcon = addValidationDialogTopIcon;
        this.addressDialogTitle = addressDialogTitle;
        this.buttonConfirmAddress = buttonConfirmAddress;
        this.buttonEditAddress = buttonEditAddress;
        this.dialogDetailText = dialogDetailText;
        this.dialogEnteredText = dialogEnteredText;
        this.userEnteredAddress = userEnteredAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoSuggestionAddressDailogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no layout parameters from a container until it
        // is added to one.
        ViewBinding viewBinding = FragmentNoSuggestionAddressDailogBinding.inflate(inflater, null, false);
        return (FragmentNoSuggestionAddressDailogBinding) viewBinding;
    }

    @NonNull
    public static FragmentNoSuggestionAddressDailogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_no_suggestion_address_dailog, parent, false);
        // Only this flag decides attachment; a parent passed with the flag false just supplies
        // layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoSuggestionAddressDailogBinding bind(@NonNull View rootView) {

        // Updated before each lookup so the error path after the block can report exactly which
        // view was missing.
        int id;
        missingId: {
            id = R.id.add_validation_dialog_top_icon;
            // findChildViewById takes its return type from the variable, so a view with this ID
            // but a different class throws ClassCastException here instead of reaching the null
            // check.
            ImageView addValidationDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (addValidationDialogTopIcon == null) {
                break missingId;
            }

            id = R.id.address_dialog_title;
            TextView addressDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressDialogTitle == null) {
                break missingId;
            }

            id = R.id.button_confirm_address;
            Button buttonConfirmAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirmAddress == null) {
                break missingId;
            }

            id = R.id.button_edit_address;
            Button buttonEditAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditAddress == null) {
                break missingId;
            }

            id = R.id.dialog_detail_text;
            TextView dialogDetailText = ViewBindings.findChildViewById(rootView, id);
            if (dialogDetailText == null) {
                break missingId;
            }

            id = R.id.dialog_entered_text;
            TextView dialogEnteredText = ViewBindings.findChildViewById(rootView, id);
            if (dialogEnteredText == null) {
                break missingId;
            }

            id = R.id.user_entered_address;
            TextView userEnteredAddress = ViewBindings.findChildViewById(rootView, id);
            if (userEnteredAddress == null) {
                break missingId;
            }

            // Casting the root only here means a missing child is reported before a root of the
            // wrong type; a root that is not a ConstraintLayout but has all seven children throws
            // ClassCastException at this point.
            return new FragmentNoSuggestionAddressDailogBinding((ConstraintLayout) rootView,
                    addValidationDialogTopIcon, addressDialogTitle, buttonConfirmAddress,
                    buttonEditAddress, dialogDetailText, dialogEnteredText, userEnteredAddress);
        }
        // getResourceName turns the saved ID into a package:type/entry string; for example, a
        // missing edit button is named by its button_edit_address entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
