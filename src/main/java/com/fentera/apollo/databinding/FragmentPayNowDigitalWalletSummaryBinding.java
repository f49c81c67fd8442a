package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * The type Fragment pay now digital wallet summary binding.
 */
public final class FragmentPayNowDigitalWalletSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Button continue.
     */
    @NonNull
    public final Button buttonContinue;
    /**
     * The Fragment pay now digital wallet summary.
     */
    @NonNull
    public final ConstraintLayout fragmentPayNowDigitalWalletSummary;
    /**
     * The No phone number image.
     */
    @NonNull
    public final ImageView noPhoneNumberImage;
    /**
     * The No phone number layout.
     */
    @NonNull
    public final ConstraintLayout noPhoneNumberLayout;
    /**
     * The No phone number tv.
     */
    @NonNull
    public final TextView noPhoneNumberTv;
    /**
     * The Notification fragment container.
     */
    @NonNull
    public final FrameLayout notificationFragmentContainer;
    /**
     * The Payment details fragment container.
     */
    @NonNull
    public final FrameLayout paymentDetailsFragmentContainer;

    /**
     * bind() passes the layout root for both rootView and fragmentPayNowDigitalWalletSummary, so
     * those two fields are the same view.
     */
    public FragmentPayNowDigitalWalletSummaryBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull Button buttonContinue,
                                                      @NonNull ConstraintLayout fragmentPayNowDigitalWalletSummary,
                                                      @NonNull ImageView noPhoneNumberImage,
                                                      @NonNull ConstraintLayout noPhoneNumberLayout,
                                                      @NonNull TextView noPhoneNumberTv,
                                                      @NonNull FrameLayout notificationFragmentContainer,
                                                      @NonNull FrameLayout paymentDetailsFragmentContainer) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.fragmentPayNowDigitalWalletSummary = fragmentPayNowDigitalWalletSummary;
        this.noPhoneNumberImage = noPhoneNumberImage;
        this.noPhoneNumberLayout = noPhoneNumberLayout;
        this.noPhoneNumberTv = noPhoneNumberTv;
        this.notificationFragmentContainer = notificationFragmentContainer;
        this.paymentDetailsFragmentContainer = paymentDetailsFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment pay now digital wallet summary binding.
     *
     * @param inflater the inflater
     * @return the fragment pay now digital wallet summary binding
     */
    @NonNull
    public static FragmentPayNowDigitalWalletSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment pay now digital wallet summary binding.
     *
     * @param inflater  the inflater
     * @param parent    the parent
     * @param attachToParent the attach to parent
     * @return the fragment pay now digital wallet summary binding
     */
    @NonNull
    public static FragmentPayNowDigitalWalletSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root. The optional attach below
        // keeps bind() working on that root.
        View root = inflater.inflate(R.layout.fragment_pay_now_digital_wallet_summary, parent, false);
        // A true flag requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment pay now digital wallet summary binding.
     *
     * @param rootView the root view
     * @return the fragment pay now digital wallet summary binding
     */
    @NonNull
    public static FragmentPayNowDigitalWalletSummaryBinding bind(@NonNull View rootView) {

        final String missingId = "Missing required view with ID: ";

        // id tracks the lookup in progress. The error names the first missing view in this order,
        // even when several are missing.
        int id = R.id.button_continue;
        Button buttonContinue = ViewBindings.findChildViewById(rootView, id);

        if (buttonContinue != null) {

            // Cast only after button_continue is found. A root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view error.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.no_phone_number_image;

            ImageView noPhoneNumberImage = ViewBindings.findChildViewById(rootView, id);

            if (noPhoneNumberImage != null) {
                id = R.id.no_phone_number_layout;
                ConstraintLayout noPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);

                if (noPhoneNumberLayout != null) {
                    id = R.id.no_phone_number_tv;
                    TextView noPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);

                    if (noPhoneNumberTv != null) {
                        id = R.id.notification_fragment_container;
                        FrameLayout notificationFragmentContainer = ViewBindings.findChildViewById(rootView, id);

                        if (notificationFragmentContainer != null) {

                            id = R.id.payment_details_fragment_container;
                            FrameLayout paymentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);

                            if (paymentDetailsFragmentContainer != null) {
                                // Reached only when all six child lookups succeed. The root is
                                // passed twice, matching the constructor's rootView and
                                // fragmentPayNowDigitalWalletSummary.
                                return new FragmentPayNowDigitalWalletSummaryBinding((ConstraintLayout) rootView, buttonContinue, rootView2,
                                        noPhoneNumberImage, noPhoneNumberLayout, noPhoneNumberTv, notificationFragmentContainer,
                                        paymentDetailsFragmentContainer);
                            }
                        }
                    }
                }
            }
        }

        // id still holds the failed lookup, so the message names that view's resource, e.g.
        // <package>:id/no_phone_number_tv.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a returned binding always has every field set.
        throw new NullPointerException(missingId + missingId2);
    }
}
