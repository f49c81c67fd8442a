/*
 * Builds a typed holder for the views of the pay-now notification layout. The two inflate methods
 * create the layout view and pass it to bind. bind looks up fifteen child views by resource ID in
 * a fixed order and stops at the first one that is absent, throwing with that ID's resource name.
 * When all are found it passes the root and every view to the constructor, and callers reach the
 * root through getRoot. All fields are final and are set once, so a binding never changes after
 * bind returns.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

/**
 * The type Fragment pay now notification binding.
 */
public final class FragmentPayNowNotificationBinding implements ViewBinding {
    /**
     * The root of the inflated layout, also returned by getRoot. bind casts the view it is given
     * to ConstraintLayout only after every child lookup succeeds, so a root of another type fails
     * with ClassCastException at that point rather than with the missing-view message.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Btn terms of paperless.
     */
    @NonNull
    public final Button btnTermsOfPaperless;
    /**
     * The Button add email.
     */
    @NonNull
    public final Button buttonAddEmail;
    /**
     * The Button add phone.
     */
    @NonNull
    public final Button buttonAddPhone;
    /**
     * The Button cancel.
     */
    @NonNull
    public final Button buttonCancel;
    /**
     * The Button continue.
     */
    @NonNull
    public final Button buttonContinue;
    /**
     * The Button review payment.
     */
    @NonNull
    public final Button buttonReviewPayment;
    /**
     * The Email input.
     */
    @NonNull
    public final AutoCompleteTextView emailInput;
    /**
     * The Email list drop down.
     */
    @NonNull
    public final TextInputLayout emailListDropDown;
    /**
     * The Enroll paperless billing.
     */
    @NonNull
    public final CheckBox enrollPaperlessBilling;
    /**
     * The Invalid email.
     */
    @NonNull
    public final TextView invalidEmail;
    /**
     * The Notification text.
     */
    @NonNull
    public final TextView notificationText;
    /**
     * The Phone list drop down.
     */
    @NonNull
    public final TextInputLayout phoneListDropDown;
    /**
     * The Phone number input.
     */
    @NonNull
    public final AutoCompleteTextView phoneNumberInput;
    /**
     * The Select a number.
     */
    @NonNull
    public final TextView selectANumber;
    /**
     * The Select an email.
     */
    @NonNull
    public final TextView selectAnEmail;

    /**
     * Stores each argument as given and runs no checks of its own. The non-null annotations hold
     * when the binding comes from bind, because bind calls this only after every lookup has
     * returned a view.
     */
    public FragmentPayNowNotificationBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull Button btnTermsOfPaperless,
                                              @NonNull Button buttonAddEmail,
                                              @NonNull Button buttonAddPhone,
                                              @NonNull Button buttonCancel,
                                              @NonNull Button buttonContinue,
                                              @NonNull Button buttonReviewPayment,
                                              @NonNull AutoCompleteTextView emailInput,
                                              @NonNull TextInputLayout emailListDropDown,
                                              @NonNull CheckBox enrollPaperlessBilling,
                                              @NonNull TextView invalidEmail,
                                              @NonNull TextView notificationText,
                                              @NonNull TextInputLayout phoneListDropDown,
                                              @NonNull AutoCompleteTextView phoneNumberInput,
                                              @NonNull TextView selectANumber,
                                              @NonNull TextView selectAnEmail) {
        this.rootView = rootView;
        this.btnTermsOfPaperless = btnTermsOfPaperless;
        this.buttonAddEmail = buttonAddEmail;
        this.buttonAddPhone = buttonAddPhone;
        this.buttonCancel = buttonCancel;
        this.buttonContinue = buttonContinue;
        this.buttonReviewPayment = buttonReviewPayment;
        this.emailInput = emailInput;
        this.emailListDropDown = emailListDropDown;
        this.enrollPaperlessBilling = enrollPaperlessBilling;
        this.invalidEmail = invalidEmail;
        this.notificationText = notificationText;
        this.phoneListDropDown = phoneListDropDown;
        this.phoneNumberInput = phoneNumberInput;
        this.selectANumber = selectANumber;
        this.selectAnEmail = selectAnEmail;
    }

    /**
     * Returns the same root view that bind received, typed as ConstraintLayout, so the caller does
     * not need to cast it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment pay now notification binding.
     *
     * @param inflater the inflater
     * @return the fragment pay now notification binding
     */
    @NonNull
    public static FragmentPayNowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent. Layout parameters
        // that a parent would supply are not generated for it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment pay now notification binding.
     *
     * @param inflater  the inflater
     * @param parent    the parent
     * @param attachToParent the attach to parent
     * @return the fragment pay now notification binding
     */
    @NonNull
    public static FragmentPayNowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout parameters can be generated from it, but
        // the inflater is always told not to attach. Attaching, when asked for, happens on the
        // next line. A parent must be non-null whenever attachToParent is true, or parent.addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pay_now_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    /**
     * Bind fragment pay now notification binding.
     *
     * @param rootView the root view
     * @return the fragment pay now notification binding
     */
    @NonNull
    public static FragmentPayNowNotificationBinding bind(@NonNull View rootView) {

        // Prefix of the exception message; the resource name of the missing ID is appended to it
        // at the end of the method.
        final String missingId = "Missing required view with ID: ";
        // id always holds the ID of the current lookup. Each step overwrites it just before
        // searching, so when a check fails, the value left here is exactly the ID that was not
        // found.
        int id = R.id.btn_terms_of_paperless;


        // findChildViewById returns null when no descendant of rootView has this ID. The target
        // type is inferred from the variable, so a view of another class with this ID fails with
        // ClassCastException instead of null.
        Button btnTermsOfPaperless = ViewBindings.findChildViewById(rootView, id);

        // Each check guards the next lookup, and the nesting follows the field order. The first
        // absent view ends the search, and every later view is never looked up.
        if (btnTermsOfPaperless != null) {

            id = R.id.button_add_email;
            Button buttonAddEmail = ViewBindings.findChildViewById(rootView, id);

            if (buttonAddEmail != null) {

                id = R.id.button_add_phone;
                Button buttonAddPhone = ViewBindings.findChildViewById(rootView, id);

                if (buttonAddPhone != null) {

                    id = R.id.button_cancel;
                    Button buttonCancel = ViewBindings.findChildViewById(rootView, id);

                    if (buttonCancel != null) {

                        id = R.id.button_continue;
                        Button buttonContinue = ViewBindings.findChildViewById(rootView, id);

                        if (buttonContinue != null) {

                            id = R.id.button_review_payment;
                            Button buttonReviewPayment = ViewBindings.findChildViewById(rootView, id);

                            if (buttonReviewPayment != null) {

                                // Looked up from the root, not from inside emailListDropDown. The
                                // layout only needs to contain both IDs somewhere under the root.
                                id = R.id.email_input;
                                AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);

                                if (emailInput != null) {

                                    id = R.id.email_list_drop_down;
                                    TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);

                                    if (emailListDropDown != null) {

                                        id = R.id.enroll_paperless_billing;
                                        CheckBox enrollPaperlessBilling = ViewBindings.findChildViewById(rootView, id);

                                        if (enrollPaperlessBilling != null) {

                                            id = R.id.invalid_email;
                                            TextView invalidEmail = ViewBindings.findChildViewById(rootView, id);

                                            if (invalidEmail != null) {

                                                id = R.id.notification_text;
                                                TextView notificationText = ViewBindings.findChildViewById(rootView, id);

                                                if (notificationText != null) {

                                                    id = R.id.phone_list_drop_down;
                                                    // As with the email pair, this TextInputLayout and
                                                    // phoneNumberInput below are found separately by
                                                    // their own IDs.
                                                    TextInputLayout phoneListDropDown = ViewBindings.findChildViewById(rootView, id);

                                                    if (phoneListDropDown != null) {

                                                        id = R.id.phone_number_input;
                                                        AutoCompleteTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);

                                                        if (phoneNumberInput != null) {

                                                            id = R.id.select_a_number;
                                                            TextView selectANumber = ViewBindings.findChildViewById(rootView, id);

                                                            if (selectANumber != null) {

                                                                id = R.id.select_an_email;
                                                                TextView selectAnEmail = ViewBindings.findChildViewById(rootView, id);

                                                                if (selectAnEmail != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The same root object is used here as the
                                                                    // ConstraintLayout root field.
                                                                    return new FragmentPayNowNotificationBinding((ConstraintLayout) rootView,
                                                                            btnTermsOfPaperless, buttonAddEmail, buttonAddPhone, buttonCancel, buttonContinue,
                                                                            buttonReviewPayment, emailInput, emailListDropDown, enrollPaperlessBilling, invalidEmail,
                                                                            notificationText, phoneListDropDown, phoneNumberInput, selectANumber, selectAnEmail);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full name in the form package:type/entry. For example, if
        // select_a_number is absent, id still equals R.id.select_a_number, and the message ends
        // with that entry's full name.
        String missingId2 = rootView.getResources().getResourceName(id);
        // bind never returns null or a partial binding: a layout that lacks any one of the fifteen
        // IDs always ends here.
        throw new NullPointerException(missingId + missingId2);
    }
}
