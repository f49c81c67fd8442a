/*
 * Binds the activity_daily_usage_landscape_table layout, whose root holds ten plain views and six
 * included sub-layouts. Each included sub-layout is exposed as its own binding rather than as a
 * bare view. inflate creates the tree and hands the root to bind, which walks sixteen ids in fixed
 * order. For an included id, bind first checks that the view exists and then immediately calls
 * that sub-layout's binding class, which runs its own checks. Construction therefore succeeds only
 * when every view, including those inside the included layouts, is present. A failure anywhere
 * throws, so no partly filled binding is ever returned.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ActivityDailyUsageLandscapeTableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * A nested binding built on the root of the included incomplete-period modal; its own fields
     * give access to that layout's children.
     */
    @NonNull
    public final UsageLandscapeTableIncompletePeriodModalBinding incompleteIconToolTip;

    @NonNull
    public final RelativeLayout incompleteIconWrapper;

    @NonNull
    public final TextView labelRecentBillHistory;

    /**
     * A nested binding for the included key layout, created by MpuTableKeysLandscapeBinding.bind
     * during this class's bind.
     */
    @NonNull
    public final MpuTableKeysLandscapeBinding mpuTableKeysLandscape;

    @NonNull
    public final SolarTableKeysLandscapeBinding solarKeyLandscapes;

    @NonNull
    public final View tableLandscapeDivider;

    @NonNull
    public final TextView textviewDisclaimer;

    @NonNull
    public final TextView textviewSelectedPeriod;

    @NonNull
    public final TextView textviewTouchABar;

    @NonNull
    public final RelativeLayout tooltipWrapper;

    @NonNull
    public final View topDivider;

    /**
     * Header row layouts are held as two bindings, this one and usageTableLandscapeSolarHeaders;
     * both must be present for bind to succeed.
     */
    @NonNull
    public final LayoutUsageTableLandscapeHeadersBinding usageTableLandscapeHeaders;

    @NonNull
    public final RecyclerView usageTableLandscapeRecyclerview;

    @NonNull
    public final LayoutUsageTableLandscapeSolarHeadersBinding usageTableLandscapeSolarHeaders;

    @NonNull
    public final LayoutUsageLandscapeTableTooltipBinding usageTableLandscapeTooltip;

    /**
     * Takes seventeen arguments in field order, mixing plain views with nested bindings. It stores
     * them without checks, so the guarantee that each one is present comes from bind.
     */
    public ActivityDailyUsageLandscapeTableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton,
            @NonNull UsageLandscapeTableIncompletePeriodModalBinding incompleteIconToolTip,
            @NonNull RelativeLayout incompleteIconWrapper,
            @NonNull TextView labelRecentBillHistory,
            @NonNull MpuTableKeysLandscapeBinding mpuTableKeysLandscape,
            @NonNull SolarTableKeysLandscapeBinding solarKeyLandscapes,
            @NonNull View tableLandscapeDivider, @NonNull TextView textviewDisclaimer,
            @NonNull TextView textviewSelectedPeriod, @NonNull TextView textviewTouchABar,
            @NonNull RelativeLayout tooltipWrapper, @NonNull View topDivider,
            @NonNull LayoutUsageTableLandscapeHeadersBinding usageTableLandscapeHeaders,
            @NonNull RecyclerView usageTableLandscapeRecyclerview,
            @NonNull LayoutUsageTableLandscapeSolarHeadersBinding usageTableLandscapeSolarHeaders,
            @NonNull LayoutUsageLandscapeTableTooltipBinding usageTableLandscapeTooltip) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.incompleteIconToolTip = incompleteIconToolTip;
        this.incompleteIconWrapper = incompleteIconWrapper;
        this.labelRecentBillHistory = labelRecentBillHistory;
        this.mpuTableKeysLandscape = mpuTableKeysLandscape;
        this.solarKeyLandscapes = solarKeyLandscapes;
        this.tableLandscapeDivider = tableLandscapeDivider;
        this.textviewDisclaimer = textviewDisclaimer;
        this.textviewSelectedPeriod = textviewSelectedPeriod;
        this.textviewTouchABar = textviewTouchABar;
        this.tooltipWrapper = tooltipWrapper;
        this.topDivider = topDivider;
        this.usageTableLandscapeHeaders = usageTableLandscapeHeaders;
        this.usageTableLandscapeRecyclerview = usageTableLandscapeRecyclerview;
        this.usageTableLandscapeSolarHeaders = usageTableLandscapeSolarHeaders;
        this.usageTableLandscapeTooltip = usageTableLandscapeTooltip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyUsageLandscapeTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns an unattached tree; the nested bindings are created
        // inside it through bind.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyUsageLandscapeTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the inflated result, so bind searches under it
        // and not under the parent.
        View root = inflater.inflate(R.layout.activity_daily_usage_landscape_table, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; with a null parent this call throws before any
            // view is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyUsageLandscapeTableBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.incomplete_icon_tool_tip;
            // Held as a plain View because this step checks only that the included root exists;
            // its children are checked by the nested bind on the next line.
            View incompleteIconToolTip = ViewBindings.findChildViewById(rootView, id);
            if (incompleteIconToolTip == null) {
                break missingId;
            }
            // The nested bind runs before later ids are checked. A view missing inside the modal
            // layout throws that class's exception, and incomplete_icon_wrapper and the ids after
            // it are never looked up.
            UsageLandscapeTableIncompletePeriodModalBinding binding_incompleteIconToolTip = UsageLandscapeTableIncompletePeriodModalBinding.bind(incompleteIconToolTip);

            id = R.id.incomplete_icon_wrapper;
            RelativeLayout incompleteIconWrapper = ViewBindings.findChildViewById(rootView, id);
            if (incompleteIconWrapper == null) {
                break missingId;
            }

            id = R.id.label_recent_bill_history;
            TextView labelRecentBillHistory = ViewBindings.findChildViewById(rootView, id);
            if (labelRecentBillHistory == null) {
                break missingId;
            }

            id = R.id.mpu_table_keys_landscape;
            View mpuTableKeysLandscape = ViewBindings.findChildViewById(rootView, id);
            if (mpuTableKeysLandscape == null) {
                break missingId;
            }
            // If this nested bind throws, the binding already built for incomplete_icon_tool_tip
            // is simply dropped, because nothing has been returned yet.
            MpuTableKeysLandscapeBinding binding_mpuTableKeysLandscape = MpuTableKeysLandscapeBinding.bind(mpuTableKeysLandscape);

            id = R.id.solar_key_landscapes;
            View solarKeyLandscapes = ViewBindings.findChildViewById(rootView, id);
            if (solarKeyLandscapes == null) {
                break missingId;
            }
            // A sub-layout failure surfaces from SolarTableKeysLandscapeBinding.bind, so the
            // resulting message names an id from that layout, not solar_key_landscapes.
            SolarTableKeysLandscapeBinding binding_solarKeyLandscapes = SolarTableKeysLandscapeBinding.bind(solarKeyLandscapes);

            id = R.id.table_landscape_divider;
            View tableLandscapeDivider = ViewBindings.findChildViewById(rootView, id);
            if (tableLandscapeDivider == null) {
                break missingId;
            }

            id = R.id.textview_disclaimer;
            TextView textviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (textviewDisclaimer == null) {
                break missingId;
            }

            id = R.id.textview_selected_period;
            TextView textviewSelectedPeriod = ViewBindings.findChildViewById(rootView, id);
            if (textviewSelectedPeriod == null) {
                break missingId;
            }

            id = R.id.textview_touch_a_bar;
            TextView textviewTouchABar = ViewBindings.findChildViewById(rootView, id);
            if (textviewTouchABar == null) {
                break missingId;
            }

            id = R.id.tooltip_wrapper;
            RelativeLayout tooltipWrapper = ViewBindings.findChildViewById(rootView, id);
            if (tooltipWrapper == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.usage_table_landscape_headers;
            View usageTableLandscapeHeaders = ViewBindings.findChildViewById(rootView, id);
            if (usageTableLandscapeHeaders == null) {
                break missingId;
            }
            // Builds the header binding as soon as its root is found, in the same way as the other
            // included layouts.
            LayoutUsageTableLandscapeHeadersBinding binding_usageTableLandscapeHeaders = LayoutUsageTableLandscapeHeadersBinding.bind(usageTableLandscapeHeaders);

            id = R.id.usage_table_landscape_recyclerview;
            // A RecyclerView is resolved like any other view; only its presence and type are
            // checked here, not its adapter or contents.
            RecyclerView usageTableLandscapeRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (usageTableLandscapeRecyclerview == null) {
                break missingId;
            }

            id = R.id.usage_table_landscape_solar_headers;
            View usageTableLandscapeSolarHeaders = ViewBindings.findChildViewById(rootView, id);
            if (usageTableLandscapeSolarHeaders == null) {
                break missingId;
            }
            // The solar header layout is bound even though the plain header binding already
            // exists, so both header variants must be present in the layout at once.
            LayoutUsageTableLandscapeSolarHeadersBinding binding_usageTableLandscapeSolarHeaders = LayoutUsageTableLandscapeSolarHeadersBinding.bind(usageTableLandscapeSolarHeaders);

            id = R.id.usage_table_landscape_tooltip;
            View usageTableLandscapeTooltip = ViewBindings.findChildViewById(rootView, id);
            if (usageTableLandscapeTooltip == null) {
                break missingId;
            }
            // This is the last of the six nested bindings. Once it returns, every view under the
            // root, including the children of all included layouts, has been verified.
            LayoutUsageLandscapeTableTooltipBinding binding_usageTableLandscapeTooltip = LayoutUsageLandscapeTableTooltipBinding.bind(usageTableLandscapeTooltip);

            // Passes the binding_ objects where the constructor expects nested bindings and the
            // raw views everywhere else. Swapping an included view for its binding, or the
            // reverse, breaks compilation because the constructor is typed.
            return new ActivityDailyUsageLandscapeTableBinding((ConstraintLayout) rootView,
                    closeButton, binding_incompleteIconToolTip, incompleteIconWrapper,
                    labelRecentBillHistory, binding_mpuTableKeysLandscape,
                    binding_solarKeyLandscapes, tableLandscapeDivider, textviewDisclaimer,
                    textviewSelectedPeriod, textviewTouchABar, tooltipWrapper, topDivider,
                    binding_usageTableLandscapeHeaders, usageTableLandscapeRecyclerview,
                    binding_usageTableLandscapeSolarHeaders, binding_usageTableLandscapeTooltip);
        }
        // This message covers only ids checked directly here. For example, if tooltip_wrapper is
        // absent, the lookups before it succeed and the three nested bindings already built are
        // discarded, and the message names tooltip_wrapper.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
