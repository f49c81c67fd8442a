/*
 * Binds the views of the activity_demand_alert layout to typed final fields, so callers can reach
 * each view without looking it up again. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from calling bind on a root that is already inflated. bind looks
 * up each required id in a fixed order and wraps the two included layouts in their own binding
 * objects. It throws a NullPointerException naming the first id it cannot find. After the
 * constructor sets the view references, an instance holds nothing else.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityDemandAlertBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the given root to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding object for the included email layout, built from the view found under
     * include_layout_email. That layout's children are reached through this object instead of by
     * new lookups on the root.
     */
    @NonNull
    public final LayoutOutageAlertEmailBinding includeLayoutEmail;

    /**
     * Binding for the included phone layout, built the same way from include_layout_phone.
     */
    @NonNull
    public final LayoutDemandAlertPhoneBinding includeLayoutPhone;

    @NonNull
    public final TextView outageAlertDesc;

    @NonNull
    public final TextView outageAlertTitle;

    /**
     * The two radio buttons and radioGroup are looked up separately by id, so each is its own
     * reference even though the buttons may sit inside the group.
     */
    @NonNull
    public final CustomRadioButton radioButtonEmail;

    @NonNull
    public final CustomRadioButton radioButtonText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final SoCoToolbar toolbar;

    /**
     * Only stores the references it is given and does no lookups or null checks; bind is the path
     * that checks every view exists before calling this.
     */
    public ActivityDemandAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutOutageAlertEmailBinding includeLayoutEmail,
            @NonNull LayoutDemandAlertPhoneBinding includeLayoutPhone,
            @NonNull TextView outageAlertDesc, @NonNull TextView outageAlertTitle,
            @NonNull CustomRadioButton radioButtonEmail, @NonNull CustomRadioButton radioButtonText,
            @NonNull RadioGroup radioGroup, @NonNull SoCoToolbar toolbar) {
        this.rootView = rootView;
        this.includeLayoutEmail = includeLayoutEmail;
        this.includeLayoutPhone = includeLayoutPhone;
        this.outageAlertDesc = outageAlertDesc;
        this.outageAlertTitle = outageAlertTitle;
        this.radioButtonEmail = radioButtonEmail;
        this.radioButtonText = radioButtonText;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemandAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemandAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params for the
        // root. Attaching is done separately below, and only when the caller asks for it.
        View root = inflater.inflate(R.layout.activity_demand_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups and checks all happen in bind, so inflate succeeds only if bind finds every
        // required view.
        return bind(root);
    }

    @NonNull
    public static ActivityDemandAlertBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup returns null, the remaining nested ifs are
        // skipped and control leaves the labeled block with id still naming the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.include_layout_email;
            View includeLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutEmail != null) {
                // The included view is wrapped in its own binding class, which finds that layout's
                // children, before the lookup moves on to the phone include.
                LayoutOutageAlertEmailBinding binding_includeLayoutEmail = LayoutOutageAlertEmailBinding.bind(includeLayoutEmail);
                id = R.id.include_layout_phone;
                View includeLayoutPhone = ViewBindings.findChildViewById(rootView, id);
                if (includeLayoutPhone != null) {
                    LayoutDemandAlertPhoneBinding binding_includeLayoutPhone = LayoutDemandAlertPhoneBinding.bind(includeLayoutPhone);
                    id = R.id.outage_alert_desc;
                    TextView outageAlertDesc = ViewBindings.findChildViewById(rootView, id);
                    if (outageAlertDesc != null) {
                        id = R.id.outage_alert_title;
                        TextView outageAlertTitle = ViewBindings.findChildViewById(rootView, id);
                        if (outageAlertTitle != null) {
                            id = R.id.radio_button_email;
                            // findChildViewById returns its result typed to the variable it is
                            // assigned to, so a view with this id but a different class fails with
                            // a ClassCastException, not a null.
                            CustomRadioButton radioButtonEmail = ViewBindings.findChildViewById(rootView, id);
                            if (radioButtonEmail != null) {
                                id = R.id.radio_button_text;
                                CustomRadioButton radioButtonText = ViewBindings.findChildViewById(rootView, id);
                                if (radioButtonText != null) {
                                    id = R.id.radio_group;
                                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (radioGroup != null) {
                                        id = R.id.toolbar;
                                        SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            // Reached only when all eight lookups succeed. The
                                            // cast throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new ActivityDemandAlertBinding((ConstraintLayout) rootView, binding_includeLayoutEmail, binding_includeLayoutPhone, outageAlertDesc, outageAlertTitle, radioButtonEmail, radioButtonText, radioGroup, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if radio_button_text is absent, id still holds R.id.radio_button_text. The
        // message then ends with that view's full resource name, in the form
        // package:id/radio_button_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
