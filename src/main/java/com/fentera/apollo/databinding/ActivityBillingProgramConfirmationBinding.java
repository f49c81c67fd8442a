/*
 * Binds the views of the activity_billing_program_confirmation layout to typed, non-null public
 * fields, so callers read each child through this object instead of searching the view tree. Both
 * inflate methods inflate that layout and pass its root to bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up twelve required children in a fixed order. It
 * wraps the included selected_account_layout in its own SelectedAccountLayoutBinding, and it
 * builds the object only when every child is found. The finished binding holds only these final
 * references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;
import com.fentera.apollo.view.SquareCardView;

/**
 * Every field is final and is set once by the constructor, so a binding always refers to the same
 * views.
 */
public final class ActivityBillingProgramConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToHome;

  @NonNull
  public final SquareCardView cardAccountDescription;

  @NonNull
  public final SquareCardView cardAccountDetails;

  @NonNull
  public final SquareCardView cardAccountNumber;

  @NonNull
  public final SquareCardView cardAmount;

  @NonNull
  public final CardView confirmationCard;

  @NonNull
  public final ImageView imageviewSuccess;

  /**
   * Holds the nested binding of the included layout rather than the included root view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView textviewConfirmationNumber;

  @NonNull
  public final TextView textviewCongratulationsMsg;

  @NonNull
  public final TextView titleEnrolledInBestOffer;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Stores the references as given, with no checks. bind is the path that ensures each one is
   * non-null and was found under rootView.
   */
  public ActivityBillingProgramConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToHome, @NonNull SquareCardView cardAccountDescription,
      @NonNull SquareCardView cardAccountDetails, @NonNull SquareCardView cardAccountNumber,
      @NonNull SquareCardView cardAmount, @NonNull CardView confirmationCard,
      @NonNull ImageView imageviewSuccess,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView textviewConfirmationNumber, @NonNull TextView textviewCongratulationsMsg,
      @NonNull TextView titleEnrolledInBestOffer, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonGoToHome = buttonGoToHome;
    this.cardAccountDescription = cardAccountDescription;
    this.cardAccountDetails = cardAccountDetails;
    this.cardAccountNumber = cardAccountNumber;
    this.cardAmount = cardAmount;
    this.confirmationCard = confirmationCard;
    this.imageviewSuccess = imageviewSuccess;
    this.selectedAccountLayout = selectedAccountLayout;
    this.textviewConfirmationNumber = textviewConfirmationNumber;
    this.textviewCongratulationsMsg = textviewCongratulationsMsg;
    this.titleEnrolledInBestOffer = titleEnrolledInBestOffer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingProgramConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingProgramConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done below, so root stays the inflated layout rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_billing_program_confirmation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingProgramConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if card_amount is absent, the first four lookups succeed, id becomes
    // R.id.card_amount, and the break jumps to the throw below the block.
    missingId: {
      id = R.id.button_go_to_home;
      Button buttonGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
        break missingId;
      }

      id = R.id.card_account_description;
      SquareCardView cardAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountDescription == null) {
        break missingId;
      }

      id = R.id.card_account_details;
      SquareCardView cardAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountDetails == null) {
        break missingId;
      }

      id = R.id.card_account_number;
      SquareCardView cardAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = R.id.card_amount;
      SquareCardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.confirmation_card;
      CardView confirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCard == null) {
        break missingId;
      }

      id = R.id.imageview_success;
      ImageView imageviewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSuccess == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The included root is found as a plain View and handed to the nested binding's bind. The
      // field keeps that binding, not the view.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.textview_confirmation_number;
      TextView textviewConfirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationNumber == null) {
        break missingId;
      }

      id = R.id.textview_congratulations_msg;
      TextView textviewCongratulationsMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewCongratulationsMsg == null) {
        break missingId;
      }

      id = R.id.title_enrolled_in_best_offer;
      TextView titleEnrolledInBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (titleEnrolledInBestOffer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException.
      return new ActivityBillingProgramConfirmationBinding((ConstraintLayout) rootView,
          buttonGoToHome, cardAccountDescription, cardAccountDetails, cardAccountNumber, cardAmount,
          confirmationCard, imageviewSuccess, binding_selectedAccountLayout,
          textviewConfirmationNumber, textviewCongratulationsMsg, titleEnrolledInBestOffer,
          toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout's ID name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
