/*
 * Gives typed access to the eleven views of the activity_daily_usage_landscape layout: a close
 * button, a frame container, an image, labels, a radio group with its two radio buttons, and a
 * divider. inflate creates the tree and forwards its root to bind. bind resolves the ten child ids
 * one after another, and any single miss aborts construction with an exception naming that id.
 * Because a binding is only built after every lookup succeeds, each field of a returned instance
 * is non-null. The root must be a ConstraintLayout, as bind casts it.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;

public final class ActivityDailyUsageLandscapeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView imgIfo;

    @NonNull
    public final TextView labelRecentBillHistory;

    @NonNull
    public final CustomRadioButton radiobuttonChartView;

    @NonNull
    public final CustomRadioButton radiobuttonTableView;

    @NonNull
    public final RadioGroup radiogroupChartTableView;

    @NonNull
    public final TextView textviewSelectedBillingPeriod;

    @NonNull
    public final TextView textviewTouchABar;

    @NonNull
    public final View topDivider;

    /**
     * Only copies references into final fields. The class relies on bind to call it with views
     * from a single inflated tree.
     */
    public ActivityDailyUsageLandscapeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton, @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView imgIfo, @NonNull TextView labelRecentBillHistory,
            @NonNull CustomRadioButton radiobuttonChartView,
            @NonNull CustomRadioButton radiobuttonTableView,
            @NonNull RadioGroup radiogroupChartTableView,
            @NonNull TextView textviewSelectedBillingPeriod,
            @NonNull TextView textviewTouchABar, @NonNull View topDivider) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.fragmentContainer = fragmentContainer;
        this.imgIfo = imgIfo;
        this.labelRecentBillHistory = labelRecentBillHistory;
        this.radiobuttonChartView = radiobuttonChartView;
        this.radiobuttonTableView = radiobuttonTableView;
        this.radiogroupChartTableView = radiogroupChartTableView;
        this.textviewSelectedBillingPeriod = textviewSelectedBillingPeriod;
        this.textviewTouchABar = textviewTouchABar;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; a caller that needs layout params from a container should use
        // the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyUsageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The final argument is false even when attaching is requested. This keeps the return
        // value the layout root, not the parent, because bind looks up ids beneath whatever view
        // it is given.
        View root = inflater.inflate(R.layout.activity_daily_usage_landscape, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // unconditionally.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyUsageLandscapeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.close_button;
            // The lookup searches the root's descendants at any depth, so views nested inside the
            // radio group or other containers are found the same way as direct children.
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The id img_ifo is used exactly as the layout declares it; renaming either side makes
            // this lookup fail.
            id = R.id.img_ifo;
            ImageView imgIfo = ViewBindings.findChildViewById(rootView, id);
            if (imgIfo == null) {
                break missingId;
            }

            id = R.id.label_recent_bill_history;
            TextView labelRecentBillHistory = ViewBindings.findChildViewById(rootView, id);
            if (labelRecentBillHistory == null) {
                break missingId;
            }

            id = R.id.radiobutton_chart_view;
            // The declared type CustomRadioButton fixes the cast; a plain radio button under this
            // id throws ClassCastException instead of being reported as missing.
            CustomRadioButton radiobuttonChartView = ViewBindings.findChildViewById(rootView, id);
            if (radiobuttonChartView == null) {
                break missingId;
            }

            id = R.id.radiobutton_table_view;
            CustomRadioButton radiobuttonTableView = ViewBindings.findChildViewById(rootView, id);
            if (radiobuttonTableView == null) {
                break missingId;
            }

            id = R.id.radiogroup_chart_table_view;
            RadioGroup radiogroupChartTableView = ViewBindings.findChildViewById(rootView, id);
            if (radiogroupChartTableView == null) {
                break missingId;
            }

            id = R.id.textview_selected_billing_period;
            TextView textviewSelectedBillingPeriod = ViewBindings.findChildViewById(rootView, id);
            if (textviewSelectedBillingPeriod == null) {
                break missingId;
            }

            id = R.id.textview_touch_a_bar;
            TextView textviewTouchABar = ViewBindings.findChildViewById(rootView, id);
            if (textviewTouchABar == null) {
                break missingId;
            }

            // top_divider is typed as plain View, so any view class is accepted under this id.
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Every one of the ten lookups succeeded to get here. The cast of rootView to
            // ConstraintLayout is the only check on the root's type.
            return new ActivityDailyUsageLandscapeBinding((ConstraintLayout) rootView, closeButton,
                    fragmentContainer, imgIfo, labelRecentBillHistory, radiobuttonChartView,
                    radiobuttonTableView, radiogroupChartTableView, textviewSelectedBillingPeriod,
                    textviewTouchABar, topDivider);
        }
        // Only the first missing id is named. With fragment_container and textview_touch_a_bar
        // both absent, the message names fragment_container, and a second run would be needed to
        // learn of the other.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
