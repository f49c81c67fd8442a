/*
 * Gives callers typed references to the views of the senior citizen review layout in place of
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves nine child views by id, in alphabetical order of their id names, and passes them
 * with the root to the constructor. bind can also wrap a tree inflated elsewhere. If any id is
 * absent, bind stops at the first missing one and throws, so it never returns a partly filled
 * binding.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentSeniorCitizenReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonEnroll;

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
  public final TextView txtReviewInfo;

  public FragmentSeniorCitizenReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonEdit, @NonNull Button buttonEnroll,
      @NonNull SquareCardView cardAccountDetails, @NonNull SquareCardView cardAccountNumber,
      @NonNull SquareCardView cardCounty, @NonNull SquareCardView cardEmailAddress,
      @NonNull SquareCardView cardPersonEnrolling, @NonNull TextView txtReviewInfo) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEdit = buttonEdit;
    this.buttonEnroll = buttonEnroll;
    this.cardAccountDetails = cardAccountDetails;
    this.cardAccountNumber = cardAccountNumber;
    this.cardCounty = cardCounty;
    this.cardEmailAddress = cardEmailAddress;
    this.cardPersonEnrolling = cardPersonEnrolling;
    this.txtReviewInfo = txtReviewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeniorCitizenReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeniorCitizenReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and parent only supplies layout parameters. Attaching is done by hand below. With
    // attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_senior_citizen_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorCitizenReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the missing view and
    // skips all later lookups. For example, if button_cancel is found but button_edit is not, the
    // block exits at the second check and the message names button_edit.
    missingId: {
      id = R.id.button_cancel;
      // The lookup result is cast to the local's type. A view under this id that is not a Button
      // therefore throws ClassCastException instead of yielding null.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_enroll;
      Button buttonEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnroll == null) {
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

      id = R.id.card_county;
      SquareCardView cardCounty = ViewBindings.findChildViewById(rootView, id);
      if (cardCounty == null) {
        break missingId;
      }

      id = R.id.card_email_address;
      SquareCardView cardEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardEmailAddress == null) {
        break missingId;
      }

      id = R.id.card_person_enrolling;
      SquareCardView cardPersonEnrolling = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonEnrolling == null) {
        break missingId;
      }

      id = R.id.txt_review_info;
      TextView txtReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSeniorCitizenReviewBinding((ConstraintLayout) rootView, buttonCancel,
          buttonEdit, buttonEnroll, cardAccountDetails, cardAccountNumber, cardCounty,
          cardEmailAddress, cardPersonEnrolling, txtReviewInfo);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
