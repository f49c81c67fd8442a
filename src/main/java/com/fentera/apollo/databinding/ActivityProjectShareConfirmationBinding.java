/*
 * Holds typed references to the views of the activity_project_share_confirmation layout. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * wraps the included selected-account view in its own SelectedAccountLayoutBinding. It returns an
 * instance holding all of them, or throws a NullPointerException naming the first id it could not
 * find. The root view must be a ConstraintLayout, and it is cast only after every lookup has
 * succeeded.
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

public final class ActivityProjectShareConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToHome;

  @NonNull
  public final SquareCardView cardAccountNumber;

  @NonNull
  public final SquareCardView cardAmount;

  @NonNull
  public final CardView confirmationCard;

  @NonNull
  public final ImageView imageviewSuccess;

  /**
   * A nested binding rather than a view, built by SelectedAccountLayoutBinding.bind from the view
   * found under selected_account_layout.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView textviewConfirmationNumber;

  @NonNull
  public final TextView textviewCongratulationsMsg;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView titleEnrolledInBestOffer;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityProjectShareConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToHome, @NonNull SquareCardView cardAccountNumber,
      @NonNull SquareCardView cardAmount, @NonNull CardView confirmationCard,
      @NonNull ImageView imageviewSuccess, @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView textviewConfirmationNumber, @NonNull TextView textviewCongratulationsMsg,
      @NonNull TextView textviewInfo, @NonNull TextView titleEnrolledInBestOffer,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonGoToHome = buttonGoToHome;
    this.cardAccountNumber = cardAccountNumber;
    this.cardAmount = cardAmount;
    this.confirmationCard = confirmationCard;
    this.imageviewSuccess = imageviewSuccess;
    this.selectedAccountLayout = selectedAccountLayout;
    this.textviewConfirmationNumber = textviewConfirmationNumber;
    this.textviewCongratulationsMsg = textviewCongratulationsMsg;
    this.textviewInfo = textviewInfo;
    this.titleEnrolledInBestOffer = titleEnrolledInBestOffer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the returned root is detached and has no
   * container-supplied layout parameters.
   */
  @NonNull
  public static ActivityProjectShareConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectShareConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root, not the parent, which
    // is what bind expects. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_project_share_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectShareConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // On a break out of this block, id still holds the value assigned just before the failed
    // lookup, which is how the error path below knows which view was absent. Checks run top to
    // bottom: with card_amount and toolbar both missing, card_amount is reported.
    missingId: {
      id = R.id.button_go_to_home;
      Button buttonGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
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
      // Only the presence of the included view's id is checked here, so the view is found as a
      // plain View.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so a view missing inside the included
      // layout surfaces from that call instead of from the error path below.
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

      id = R.id.textview_info;
      TextView textviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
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

      // The root cast happens only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new ActivityProjectShareConfirmationBinding((ConstraintLayout) rootView,
          buttonGoToHome, cardAccountNumber, cardAmount, confirmationCard, imageviewSuccess,
          binding_selectedAccountLayout, textviewConfirmationNumber, textviewCongratulationsMsg,
          textviewInfo, titleEnrolledInBestOffer, toolbar);
    }
    // Resolves the id to its resource name so the message names the layout element, for example
    // the toolbar entry, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
