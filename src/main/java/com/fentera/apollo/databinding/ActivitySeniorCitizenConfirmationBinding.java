/*
 * Wraps the senior citizen confirmation screen's layout so callers get each required view as a
 * typed, non-null field instead of looking it up by ID. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing view tree to bind. Both paths end in bind,
 * which looks up every view, wraps the nested selected-account layout in its own binding, and only
 * then calls the constructor. A missing view fails fast with a NullPointerException naming that
 * view's resource, so a built instance always holds all fourteen references.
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

public final class ActivitySeniorCitizenConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToHome;

  @NonNull
  public final SquareCardView cardAccountDetails;

  @NonNull
  public final SquareCardView cardAccountNumber;

  @NonNull
  public final SquareCardView cardCounty;

  @NonNull
  public final SquareCardView cardEmailAddress;

  @NonNull
  public final SquareCardView cardPersonEnrolling;

  @NonNull
  public final CardView confirmationCard;

  @NonNull
  public final ImageView imageviewSuccess;

  /**
   * Holds a binding for the included selected-account layout rather than a raw view, so its inner
   * views are reached through this field's own members.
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
   * Only assigns fields and checks nothing, so callers that skip bind must supply non-null views
   * themselves.
   */
  public ActivitySeniorCitizenConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToHome, @NonNull SquareCardView cardAccountDetails,
      @NonNull SquareCardView cardAccountNumber, @NonNull SquareCardView cardCounty,
      @NonNull SquareCardView cardEmailAddress, @NonNull SquareCardView cardPersonEnrolling,
      @NonNull CardView confirmationCard, @NonNull ImageView imageviewSuccess,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView textviewConfirmationNumber, @NonNull TextView textviewCongratulationsMsg,
      @NonNull TextView titleEnrolledInBestOffer, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonGoToHome = buttonGoToHome;
    this.cardAccountDetails = cardAccountDetails;
    this.cardAccountNumber = cardAccountNumber;
    this.cardCounty = cardCounty;
    this.cardEmailAddress = cardEmailAddress;
    this.cardPersonEnrolling = cardPersonEnrolling;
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
  public static ActivitySeniorCitizenConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorCitizenConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout root; attaching is left to the next step so that bind
    // receives this root and not the parent.
    View root = inflater.inflate(R.layout.activity_senior_citizen_confirmation, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorCitizenConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the return and
    // falling through to the error; checks run in a fixed order, so if card_county and toolbar
    // were both absent the message would name card_county only.
    missingId: {
      id = R.id.button_go_to_home;
      // findChildViewById searches below rootView, not rootView itself; the cast throws
      // ClassCastException if the view with this ID has another type, which is a different failure
      // from the missing-view error.
      Button buttonGoToHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
        break missingId;
      }

      id = R.id.card_account_details;
      SquareCardView cardAccountDetails = (SquareCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAccountDetails == null) {
        break missingId;
      }

      id = R.id.card_account_number;
      SquareCardView cardAccountNumber = (SquareCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = R.id.card_county;
      SquareCardView cardCounty = (SquareCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCounty == null) {
        break missingId;
      }

      id = R.id.card_email_address;
      SquareCardView cardEmailAddress = (SquareCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEmailAddress == null) {
        break missingId;
      }

      id = R.id.card_person_enrolling;
      SquareCardView cardPersonEnrolling = (SquareCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPersonEnrolling == null) {
        break missingId;
      }

      id = R.id.confirmation_card;
      CardView confirmationCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationCard == null) {
        break missingId;
      }

      id = R.id.imageview_success;
      ImageView imageviewSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewSuccess == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // Looked up as a plain View because the included layout is wrapped by
      // SelectedAccountLayoutBinding.bind on the next line rather than cast.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.textview_confirmation_number;
      TextView textviewConfirmationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationNumber == null) {
        break missingId;
      }

      id = R.id.textview_congratulations_msg;
      TextView textviewCongratulationsMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewCongratulationsMsg == null) {
        break missingId;
      }

      id = R.id.title_enrolled_in_best_offer;
      TextView titleEnrolledInBestOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEnrolledInBestOffer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = (SoCoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new ActivitySeniorCitizenConfirmationBinding((ConstraintLayout) rootView,
          buttonGoToHome, cardAccountDetails, cardAccountNumber, cardCounty, cardEmailAddress,
          cardPersonEnrolling, confirmationCard, imageviewSuccess, binding_selectedAccountLayout,
          textviewConfirmationNumber, textviewCongratulationsMsg, titleEnrolledInBestOffer, toolbar
          );
    }
    // Resolves the last-tried ID to its resource name so the message says which view is missing
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
