/*
 * Binds the twenty-two required views of the activity_enroll_in_auto_pay layout to typed final
 * fields. These are text views, buttons, two card containers, an email entry field with its
 * surrounding layout, a checkbox, a toolbar, a separator and an included selected-account layout.
 * inflate inflates the layout and hands its root to bind. bind walks the ids in a fixed order,
 * nesting one null check per view. The included layout is wrapped in its own binding object. If
 * any view is absent, bind throws a NullPointerException naming the first missing id, so callers
 * either get every field filled or no binding at all.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityEnrollInAutoPayBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the root to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView accountNumberTitle;

    @NonNull
    public final TextView accountType;

    @NonNull
    public final TextView accountTypeTitle;

    @NonNull
    public final TextView bankAccountNumber;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnTermsOfServices;

    /**
     * Each CardView is found by its own id, so the text views inside it are still reached directly
     * from the root.
     */
    @NonNull
    public final CardView containerAccountDetail;

    @NonNull
    public final CardView containerAutoPayAction;

    /**
     * emailInput and emailListDropDown are looked up separately. The AutoCompleteTextView is its
     * own field, not something fetched through the TextInputLayout.
     */
    @NonNull
    public final AutoCompleteTextView emailInput;

    @NonNull
    public final TextInputLayout emailListDropDown;

    @NonNull
    public final TextView nextBillDraftDate;

    /**
     * Binding object for the included selected-account layout; that layout's children are reached
     * through it.
     */
    @NonNull
    public final SelectedAccountLayoutBinding selectedAccountLayout;

    @NonNull
    public final CheckBox termsOfServices;

    @NonNull
    public final SoCoToolbar toolbar;

    @NonNull
    public final TextView txtAutoPayInfo;

    @NonNull
    public final TextView txtBankName;

    @NonNull
    public final TextView txtDescReviewAutoPay;

    @NonNull
    public final TextView txtEnrollmentConfirmation;

    @NonNull
    public final TextView txtProjectDraftDate;

    @NonNull
    public final TextView txtReviewAutoPay;

    /**
     * Typed as a plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Takes the root plus one argument per required view, twenty-three in all, and stores them
     * without checks. Argument order must match the field order used in bind's final call.
     */
    public ActivityEnrollInAutoPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountNumberTitle, @NonNull TextView accountType,
            @NonNull TextView accountTypeTitle, @NonNull TextView bankAccountNumber,
            @NonNull Button btnCancel, @NonNull Button btnSubmit,
            @NonNull Button btnTermsOfServices, @NonNull CardView containerAccountDetail,
            @NonNull CardView containerAutoPayAction, @NonNull AutoCompleteTextView emailInput,
            @NonNull TextInputLayout emailListDropDown, @NonNull TextView nextBillDraftDate,
            @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
            @NonNull CheckBox termsOfServices, @NonNull SoCoToolbar toolbar,
            @NonNull TextView txtAutoPayInfo, @NonNull TextView txtBankName,
            @NonNull TextView txtDescReviewAutoPay, @NonNull TextView txtEnrollmentConfirmation,
            @NonNull TextView txtProjectDraftDate, @NonNull TextView txtReviewAutoPay,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.accountNumberTitle = accountNumberTitle;
        this.accountType = accountType;
        this.accountTypeTitle = accountTypeTitle;
        this.bankAccountNumber = bankAccountNumber;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.btnTermsOfServices = btnTermsOfServices;
        this.containerAccountDetail = containerAccountDetail;
        this.containerAutoPayAction = containerAutoPayAction;
        this.emailInput = emailInput;
        this.emailListDropDown = emailListDropDown;
        this.nextBillDraftDate = nextBillDraftDate;
        this.selectedAccountLayout = selectedAccountLayout;
        this.termsOfServices = termsOfServices;
        this.toolbar = toolbar;
        this.txtAutoPayInfo = txtAutoPayInfo;
        this.txtBankName = txtBankName;
        this.txtDescReviewAutoPay = txtDescReviewAutoPay;
        this.txtEnrollmentConfirmation = txtEnrollmentConfirmation;
        this.txtProjectDraftDate = txtProjectDraftDate;
        this.txtReviewAutoPay = txtReviewAutoPay;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnrollInAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root receives no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnrollInAutoPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params while the root stays detached during
        // inflation. The explicit addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_enroll_in_auto_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnrollInAutoPayBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Whenever a lookup returns null, the rest of the nested ifs
        // are skipped and control falls out of the labeled block with id still set to the missing
        // view's id.
        int id;
        missingId: {
            // Lookups run in this fixed order, so with several views missing only the earliest one
            // is reported. For example, with both btn_submit and toolbar absent, the message names
            // btn_submit.
            id = R.id.account_number_title;
            TextView accountNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberTitle != null) {
                id = R.id.account_type;
                TextView accountType = ViewBindings.findChildViewById(rootView, id);
                if (accountType != null) {
                    id = R.id.account_type_title;
                    TextView accountTypeTitle = ViewBindings.findChildViewById(rootView, id);
                    if (accountTypeTitle != null) {
                        id = R.id.bank_account_number;
                        TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
                        if (bankAccountNumber != null) {
                            id = R.id.btn_cancel;
                            // findChildViewById returns its result typed to the variable it is
                            // assigned to. A view carrying this id but of another class therefore
                            // causes a ClassCastException, not a null.
                            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
                            if (btnCancel != null) {
                                id = R.id.btn_submit;
                                Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
                                if (btnSubmit != null) {
                                    id = R.id.btn_terms_of_services;
                                    Button btnTermsOfServices = ViewBindings.findChildViewById(rootView, id);
                                    if (btnTermsOfServices != null) {
                                        id = R.id.container_account_detail;
                                        CardView containerAccountDetail = ViewBindings.findChildViewById(rootView, id);
                                        if (containerAccountDetail != null) {
                                            id = R.id.container_auto_pay_action;
                                            CardView containerAutoPayAction = ViewBindings.findChildViewById(rootView, id);
                                            if (containerAutoPayAction != null) {
                                                id = R.id.email_input;
                                                // The entry field and its layout are checked one
                                                // after the other. If the TextInputLayout is found
                                                // but the AutoCompleteTextView is not, the error
                                                // names email_input.
                                                AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
                                                if (emailInput != null) {
                                                    id = R.id.email_list_drop_down;
                                                    TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
                                                    if (emailListDropDown != null) {
                                                        id = R.id.next_bill_draft_date;
                                                        TextView nextBillDraftDate = ViewBindings.findChildViewById(rootView, id);
                                                        if (nextBillDraftDate != null) {
                                                            id = R.id.selected_account_layout;
                                                            // Found as a plain View first, because it is an
                                                            // included layout that gets its own binding object
                                                            // next.
                                                            View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (selectedAccountLayout != null) {
                                                                // The included layout is bound here, before the
                                                                // remaining lookups, so a failure inside that
                                                                // binding happens before termsOfServices or toolbar
                                                                // are checked.
                                                                SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);
                                                                id = R.id.terms_of_services;
                                                                CheckBox termsOfServices = ViewBindings.findChildViewById(rootView, id);
                                                                if (termsOfServices != null) {
                                                                    id = R.id.toolbar;
                                                                    // The same toolbar id is used by other layouts, but
                                                                    // this lookup only searches below this layout's
                                                                    // root.
                                                                    SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbar != null) {
                                                                        id = R.id.txt_auto_pay_info;
                                                                        TextView txtAutoPayInfo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtAutoPayInfo != null) {
                                                                            id = R.id.txt_bank_name;
                                                                            TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtBankName != null) {
                                                                                id = R.id.txt_desc_review_auto_pay;
                                                                                TextView txtDescReviewAutoPay = ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtDescReviewAutoPay != null) {
                                                                                    id = R.id.txt_enrollment_confirmation;
                                                                                    TextView txtEnrollmentConfirmation = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtEnrollmentConfirmation != null) {
                                                                                        id = R.id.txt_project_draft_date;
                                                                                        TextView txtProjectDraftDate = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtProjectDraftDate != null) {
                                                                                            id = R.id.txt_review_auto_pay;
                                                                                            TextView txtReviewAutoPay = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtReviewAutoPay != null) {
                                                                                                id = R.id.view_separator;
                                                                                                // Last of the twenty-two lookups. Only when it
                                                                                                // succeeds is the binding constructed.
                                                                                                View viewSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewSeparator != null) {
                                                                                                    // The cast throws ClassCastException if the root is
                                                                                                    // not a ConstraintLayout. All other references here
                                                                                                    // are already known to be non-null.
                                                                                                    return new ActivityEnrollInAutoPayBinding((ConstraintLayout) rootView, accountNumberTitle, accountType, accountTypeTitle, bankAccountNumber, btnCancel, btnSubmit, btnTermsOfServices, containerAccountDetail, containerAutoPayAction, emailInput, emailListDropDown, nextBillDraftDate, binding_selectedAccountLayout, termsOfServices, toolbar, txtAutoPayInfo, txtBankName, txtDescReviewAutoPay, txtEnrollmentConfirmation, txtProjectDraftDate, txtReviewAutoPay, viewSeparator);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txt_bank_name is missing, the earlier sixteen views are found, id is left at
        // R.id.txt_bank_name, and the message ends with that view's resource name in the form
        // package:id/txt_bank_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
