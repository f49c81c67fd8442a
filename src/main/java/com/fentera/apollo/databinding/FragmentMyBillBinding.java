/*
 * Binds the my-bill screen layout, whose root is a NestedScrollView, into typed fields for its
 * cards, texts, images, a barrier, a button and three included sub-layouts. inflate builds
 * R.layout.fragment_my_bill and passes it to bind. bind resolves twenty-one children by ID in a
 * fixed order, wraps each of the three included layouts in its own binding as soon as that
 * layout's view is found, and throws a NullPointerException naming the first ID that is absent.
 * The root view fills two fields, rootView and nestedScrollContainer. Every field of a returned
 * binding is final and non-null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentMyBillBinding implements ViewBinding {
    /**
     * Held as a constraintlayout Barrier; bind requires it to exist just like the visible views,
     * so removing it from the layout makes every bind fail.
     */
    @NonNull
    public final Barrier accountBarrier;
    /**
     * Seven fields share the SquareCardView type from the app's view package, and each must be
     * declared with that class in the XML or its cast in bind fails.
     */
    @NonNull
    public final SquareCardView autoPayCard;
    @NonNull
    public final SquareCardView billDetailNewsletter;
    @NonNull
    public final SquareCardView billDetailViewBillPaymentArrangements;
    @NonNull
    public final SquareCardView billDetailViewPaymentHistoryCard;
    @NonNull
    public final ConstraintLayout billDetailsDefaultGroup;
    @NonNull
    public final SquareCardView billingProgramOptionsCard;
    @NonNull
    public final Button btnLearnMore;
    /**
     * cardBillDetails, cardBillDetailsPrepay and cardInstallment hold bindings for included
     * layouts rather than views. bind creates each one by passing the view found under the
     * include's ID to that binding's own bind.
     */
    @NonNull
    public final LayoutBillDetailsCardBinding cardBillDetails;
    @NonNull
    public final LayoutBillDetailsCardPrepayBinding cardBillDetailsPrepay;
    @NonNull
    public final LayoutInstallmentCardBinding cardInstallment;
    @NonNull
    public final CardView cardLearnMore;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgFeedback;
    @NonNull
    public final SquareCardView managePaymentMethodCard;
    /**
     * Same object as rootView: bind fills both from the one root view, so changing the scroll
     * through either reference changes the same view.
     */
    @NonNull
    public final NestedScrollView nestedScrollContainer;
    @NonNull
    public final CardView optionsCard;
    /**
     * Not found by ID; this is the view passed to bind, and getRoot returns it.
     */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final TextView txtCurrentDate;
    @NonNull
    public final TextView txtGreetingsMsg;
    @NonNull
    public final TextView txtNeedMoreTime;
    @NonNull
    public final TextView txtNeedMoreTimeDescription;
    @NonNull
    public final SquareCardView whereToPayCard;

    /**
     * Takes the three nested bindings already built and does no checks, so the guarantee that each
     * argument exists comes from bind; bind also supplies the same root view both as rootView and
     * as nestedScrollContainer.
     */
    public FragmentMyBillBinding(@NonNull NestedScrollView rootView, @NonNull Barrier accountBarrier, @NonNull SquareCardView autoPayCard, @NonNull SquareCardView billDetailNewsletter, @NonNull SquareCardView billDetailViewBillPaymentArrangements, @NonNull SquareCardView billDetailViewPaymentHistoryCard, @NonNull ConstraintLayout billDetailsDefaultGroup, @NonNull SquareCardView billingProgramOptionsCard, @NonNull Button btnLearnMore, @NonNull LayoutBillDetailsCardBinding cardBillDetails, @NonNull LayoutBillDetailsCardPrepayBinding cardBillDetailsPrepay, @NonNull LayoutInstallmentCardBinding cardInstallment, @NonNull CardView cardLearnMore, @NonNull ImageView imgBackground, @NonNull ImageView imgFeedback, @NonNull SquareCardView managePaymentMethodCard, @NonNull NestedScrollView nestedScrollContainer, @NonNull CardView optionsCard, @NonNull TextView txtCurrentDate, @NonNull TextView txtGreetingsMsg, @NonNull TextView txtNeedMoreTime, @NonNull TextView txtNeedMoreTimeDescription, @NonNull SquareCardView whereToPayCard) {
        this.rootView = rootView;
        this.accountBarrier = accountBarrier;
        this.autoPayCard = autoPayCard;
        this.billDetailNewsletter = billDetailNewsletter;
        this.billDetailViewBillPaymentArrangements = billDetailViewBillPaymentArrangements;
        this.billDetailViewPaymentHistoryCard = billDetailViewPaymentHistoryCard;
        this.billDetailsDefaultGroup = billDetailsDefaultGroup;
        this.billingProgramOptionsCard = billingProgramOptionsCard;
        this.btnLearnMore = btnLearnMore;
        this.cardBillDetails = cardBillDetails;
        this.cardBillDetailsPrepay = cardBillDetailsPrepay;
        this.cardInstallment = cardInstallment;
        this.cardLearnMore = cardLearnMore;
        this.imgBackground = imgBackground;
        this.imgFeedback = imgFeedback;
        this.managePaymentMethodCard = managePaymentMethodCard;
        this.nestedScrollContainer = nestedScrollContainer;
        this.optionsCard = optionsCard;
        this.txtCurrentDate = txtCurrentDate;
        this.txtGreetingsMsg = txtGreetingsMsg;
        this.txtNeedMoreTime = txtNeedMoreTime;
        this.txtNeedMoreTimeDescription = txtNeedMoreTimeDescription;
        this.whereToPayCard = whereToPayCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        // The NestedScrollView that bind received, the same instance held in
        // nestedScrollContainer.
        return this.rootView;
    }

    @NonNull
    public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML cannot be turned
        // into layout params, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so layout params can be built for it while
        // attaching is left to the step below; attachToParent true with a null parent makes
        // parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_my_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBillBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message at the end names the first view that is
        // missing. Example: if account_barrier through btn_learn_more are all found but
        // card_bill_details is absent, id is R.id.card_bill_details when control reaches the
        // throw.
        int id = R.id.account_barrier;
        Barrier account_barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.account_barrier);
        if (account_barrier != null) {
            id = R.id.auto_pay_card;
            SquareCardView auto_pay_card = (SquareCardView) ViewBindings.findChildViewById(rootView, R.id.auto_pay_card);
            if (auto_pay_card != null) {
                id = R.id.bill_detail_newsletter;
                SquareCardView bill_detail_newsletter = (SquareCardView) ViewBindings.findChildViewById(rootView, R.id.bill_detail_newsletter);
                if (bill_detail_newsletter != null) {
                    id = R.id.bill_detail_view_bill_payment_arrangements;
                    SquareCardView bill_detail_view_bill_payment_arrangements = (SquareCardView) ViewBindings.findChildViewById(rootView, R.id.bill_detail_view_bill_payment_arrangements);
                    if (bill_detail_view_bill_payment_arrangements != null) {
                        id = R.id.bill_detail_view_payment_history_card;
                        SquareCardView bill_detail_view_payment_history_card = (SquareCardView) ViewBindings.findChildViewById(rootView, R.id.bill_detail_view_payment_history_card);
                        if (bill_detail_view_payment_history_card != null) {
                            id = R.id.bill_details_default_group;
                            ConstraintLayout bill_details_default_group = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bill_details_default_group);
                            if (bill_details_default_group != null) {
                                id = R.id.billing_program_options_card;
                                SquareCardView billing_program_options_card = (SquareCardView) ViewBindings.findChildViewById(rootView, R.id.billing_program_options_card);
                                if (billing_program_options_card != null) {
                                    id = R.id.btn_learn_more;
                                    Button btn_learn_more = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_learn_more);
                                    if (btn_learn_more != null) {
                                        id = R.id.card_bill_details;
                                        // Looked up as a plain View and not cast, because only the
                                        // nested binding's bind receives it.
                                        View card_bill_details = ViewBindings.findChildViewById(rootView, R.id.card_bill_details);
                                        if (card_bill_details != null) {
                                            // The nested binding is built as soon as its view is
                                            // found, so whatever LayoutBillDetailsCardBinding.bind
                                            // does with this view happens before any later ID here
                                            // is checked.
                                            LayoutBillDetailsCardBinding billDetailsBinding = LayoutBillDetailsCardBinding.bind(card_bill_details);
                                            id = R.id.card_bill_details_prepay;
                                            View card_bill_details_prepay = ViewBindings.findChildViewById(rootView, R.id.card_bill_details_prepay);
                                            if (card_bill_details_prepay != null) {
                                                // Same pattern as card_bill_details: the include's
                                                // view is found first, then wrapped by its own
                                                // binding before the next lookup.
                                                LayoutBillDetailsCardPrepayBinding billDetailsPrepayBinding = LayoutBillDetailsCardPrepayBinding.bind(card_bill_details_prepay);
                                                id = R.id.card_installment;
                                                View card_installment = ViewBindings.findChildViewById(rootView, R.id.card_installment);
                                                if (card_installment != null) {
                                                    // The third and last included layout, wrapped the
                                                    // same way; installmentBinding becomes the
                                                    // cardInstallment field.
                                                    LayoutInstallmentCardBinding installmentBinding = LayoutInstallmentCardBinding.bind(card_installment);
                                                    id = R.id.card_learn_more;
                                                    CardView card_learn_more = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_learn_more);
                                                    if (card_learn_more != null) {
                                                        id = R.id.img_background;
                                                        ImageView img_background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_background);
                                                        if (img_background != null) {
                                                            id = R.id.img_feedback;
                                                            ImageView img_feedback = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_feedback);
                                                            if (img_feedback != null) {
                                                                id = R.id.manage_payment_method_card;
                                                                SquareCardView manage_payment_method_card = (SquareCardView) ViewBindings.findChildViewById(rootView, R.id.manage_payment_method_card);
                                                                if (manage_payment_method_card != null) {
                                                                    // The root needs no lookup and is cast straight to
                                                                    // NestedScrollView. Because this cast runs partway
                                                                    // through the chain, a root of another type raises
                                                                    // ClassCastException even when options_card or a
                                                                    // later view is also missing.
                                                                    NestedScrollView nested_scroll_container = (NestedScrollView) rootView;
                                                                    id = R.id.options_card;
                                                                    CardView options_card = (CardView) ViewBindings.findChildViewById(rootView, R.id.options_card);
                                                                    if (options_card != null) {
                                                                        id = R.id.txt_current_date;
                                                                        TextView txt_current_date = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_current_date);
                                                                        if (txt_current_date != null) {
                                                                            id = R.id.txt_greetings_msg;
                                                                            TextView txt_greetings_msg = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_greetings_msg);
                                                                            if (txt_greetings_msg != null) {
                                                                                id = R.id.txt_need_more_time;
                                                                                TextView txt_need_more_time = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_need_more_time);
                                                                                if (txt_need_more_time != null) {
                                                                                    id = R.id.txt_need_more_time_description;
                                                                                    TextView txt_need_more_time_description = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_need_more_time_description);
                                                                                    if (txt_need_more_time_description != null) {
                                                                                        id = R.id.where_to_pay_card;
                                                                                        SquareCardView where_to_pay_card = (SquareCardView) ViewBindings.findChildViewById(rootView, R.id.where_to_pay_card);
                                                                                        if (where_to_pay_card != null) {
                                                                                            // The constructor receives twenty-three values.
                                                                                            // rootView is cast again here and is the same object
                                                                                            // as nested_scroll_container, and the three nested
                                                                                            // bindings stand in for the views of their includes.
                                                                                            return new FragmentMyBillBinding((NestedScrollView) rootView, account_barrier, auto_pay_card, bill_detail_newsletter, bill_detail_view_bill_payment_arrangements, bill_detail_view_payment_history_card, bill_details_default_group, billing_program_options_card, btn_learn_more, billDetailsBinding, billDetailsPrepayBinding, installmentBinding, card_learn_more, img_background, img_feedback, manage_payment_method_card, nested_scroll_container, options_card, txt_current_date, txt_greetings_msg, txt_need_more_time, txt_need_more_time_description, where_to_pay_card);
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
        // getResourceName turns the int ID into its full resource name, one ending in
        // id/where_to_pay_card for example, so the message names the missing view in readable
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException even though nothing was dereferenced, so code that
        // wants to catch a missing-view failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
