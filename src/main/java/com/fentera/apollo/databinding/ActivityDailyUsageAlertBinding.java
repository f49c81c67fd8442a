/*
 * Binds the nine required child views of the activity_daily_usage_alert layout (buttons, an email
 * entry field with its drop-down wrapper, a toolbar and several labels) to public final fields.
 * The flow is the same as the other bindings: an inflate overload creates the tree from the layout
 * resource, and bind checks every id in a fixed order. bind either returns an instance holding all
 * nine references or throws for the first id it cannot find. The layout root is kept as rootView
 * and returned by getRoot, so the binding and its view tree share one lifetime.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityDailyUsageAlertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final AutoCompleteTextView emailInput;

    @NonNull
    public final TextInputLayout emailListDropDown;

    @NonNull
    public final SoCoToolbar toolbar;

    @NonNull
    public final TextView txtAddANewEmail;

    @NonNull
    public final TextView txtEmailAddress;

    @NonNull
    public final TextView txtGetAlert;

    @NonNull
    public final TextView txtSetUpAddContact;

    /**
     * Assigns each argument to its field as given, without any lookup. A caller that bypasses bind
     * takes on the job of passing non-null views that belong to one tree.
     */
    public ActivityDailyUsageAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnSave,
            @NonNull AutoCompleteTextView emailInput,
            @NonNull TextInputLayout emailListDropDown, @NonNull SoCoToolbar toolbar,
            @NonNull TextView txtAddANewEmail, @NonNull TextView txtEmailAddress,
            @NonNull TextView txtGetAlert, @NonNull TextView txtSetUpAddContact) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.emailInput = emailInput;
        this.emailListDropDown = emailListDropDown;
        this.toolbar = toolbar;
        this.txtAddANewEmail = txtAddANewEmail;
        this.txtEmailAddress = txtEmailAddress;
        this.txtGetAlert = txtGetAlert;
        this.txtSetUpAddContact = txtSetUpAddContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, which is the view to display or
        // attach.
        return rootView;
    }

    @NonNull
    public static ActivityDailyUsageAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyUsageAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the layout root as the value passed
        // to bind, while the parent can still supply layout params.
        View root = inflater.inflate(R.layout.activity_daily_usage_alert, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyUsageAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById is generic, so the type of the declared variable fixes the cast. A
            // view with id btn_cancel that is not a Button throws ClassCastException on this line
            // instead of being reported as missing.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.email_input;
            AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.email_list_drop_down;
            TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
            if (emailListDropDown == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up by type SoCoToolbar, so the layout must declare that class
            // under id toolbar.
            SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_add_a_new_email;
            TextView txtAddANewEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtAddANewEmail == null) {
                break missingId;
            }

            id = R.id.txt_email_address;
            TextView txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailAddress == null) {
                break missingId;
            }

            id = R.id.txt_get_alert;
            TextView txtGetAlert = ViewBindings.findChildViewById(rootView, id);
            if (txtGetAlert == null) {
                break missingId;
            }

            id = R.id.txt_set_up_add_contact;
            TextView txtSetUpAddContact = ViewBindings.findChildViewById(rootView, id);
            if (txtSetUpAddContact == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned views. The arguments follow the
            // constructor's parameter order, so any change to the field list has to change both in
            // the same way.
            return new ActivityDailyUsageAlertBinding((ConstraintLayout) rootView, btnCancel,
                    btnSave, emailInput, emailListDropDown, toolbar, txtAddANewEmail, txtEmailAddress,
                    txtGetAlert, txtSetUpAddContact);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first absent view. For example, with
        // email_input and txt_get_alert both missing, the earlier email_input is the one named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
