package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * The type Fragment pay now cards summary binding.
 */
public final class FragmentPayNowCardsSummaryBinding implements ViewBinding {
    /**
     * The Root view.
     */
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
     * The Payment details fragment container.
     */
    @NonNull
    public final FrameLayout paymentDetailsFragmentContainer;
    /**
     * The SpecialScenarios group.
     */
    @NonNull
    public final Group  specialScenariosGroup;
    /**
     * The Special scenarios note description.
     */
    @NonNull
    public final TextView specialScenariosNoteDescription;
    /**
     * The Special scenarios note heading.
     */
    @NonNull
    public final TextView specialScenariosNoteHeading;
    /**
     * The Special scenarios t and c button.
     */
    @NonNull
    public final TextView specialScenariosTAndCButton;
    /**
     * The Sub total may not reflect.
     */
    @NonNull
    public final TextView subTotalMayNotReflect;
    /**
     * The Terms and conditions cards group.
     */
    @NonNull
    public final Group termsAndConditionsCardsGroup;

    /**
     * Instantiates a new Fragment pay now cards summary binding.
     *
     * @param rootView                        the root view
     * @param buttonContinue                  the button continue
     * @param fragmentPayNowDigitalWalletSummary the fragment pay now digital wallet summary
     * @param paymentDetailsFragmentContainer the payment details fragment container
     * @param specialScenariosGroup           the special scenarios group
     * @param specialScenariosNoteDescription the special scenarios note description
     * @param specialScenariosNoteHeading     the special scenarios note heading
     * @param specialScenariosTAndCButton     the special scenarios t and c button
     * @param subTotalMayNotReflect           the sub total may not reflect
     * @param termsAndConditionsCardsGroup    the terms and conditions cards group
     */
    public FragmentPayNowCardsSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonContinue,
                                              @NonNull ConstraintLayout fragmentPayNowDigitalWalletSummary,
                                              @NonNull FrameLayout paymentDetailsFragmentContainer,
                                              @NonNull Group specialScenariosGroup,
                                              @NonNull TextView specialScenariosNoteDescription,
                                              @NonNull TextView specialScenariosNoteHeading,
                                              @NonNull TextView specialScenariosTAndCButton,
                                              @NonNull TextView subTotalMayNotReflect,
                                              @NonNull Group termsAndConditionsCardsGroup) {
        // bind() passes the same layout root both as rootView and as
        // fragmentPayNowDigitalWalletSummary, so those two fields always refer to one view.
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.fragmentPayNowDigitalWalletSummary = fragmentPayNowDigitalWalletSummary;
        this.paymentDetailsFragmentContainer = paymentDetailsFragmentContainer;
        this.specialScenariosGroup = specialScenariosGroup;
        this.specialScenariosNoteDescription = specialScenariosNoteDescription;
        this.specialScenariosNoteHeading = specialScenariosNoteHeading;
        this.specialScenariosTAndCButton = specialScenariosTAndCButton;
        this.subTotalMayNotReflect = subTotalMayNotReflect;
        this.termsAndConditionsCardsGroup = termsAndConditionsCardsGroup;
    }

    /**
     * Returns the same ConstraintLayout that bind() received, which is the top of the inflated
     * layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment pay now cards summary binding.
     *
     * @param inflater the inflater
     * @return the fragment pay now cards summary binding
     */
    @NonNull
    public static FragmentPayNowCardsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's XML layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment pay now cards summary binding.
     *
     * @param inflater  the inflater
     * @param parent    the parent
     * @param attachToParent the attach to parent
     * @return the fragment pay now cards summary binding
     */
    @NonNull
    public static FragmentPayNowCardsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent. Attaching is done by hand below, so bind() receives the layout root in
        // both cases.
        View root = inflater.inflate(R.layout.fragment_pay_now_cards_summary, parent, false);
        // A true attachToParent needs a non-null parent despite @Nullable. With a null parent,
        // addView throws NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment pay now cards summary binding.
     *
     * @param rootView the root view
     * @return the fragment pay now cards summary binding
     */
    @NonNull
    public static FragmentPayNowCardsSummaryBinding bind(@NonNull View rootView) {

        final String missingId = "Missing required view with ID: ";
        // id always holds the ID being looked up. When a lookup fails, it names the first missing
        // view, checked in alphabetical order of ID name.
        int id = R.id.button_continue;

        // findChildViewById searches only beneath rootView, so the root itself is taken by casting
        // rather than by lookup.
        Button buttonContinue = ViewBindings.findChildViewById(rootView, id);

        if (buttonContinue != null) {

            // Throws ClassCastException if the layout root is not a ConstraintLayout. This cast
            // runs only after button_continue has been found.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.payment_details_fragment_container;

            FrameLayout paymentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);

            if (paymentDetailsFragmentContainer != null) {

                id = R.id.special_scenarios_group;
                Group specialScenariosGroup = ViewBindings.findChildViewById(rootView, id);

                if (specialScenariosGroup != null) {

                    id = R.id.special_scenarios_note_description;

                    TextView specialScenariosNoteDescription = ViewBindings.findChildViewById(rootView, id);

                    if (specialScenariosNoteDescription != null) {

                        id = R.id.special_scenarios_note_heading;

                        TextView specialScenariosNoteHeading = ViewBindings.findChildViewById(rootView, id);

                        if (specialScenariosNoteHeading != null) {

                            id = R.id.special_scenarios_t_and_c_button;

                            TextView specialScenariosTAndCButton = ViewBindings.findChildViewById(rootView, id);

                            if (specialScenariosTAndCButton != null) {

                                id = R.id.sub_total_may_not_reflect;

                                TextView subTotalMayNotReflect = ViewBindings.findChildViewById(rootView, id);

                                if (subTotalMayNotReflect != null) {

                                    id = R.id.terms_and_conditions_cards_group;

                                    Group termsAndConditionsCardsGroup = ViewBindings.findChildViewById(rootView, id);

                                    if (termsAndConditionsCardsGroup != null) {
                                        // All eight lookups succeeded. The root appears twice in
                                        // this call, as rootView and as
                                        // fragmentPayNowDigitalWalletSummary.
                                        return new FragmentPayNowCardsSummaryBinding((ConstraintLayout) rootView, buttonContinue, rootView2,
                                                paymentDetailsFragmentContainer, specialScenariosGroup, specialScenariosNoteDescription,
                                                specialScenariosNoteHeading, specialScenariosTAndCButton, subTotalMayNotReflect,
                                                termsAndConditionsCardsGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the failing ID into its
        // package:type/name form.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Callers never receive a partly filled binding. For example, a layout lacking
        // button_continue fails with "Missing required view with ID:
        // <package>:id/button_continue".
        throw new NullPointerException(missingId + missingId2);
    }
}
