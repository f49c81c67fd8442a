/*
 * Holds typed references to the views of the payment-details layout, built in one of two ways.
 * inflate creates the view tree from R.layout.fragment_payment_arrangement_payment_details and
 * passes it to bind, while bind alone attaches to a tree that already exists. bind looks up each
 * required child by resource id, and on the first one it cannot find it throws a
 * NullPointerException naming that id instead of returning a partial object. The constructor only
 * stores the references it is given, so an instance built through bind is always complete. getRoot
 * returns the top ConstraintLayout for callers to attach or hand to whatever hosts the layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.KeyboardDismissListenerEditText;

public final class FragmentPaymentArrangementPaymentDetailsBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts the view it is given to ConstraintLayout, so a root of
     * another type fails with ClassCastException rather than with the missing-id message.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button buttonContinue;

    @NonNull
    public final Space buttonContinuePadding;

    /**
     * Not a view but the binding for an included calendar layout, so the views inside that include
     * are reached through this object rather than through fields of this class.
     */
    @NonNull
    public final LayoutCalendarViewBinding calendarLayout;

    @NonNull
    public final CardView cardviewPaymentDetailsTooltip;

    /**
     * Group is a ConstraintLayout helper with no content of its own; setting its visibility
     * applies to every view it references, so each of the Group fields down to groupPayToday lets
     * one call show or hide a whole section.
     */
    @NonNull
    public final Group groupCalendarView;

    @NonNull
    public final Group groupPayOnDueDate;

    @NonNull
    public final Group groupPayOnOtherDate;

    @NonNull
    public final Group groupPayToday;

    @NonNull
    public final ImageView imageCalendar;

    @NonNull
    public final ImageView imageviewPaymentDetailsTooltip;

    /**
     * Declared as the app's KeyboardDismissListenerEditText type, so bind only accepts a view of
     * that class at this id; a plain EditText there would fail the cast when the lookup result is
     * assigned.
     */
    @NonNull
    public final KeyboardDismissListenerEditText otherAmount;

    @NonNull
    public final TextView otherAmountInputInfoMessage;

    @NonNull
    public final Space spaceDatePicker;

    @NonNull
    public final TextView textviewAmountTitle;

    @NonNull
    public final TextView textviewArrangementAmount;

    @NonNull
    public final TextView textviewArrangementAmountTitle;

    @NonNull
    public final TextView textviewBalanceInFull;

    @NonNull
    public final TextView textviewBalanceInFullTitle;

    @NonNull
    public final TextView textviewDateTitle;

    @NonNull
    public final TextView textviewDueDate;

    @NonNull
    public final TextView textviewInfoMessage;

    @NonNull
    public final TextView textviewOtherAmount;

    @NonNull
    public final TextView textviewOtherAmountTitle;

    @NonNull
    public final TextView textviewOtherDate;

    @NonNull
    public final TextView textviewPayOnDueDate;

    @NonNull
    public final TextView textviewPayOnOtherDate;

    @NonNull
    public final TextView textviewPayToday;

    @NonNull
    public final TextView textviewPaymentDetails;

    @NonNull
    public final TextView textviewPaymentDetailsTooltipText;

    @NonNull
    public final TextView textviewTodayDate;

    /**
     * These View fields, down to viewPayToday, are typed only as View, so any widget placed at
     * their ids satisfies the lookup in bind.
     */
    @NonNull
    public final View viewArrangementAmount;

    @NonNull
    public final View viewBalanceInFull;

    @NonNull
    public final View viewOtherAmount;

    @NonNull
    public final View viewPayOnDueDate;

    @NonNull
    public final View viewPayOnOtherDate;

    @NonNull
    public final View viewPayToday;

    public FragmentPaymentArrangementPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonContinue, @NonNull Space buttonContinuePadding,
            @NonNull LayoutCalendarViewBinding calendarLayout,
            @NonNull CardView cardviewPaymentDetailsTooltip, @NonNull Group groupCalendarView,
            @NonNull Group groupPayOnDueDate, @NonNull Group groupPayOnOtherDate,
            @NonNull Group groupPayToday, @NonNull ImageView imageCalendar,
            @NonNull ImageView imageviewPaymentDetailsTooltip,
            @NonNull KeyboardDismissListenerEditText otherAmount,
            @NonNull TextView otherAmountInputInfoMessage, @NonNull Space spaceDatePicker,
            @NonNull TextView textviewAmountTitle, @NonNull TextView textviewArrangementAmount,
            @NonNull TextView textviewArrangementAmountTitle,
            @NonNull TextView textviewBalanceInFull,
            @NonNull TextView textviewBalanceInFullTitle, @NonNull TextView textviewDateTitle,
            @NonNull TextView textviewDueDate, @NonNull TextView textviewInfoMessage,
            @NonNull TextView textviewOtherAmount, @NonNull TextView textviewOtherAmountTitle,
            @NonNull TextView textviewOtherDate, @NonNull TextView textviewPayOnDueDate,
            @NonNull TextView textviewPayOnOtherDate, @NonNull TextView textviewPayToday,
            @NonNull TextView textviewPaymentDetails,
            @NonNull TextView textviewPaymentDetailsTooltipText, @NonNull TextView textviewTodayDate,
            @NonNull View viewArrangementAmount, @NonNull View viewBalanceInFull,
            @NonNull View viewOtherAmount, @NonNull View viewPayOnDueDate,
            @NonNull View viewPayOnOtherDate, @NonNull View viewPayToday) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonContinuePadding = buttonContinuePadding;
        this.calendarLayout = calendarLayout;
        this.cardviewPaymentDetailsTooltip = cardviewPaymentDetailsTooltip;
        this.groupCalendarView = groupCalendarView;
        this.groupPayOnDueDate = groupPayOnDueDate;
        this.groupPayOnOtherDate = groupPayOnOtherDate;
        this.groupPayToday = groupPayToday;
        this.imageCalendar = imageCalendar;
        this.imageviewPaymentDetailsTooltip = imageviewPaymentDetailsTooltip;
        this.otherAmount = otherAmount;
        this.otherAmountInputInfoMessage = otherAmountInputInfoMessage;
        this.spaceDatePicker = spaceDatePicker;
        this.textviewAmountTitle = textviewAmountTitle;
        this.textviewArrangementAmount = textviewArrangementAmount;
        this.textviewArrangementAmountTitle = textviewArrangementAmountTitle;
        this.textviewBalanceInFull = textviewBalanceInFull;
        this.textviewBalanceInFullTitle = textviewBalanceInFullTitle;
        this.textviewDateTitle = textviewDateTitle;
        this.textviewDueDate = textviewDueDate;
        this.textviewInfoMessage = textviewInfoMessage;
        this.textviewOtherAmount = textviewOtherAmount;
        this.textviewOtherAmountTitle = textviewOtherAmountTitle;
        this.textviewOtherDate = textviewOtherDate;
        this.textviewPayOnDueDate = textviewPayOnDueDate;
        this.textviewPayOnOtherDate = textviewPayOnOtherDate;
        this.textviewPayToday = textviewPayToday;
        this.textviewPaymentDetails = textviewPaymentDetails;
        this.textviewPaymentDetailsTooltipText = textviewPaymentDetailsTooltipText;
        this.textviewTodayDate = textviewTodayDate;
        this.viewArrangementAmount = viewArrangementAmount;
        this.viewBalanceInFull = viewBalanceInFull;
        this.viewOtherAmount = viewOtherAmount;
        this.viewPayOnDueDate = viewPayOnDueDate;
        this.viewPayOnOtherDate = viewPayOnOtherDate;
        this.viewPayToday = viewPayToday;
    }

    /**
     * Satisfies ViewBinding by returning the same object held in rootView, already typed as
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the inflated root gets no layout params from a parent and
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentPaymentArrangementPaymentDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent is only allowed together with attachToParent false, which is the
        // combination used here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentArrangementPaymentDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent rather than the new root, and bind needs the new root;
        // passing parent still lets the inflater build layout params that suit the parent's type.
        View root = inflater.inflate(R.layout.fragment_payment_arrangement_payment_details, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookup path runs whether or not the view was attached above.
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentArrangementPaymentDetailsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so that when a break leaves the labeled block, id still
        // holds the view that was not found; for example, if textview_due_date is absent while
        // every earlier lookup succeeded, id equals R.id.textview_due_date at the throw.
        int id;
        // The labeled block gives every failed lookup one shared exit; the block only finishes
        // normally through the return at its end, so reaching the code after the block always
        // means a required view was missing.
        missingId: {
            id = R.id.button_continue;
            // findChildViewById searches the views under rootView and yields null when none
            // carries the id; the result is cast to the declared type on assignment, so a view of
            // the wrong class throws ClassCastException here instead of taking the break.
            Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                // break leaves the whole labeled block at once, skipping the remaining lookups and
                // the return.
                break missingId;
            }

            id = R.id.button_continue_padding;
            // The declared Space is androidx.legacy.widget.Space, so a framework
            // android.widget.Space at this id would fail the cast rather than match.
            Space buttonContinuePadding = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinuePadding == null) {
                break missingId;
            }

            id = R.id.calendar_layout;
            // Fetched as a plain View first, so a missing include is reported with calendar_layout
            // as the id before any nested binding is attempted.
            View calendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout == null) {
                break missingId;
            }
            // Builds the nested binding from the include's root; any exception it throws passes
            // straight out of this method, since nothing here catches it, and the lookups below
            // are never reached.
            LayoutCalendarViewBinding binding_calendarLayout = LayoutCalendarViewBinding.bind(calendarLayout);

            id = R.id.cardview_payment_details_tooltip;
            CardView cardviewPaymentDetailsTooltip = ViewBindings.findChildViewById(rootView, id);
            if (cardviewPaymentDetailsTooltip == null) {
                break missingId;
            }

            id = R.id.group_calendar_view;
            Group groupCalendarView = ViewBindings.findChildViewById(rootView, id);
            if (groupCalendarView == null) {
                break missingId;
            }

            id = R.id.group_pay_on_due_date;
            Group groupPayOnDueDate = ViewBindings.findChildViewById(rootView, id);
            if (groupPayOnDueDate == null) {
                break missingId;
            }

            id = R.id.group_pay_on_other_date;
            Group groupPayOnOtherDate = ViewBindings.findChildViewById(rootView, id);
            if (groupPayOnOtherDate == null) {
                break missingId;
            }

            id = R.id.group_pay_today;
            Group groupPayToday = ViewBindings.findChildViewById(rootView, id);
            if (groupPayToday == null) {
                break missingId;
            }

            id = R.id.image_calendar;
            ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imageCalendar == null) {
                break missingId;
            }

            id = R.id.imageview_payment_details_tooltip;
            ImageView imageviewPaymentDetailsTooltip = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPaymentDetailsTooltip == null) {
                break missingId;
            }

            id = R.id.other_amount;
            KeyboardDismissListenerEditText otherAmount = ViewBindings.findChildViewById(rootView, id);
            if (otherAmount == null) {
                break missingId;
            }

            id = R.id.other_amount_input_info_message;
            TextView otherAmountInputInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (otherAmountInputInfoMessage == null) {
                break missingId;
            }

            id = R.id.space_date_picker;
            Space spaceDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (spaceDatePicker == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when several views are missing: only
            // the first absent one in this sequence is named, and the rest are never checked.
            id = R.id.textview_amount_title;
            TextView textviewAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewAmountTitle == null) {
                break missingId;
            }

            id = R.id.textview_arrangement_amount;
            TextView textviewArrangementAmount = ViewBindings.findChildViewById(rootView, id);
            if (textviewArrangementAmount == null) {
                break missingId;
            }

            id = R.id.textview_arrangement_amount_title;
            TextView textviewArrangementAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewArrangementAmountTitle == null) {
                break missingId;
            }

            id = R.id.textview_balance_in_full;
            TextView textviewBalanceInFull = ViewBindings.findChildViewById(rootView, id);
            if (textviewBalanceInFull == null) {
                break missingId;
            }

            id = R.id.textview_balance_in_full_title;
            TextView textviewBalanceInFullTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewBalanceInFullTitle == null) {
                break missingId;
            }

            id = R.id.textview_date_title;
            TextView textviewDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewDateTitle == null) {
                break missingId;
            }

            id = R.id.textview_due_date;
            TextView textviewDueDate = ViewBindings.findChildViewById(rootView, id);
            if (textviewDueDate == null) {
                break missingId;
            }

            id = R.id.textview_info_message;
            TextView textviewInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (textviewInfoMessage == null) {
                break missingId;
            }

            id = R.id.textview_other_amount;
            TextView textviewOtherAmount = ViewBindings.findChildViewById(rootView, id);
            if (textviewOtherAmount == null) {
                break missingId;
            }

            id = R.id.textview_other_amount_title;
            TextView textviewOtherAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewOtherAmountTitle == null) {
                break missingId;
            }

            id = R.id.textview_other_date;
            TextView textviewOtherDate = ViewBindings.findChildViewById(rootView, id);
            if (textviewOtherDate == null) {
                break missingId;
            }

            id = R.id.textview_pay_on_due_date;
            TextView textviewPayOnDueDate = ViewBindings.findChildViewById(rootView, id);
            if (textviewPayOnDueDate == null) {
                break missingId;
            }

            id = R.id.textview_pay_on_other_date;
            TextView textviewPayOnOtherDate = ViewBindings.findChildViewById(rootView, id);
            if (textviewPayOnOtherDate == null) {
                break missingId;
            }

            id = R.id.textview_pay_today;
            TextView textviewPayToday = ViewBindings.findChildViewById(rootView, id);
            if (textviewPayToday == null) {
                break missingId;
            }

            id = R.id.textview_payment_details;
            TextView textviewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (textviewPaymentDetails == null) {
                break missingId;
            }

            id = R.id.textview_payment_details_tooltip_text;
            TextView textviewPaymentDetailsTooltipText = ViewBindings.findChildViewById(rootView, id);
            if (textviewPaymentDetailsTooltipText == null) {
                break missingId;
            }

            id = R.id.textview_today_date;
            TextView textviewTodayDate = ViewBindings.findChildViewById(rootView, id);
            if (textviewTodayDate == null) {
                break missingId;
            }

            id = R.id.view_arrangement_amount;
            // As with every lookup, only a null result takes the break; because the declared type
            // is View, a wrong widget class at this id cannot cause a ClassCastException.
            View viewArrangementAmount = ViewBindings.findChildViewById(rootView, id);
            if (viewArrangementAmount == null) {
                break missingId;
            }

            id = R.id.view_balance_in_full;
            View viewBalanceInFull = ViewBindings.findChildViewById(rootView, id);
            if (viewBalanceInFull == null) {
                break missingId;
            }

            id = R.id.view_other_amount;
            View viewOtherAmount = ViewBindings.findChildViewById(rootView, id);
            if (viewOtherAmount == null) {
                break missingId;
            }

            id = R.id.view_pay_on_due_date;
            View viewPayOnDueDate = ViewBindings.findChildViewById(rootView, id);
            if (viewPayOnDueDate == null) {
                break missingId;
            }

            id = R.id.view_pay_on_other_date;
            View viewPayOnOtherDate = ViewBindings.findChildViewById(rootView, id);
            if (viewPayOnOtherDate == null) {
                break missingId;
            }

            id = R.id.view_pay_today;
            View viewPayToday = ViewBindings.findChildViewById(rootView, id);
            if (viewPayToday == null) {
                break missingId;
            }

            // Reached only after every lookup above has succeeded; the root cast to
            // ConstraintLayout happens here, last, so a root of the wrong type is found out only
            // after all children were located.
            return new FragmentPaymentArrangementPaymentDetailsBinding((ConstraintLayout) rootView,
                    buttonContinue, buttonContinuePadding, binding_calendarLayout,
                    cardviewPaymentDetailsTooltip, groupCalendarView, groupPayOnDueDate,
                    groupPayOnOtherDate, groupPayToday, imageCalendar,
                    imageviewPaymentDetailsTooltip, otherAmount, otherAmountInputInfoMessage,
                    spaceDatePicker, textviewAmountTitle, textviewArrangementAmount,
                    textviewArrangementAmountTitle, textviewBalanceInFull,
                    textviewBalanceInFullTitle, textviewDateTitle, textviewDueDate,
                    textviewInfoMessage, textviewOtherAmount, textviewOtherAmountTitle,
                    textviewOtherDate, textviewPayOnDueDate, textviewPayOnOtherDate,
                    textviewPayToday, textviewPaymentDetails, textviewPaymentDetailsTooltipText,
                    textviewTodayDate, viewArrangementAmount, viewBalanceInFull, viewOtherAmount,
                    viewPayOnDueDate, viewPayOnOtherDate, viewPayToday);
        }
        // getResourceName turns the saved numeric id into its full resource name, of the form
        // package:id/entry, so the message names the layout element, for example one ending in
        // id/button_continue when the very first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
