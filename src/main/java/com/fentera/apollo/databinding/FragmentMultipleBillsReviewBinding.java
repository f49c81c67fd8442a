/*
 * Binds the multiple-bills review layout into one object whose fields give typed, non-null access
 * to its views. inflate builds the view tree from R.layout.fragment_multiple_bills_review and
 * hands it to bind. bind looks up twelve children by ID in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that ID. The constructor runs
 * only when every lookup succeeds, so a binding returned by bind never holds a null field. All
 * fields are final and set once, so a binding keeps pointing at the same views for as long as it
 * lives.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentMultipleBillsReviewBinding implements ViewBinding {
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonContinue;
    @NonNull
    public final CardView cardViewPaymentTotal;
    @NonNull
    public final RecyclerView recyclerViewMultipleBills;
    /**
     * Not looked up by ID: bind takes the view it was given, casts it to ConstraintLayout, and
     * getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textviewDescription;
    @NonNull
    public final TextView textviewEmailId;
    @NonNull
    public final TextView textviewIneligibleDescription;
    @NonNull
    public final TextView textviewNoAccountSelectedError;
    @NonNull
    public final TextView textviewNotification;
    @NonNull
    public final TextView textviewPaymentAmount;
    @NonNull
    public final TextView textviewPaymentTotalTitle;
    /**
     * Held as a plain View because bind does not cast it to a narrower type, so only View methods
     * are available through this field.
     */
    @NonNull
    public final View viewNotificationDivider;

    /**
     * Stores the given views as they are, with no null or type checks; bind proves each view
     * exists before calling this, so a caller who builds a binding directly carries that duty.
     */
    public FragmentMultipleBillsReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull CardView cardViewPaymentTotal, @NonNull RecyclerView recyclerViewMultipleBills, @NonNull TextView textviewDescription, @NonNull TextView textviewEmailId, @NonNull TextView textviewIneligibleDescription, @NonNull TextView textviewNoAccountSelectedError, @NonNull TextView textviewNotification, @NonNull TextView textviewPaymentAmount, @NonNull TextView textviewPaymentTotalTitle, @NonNull View viewNotificationDivider) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonContinue = buttonContinue;
        this.cardViewPaymentTotal = cardViewPaymentTotal;
        this.recyclerViewMultipleBills = recyclerViewMultipleBills;
        this.textviewDescription = textviewDescription;
        this.textviewEmailId = textviewEmailId;
        this.textviewIneligibleDescription = textviewIneligibleDescription;
        this.textviewNoAccountSelectedError = textviewNoAccountSelectedError;
        this.textviewNotification = textviewNotification;
        this.textviewPaymentAmount = textviewPaymentAmount;
        this.textviewPaymentTotalTitle = textviewPaymentTotalTitle;
        this.viewNotificationDivider = viewNotificationDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that inflate created or that was passed to bind.
        return this.rootView;
    }

    @NonNull
    public static FragmentMultipleBillsReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML cannot be turned
        // into layout params, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultipleBillsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // that suit that parent, while attaching is left to the step below; attachToParent true
        // with a null parent makes parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_multiple_bills_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultipleBillsReviewBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null and
        // control falls out of the nested ifs, the message at the end names exactly that view.
        // Example: if the first four views are found but textview_description is absent, id is
        // R.id.textview_description when the throw is reached.
        int id = R.id.button_cancel;
        // findChildViewById searches beneath rootView, not rootView itself. The cast assumes the
        // layout declares this ID on a Button; any other widget type raises ClassCastException
        // instead of the missing-view error.
        Button button_cancel = (Button) ViewBindings.findChildViewById(rootView, R.id.button_cancel);
        if (button_cancel != null) {
            id = R.id.button_continue;
            Button button_continue = (Button) ViewBindings.findChildViewById(rootView, R.id.button_continue);
            if (button_continue != null) {
                id = R.id.card_view_payment_total;
                CardView card_view_payment_total = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view_payment_total);
                if (card_view_payment_total != null) {
                    id = R.id.recycler_view_multiple_bills;
                    RecyclerView recycler_view_multiple_bills = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_multiple_bills);
                    if (recycler_view_multiple_bills != null) {
                        id = R.id.textview_description;
                        TextView textview_description = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview_description);
                        if (textview_description != null) {
                            id = R.id.textview_email_id;
                            TextView textview_email_id = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview_email_id);
                            if (textview_email_id != null) {
                                id = R.id.textview_ineligible_description;
                                TextView textview_ineligible_description = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview_ineligible_description);
                                if (textview_ineligible_description != null) {
                                    id = R.id.textview_no_account_selected_error;
                                    TextView textview_no_account_selected_error = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview_no_account_selected_error);
                                    if (textview_no_account_selected_error != null) {
                                        id = R.id.textview_notification;
                                        TextView textview_notification = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview_notification);
                                        if (textview_notification != null) {
                                            id = R.id.textview_payment_amount;
                                            TextView textview_payment_amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview_payment_amount);
                                            if (textview_payment_amount != null) {
                                                id = R.id.textview_payment_total_title;
                                                TextView textview_payment_total_title = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview_payment_total_title);
                                                if (textview_payment_total_title != null) {
                                                    id = R.id.view_notification_divider;
                                                    View view_notification_divider = ViewBindings.findChildViewById(rootView, R.id.view_notification_divider);
                                                    if (view_notification_divider != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after all twelve lookups succeed, so a missing
                                                        // child is reported before a wrong root type could
                                                        // raise ClassCastException.
                                                        return new FragmentMultipleBillsReviewBinding((ConstraintLayout) rootView, button_cancel, button_continue, card_view_payment_total, recycler_view_multiple_bills, textview_description, textview_email_id, textview_ineligible_description, textview_no_account_selected_error, textview_notification, textview_payment_amount, textview_payment_total_title, view_notification_divider);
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
        // getResourceName turns the int ID into its full resource name, one ending in
        // id/button_continue for example, so the message names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException even though nothing was dereferenced, so code that
        // wants to catch a missing-view failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
