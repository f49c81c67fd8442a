/*
 * Binds the fragment_not_eligible_payment_arrangement layout, a scrolling screen built from a
 * card, text views, a button, layout helpers and two included cards. The included cards are not
 * exposed as views. Instead, bind finds the root of each include and wraps it in its own binding,
 * so callers reach those cards' children through EnergyAssistanceCardBinding and PrePayCardBinding
 * fields. Inflation always goes through bind, which walks sixteen IDs in a fixed order, stops at
 * the first one not found beneath the root and throws with its resource name, and otherwise passes
 * every resolved object to the constructor.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentNotEligiblePaymentArrangementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnGoBackToHome;

    /**
     * A nested binding for an included card rather than a View; bind looks up its root under
     * container_energy_assistance and wraps it.
     */
    @NonNull
    public final EnergyAssistanceCardBinding containerEnergyAssistance;

    @NonNull
    public final CardView containerNotEligibleDetails;

    /**
     * A nested binding for the included card found under container_prepay, built the same way as
     * the energy assistance one.
     */
    @NonNull
    public final PrePayCardBinding containerPrepay;

    @NonNull
    public final Space containerSpace;

    @NonNull
    public final TextView eligibleMsgTxt;

    @NonNull
    public final View eligibleTitleView;

    @NonNull
    public final ImageView imgInfo;

    /**
     * Barrier is a ConstraintLayout helper that positions itself at the edge of the views it
     * references and draws nothing.
     */
    @NonNull
    public final Barrier notEligibleBarrier;

    /**
     * This field and refView are declared as plain View, so callers get only View methods unless
     * they cast.
     */
    @NonNull
    public final View refMsg;

    @NonNull
    public final View refView;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView textviewAccountWithZeroBalance;

    @NonNull
    public final TextView textviewAutoPay;

    @NonNull
    public final TextView textviewNotEligibleInfo;

    @NonNull
    public final TextView textviewOtherOptionsAvailable;

    /**
     * Takes the two nested bindings, not their root views; no argument is checked here, so the
     * non-null fields depend on callers going through bind.
     */
    public FragmentNotEligiblePaymentArrangementBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnGoBackToHome,
            @NonNull EnergyAssistanceCardBinding containerEnergyAssistance,
            @NonNull CardView containerNotEligibleDetails, @NonNull PrePayCardBinding containerPrepay,
            @NonNull Space containerSpace, @NonNull TextView eligibleMsgTxt,
            @NonNull View eligibleTitleView, @NonNull ImageView imgInfo,
            @NonNull Barrier notEligibleBarrier, @NonNull View refMsg, @NonNull View refView,
            @NonNull NestedScrollView scrollview, @NonNull TextView textviewAccountWithZeroBalance,
            @NonNull TextView textviewAutoPay, @NonNull TextView textviewNotEligibleInfo,
            @NonNull TextView textviewOtherOptionsAvailable) {
        this.rootView = rootView;
        this.btnGoBackToHome = btnGoBackToHome;
        this.containerEnergyAssistance = containerEnergyAssistance;
        this.containerNotEligibleDetails = containerNotEligibleDetails;
        this.containerPrepay = containerPrepay;
        this.containerSpace = containerSpace;
        this.eligibleMsgTxt = eligibleMsgTxt;
        this.eligibleTitleView = eligibleTitleView;
        this.imgInfo = imgInfo;
        this.notEligibleBarrier = notEligibleBarrier;
        this.refMsg = refMsg;
        this.refView = refView;
        this.scrollview = scrollview;
        this.textviewAccountWithZeroBalance = textviewAccountWithZeroBalance;
        this.textviewAutoPay = textviewAutoPay;
        this.textviewNotEligibleInfo = textviewNotEligibleInfo;
        this.textviewOtherOptionsAvailable = textviewOtherOptionsAvailable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotEligiblePaymentArrangementBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned object is already this type, so the cast back
        // from ViewBinding always succeeds.
        ViewBinding viewBinding = FragmentNotEligiblePaymentArrangementBinding.inflate(inflater, null, false);
        return (FragmentNotEligiblePaymentArrangementBinding) viewBinding;
    }

    @NonNull
    public static FragmentNotEligiblePaymentArrangementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the flag below decides whether the root is
        // added to parent.
        View root = inflater.inflate(R.layout.fragment_not_eligible_payment_arrangement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotEligiblePaymentArrangementBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.btn_go_back_to_home;
            Button btnGoBackToHome = ViewBindings.findChildViewById(rootView, id);
            if (btnGoBackToHome == null) {
                break missingId;
            }

            id = R.id.container_energy_assistance;
            // Looked up as a plain View because it is the root of an include; it is handed to the
            // nested bind only after the null check.
            View containerEnergyAssistance = ViewBindings.findChildViewById(rootView, id);
            if (containerEnergyAssistance == null) {
                break missingId;
            }
            // Runs before the later IDs are checked, so this card's binding is built even when a
            // later lookup fails and the whole call throws.
            EnergyAssistanceCardBinding binding_containerEnergyAssistance = EnergyAssistanceCardBinding.bind(containerEnergyAssistance);

            id = R.id.container_not_eligible_details;
            CardView containerNotEligibleDetails = ViewBindings.findChildViewById(rootView, id);
            if (containerNotEligibleDetails == null) {
                break missingId;
            }

            id = R.id.container_prepay;
            View containerPrepay = ViewBindings.findChildViewById(rootView, id);
            if (containerPrepay == null) {
                break missingId;
            }
            // Same include pattern as above: the raw root is null-checked first, then
            // PrePayCardBinding wraps it.
            PrePayCardBinding binding_containerPrepay = PrePayCardBinding.bind(containerPrepay);

            id = R.id.container_space;
            Space containerSpace = ViewBindings.findChildViewById(rootView, id);
            if (containerSpace == null) {
                break missingId;
            }

            id = R.id.eligible_msg_txt;
            TextView eligibleMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (eligibleMsgTxt == null) {
                break missingId;
            }

            id = R.id.eligible_title_view;
            View eligibleTitleView = ViewBindings.findChildViewById(rootView, id);
            if (eligibleTitleView == null) {
                break missingId;
            }

            id = R.id.img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.not_eligible_barrier;
            // The lookup casts to Barrier on assignment, so a view with this ID but another class
            // throws ClassCastException instead of being reported as missing.
            Barrier notEligibleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (notEligibleBarrier == null) {
                break missingId;
            }

            id = R.id.ref_msg;
            View refMsg = ViewBindings.findChildViewById(rootView, id);
            if (refMsg == null) {
                break missingId;
            }

            id = R.id.ref_view;
            View refView = ViewBindings.findChildViewById(rootView, id);
            if (refView == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.textview_account_with_zero_balance;
            TextView textviewAccountWithZeroBalance = ViewBindings.findChildViewById(rootView, id);
            if (textviewAccountWithZeroBalance == null) {
                break missingId;
            }

            id = R.id.textview_auto_pay;
            TextView textviewAutoPay = ViewBindings.findChildViewById(rootView, id);
            if (textviewAutoPay == null) {
                break missingId;
            }

            id = R.id.textview_not_eligible_info;
            TextView textviewNotEligibleInfo = ViewBindings.findChildViewById(rootView, id);
            if (textviewNotEligibleInfo == null) {
                break missingId;
            }

            id = R.id.textview_other_options_available;
            TextView textviewOtherOptionsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (textviewOtherOptionsAvailable == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups succeed; at that point a root that
            // is not a ConstraintLayout throws ClassCastException.
            return new FragmentNotEligiblePaymentArrangementBinding((ConstraintLayout) rootView,
                    btnGoBackToHome, binding_containerEnergyAssistance, containerNotEligibleDetails,
                    binding_containerPrepay, containerSpace, eligibleMsgTxt, eligibleTitleView,
                    imgInfo, notEligibleBarrier, refMsg, refView, scrollview,
                    textviewAccountWithZeroBalance, textviewAutoPay, textviewNotEligibleInfo,
                    textviewOtherOptionsAvailable);
        }
        // Reached only through a break, with the ID variable still holding the failed lookup; for
        // example, an absent prepay card gives a message ending in its container_prepay resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
