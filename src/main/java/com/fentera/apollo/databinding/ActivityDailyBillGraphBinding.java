/*
 * Keeps direct references to the views of the activity_daily_bill_graph layout, so callers can
 * reach them without looking up ids again. inflate builds the view tree from the layout resource,
 * can add it to a parent, and then passes the tree to bind. bind looks up each required child by
 * id and stops at the first one that is absent; when all are present it builds the binding through
 * the constructor. Every field is final, so one instance stays tied to a single view tree, and
 * that tree's root must be a ConstraintLayout.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;

public final class ActivityDailyBillGraphBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final HIChartView hichartviewDailyBill;

    @NonNull
    public final TextView labelRecentBillHistory;

    @NonNull
    public final TextView textviewAlertThresholdIndicator;

    @NonNull
    public final TextView textviewDailyBillWeekday;

    @NonNull
    public final TextView textviewDailyBillWeekend;

    @NonNull
    public final View topDivider;

    /**
     * Only stores the views it is given and checks none of them; bind is what confirms that each
     * one exists before calling this.
     */
    public ActivityDailyBillGraphBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton, @NonNull HIChartView hichartviewDailyBill,
            @NonNull TextView labelRecentBillHistory,
            @NonNull TextView textviewAlertThresholdIndicator,
            @NonNull TextView textviewDailyBillWeekday, @NonNull TextView textviewDailyBillWeekend,
            @NonNull View topDivider) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.hichartviewDailyBill = hichartviewDailyBill;
        this.labelRecentBillHistory = labelRecentBillHistory;
        this.textviewAlertThresholdIndicator = textviewAlertThresholdIndicator;
        this.textviewDailyBillWeekday = textviewDailyBillWeekday;
        this.textviewDailyBillWeekend = textviewDailyBillWeekend;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyBillGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root's own layout attributes apply only once some caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyBillGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent given here only supplies layout params. Attaching is left to the addView below
        // because inflating with attach set returns the parent rather than the layout root, and
        // bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_daily_bill_graph, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyBillGraphBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The checks run in field order, so if close_button and top_divider are both absent, id
        // ends as close_button and only that name is reported.
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.hichartview_daily_bill;
            HIChartView hichartviewDailyBill = ViewBindings.findChildViewById(rootView, id);
            if (hichartviewDailyBill == null) {
                break missingId;
            }

            id = R.id.label_recent_bill_history;
            TextView labelRecentBillHistory = ViewBindings.findChildViewById(rootView, id);
            if (labelRecentBillHistory == null) {
                break missingId;
            }

            id = R.id.textview_alert_threshold_indicator;
            TextView textviewAlertThresholdIndicator = ViewBindings.findChildViewById(rootView, id);
            if (textviewAlertThresholdIndicator == null) {
                break missingId;
            }

            id = R.id.textview_daily_bill_weekday;
            TextView textviewDailyBillWeekday = ViewBindings.findChildViewById(rootView, id);
            if (textviewDailyBillWeekday == null) {
                break missingId;
            }

            id = R.id.textview_daily_bill_weekend;
            TextView textviewDailyBillWeekend = ViewBindings.findChildViewById(rootView, id);
            if (textviewDailyBillWeekend == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // This is reached only after all seven lookups succeed. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityDailyBillGraphBinding((ConstraintLayout) rootView, closeButton,
                    hichartviewDailyBill, labelRecentBillHistory, textviewAlertThresholdIndicator,
                    textviewDailyBillWeekday, textviewDailyBillWeekend, topDivider);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // names the view, for example ending in id/close_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
