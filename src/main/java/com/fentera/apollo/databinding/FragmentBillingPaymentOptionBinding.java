/*
 * Binds the fragment_billing_payment_option layout: one card, five SquareCardView tiles and the
 * nested selected-account binding, exposed as final fields. inflate creates the tree without
 * attaching it during inflation and delegates to bind. bind checks each required id beneath the
 * root and throws a NullPointerException naming the first one missing. The root must be a
 * ConstraintLayout, because bind casts it for the constructor.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentBillingPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBillingPaymentOption;

  /**
   * The tiles are typed as SquareCardView. If the view with one of these ids is another class, the
   * generic lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final SquareCardView energyAssistance;

  @NonNull
  public final SquareCardView paymentArrangement;

  @NonNull
  public final SquareCardView paymentMethodsCard;

  @NonNull
  public final SquareCardView programOptionsCard;

  /**
   * Nested binding that bind builds from the view with id selected_account_layout.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final SquareCardView waysToPayCard;

  /**
   * Stores references with no checks; only bind guarantees they are non-null.
   */
  public FragmentBillingPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBillingPaymentOption, @NonNull SquareCardView energyAssistance,
      @NonNull SquareCardView paymentArrangement, @NonNull SquareCardView paymentMethodsCard,
      @NonNull SquareCardView programOptionsCard,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull SquareCardView waysToPayCard) {
    this.rootView = rootView;
    this.cardBillingPaymentOption = cardBillingPaymentOption;
    this.energyAssistance = energyAssistance;
    this.paymentArrangement = paymentArrangement;
    this.paymentMethodsCard = paymentMethodsCard;
    this.programOptionsCard = programOptionsCard;
    this.selectedAccountLayout = selectedAccountLayout;
    this.waysToPayCard = waysToPayCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned root is this layout and not the parent.
   * Attachment happens through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentBillingPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of missingId with id still set to that view. For example, if
   * payment_methods_card is absent the message names it, and program_options_card and later ids
   * are never checked. The root is only cast at the return, after all lookups pass.
   */
  @NonNull
  public static FragmentBillingPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_billing_payment_option;
      CardView cardBillingPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingPaymentOption == null) {
        break missingId;
      }

      id = R.id.energy_assistance;
      SquareCardView energyAssistance = ViewBindings.findChildViewById(rootView, id);
      if (energyAssistance == null) {
        break missingId;
      }

      id = R.id.payment_arrangement;
      SquareCardView paymentArrangement = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrangement == null) {
        break missingId;
      }

      id = R.id.payment_methods_card;
      SquareCardView paymentMethodsCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCard == null) {
        break missingId;
      }

      id = R.id.program_options_card;
      SquareCardView programOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (programOptionsCard == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate directly and skip the missing-id message.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.ways_to_pay_card;
      SquareCardView waysToPayCard = ViewBindings.findChildViewById(rootView, id);
      if (waysToPayCard == null) {
        break missingId;
      }

      return new FragmentBillingPaymentOptionBinding((ConstraintLayout) rootView,
          cardBillingPaymentOption, energyAssistance, paymentArrangement, paymentMethodsCard,
          programOptionsCard, binding_selectedAccountLayout, waysToPayCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
