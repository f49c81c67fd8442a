/*
 * Exposes the fifteen views of the fragment_lettersandforms layout, whose root is a
 * NestedScrollView. Their names fall into four groups, credit letter, landlord, letter of
 * residency and third party, each made of one CardView and two SquareCardViews, plus the letters
 * and forms TextViews and a bottom Space. Either inflate overload, or a direct call with an
 * existing tree, ends in bind, which looks each view up, stops at the first missing id and only
 * then builds the binding.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentLettersandformsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container and bind requires the top
   * view of the tree to be one.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SquareCardView creditLetter;

  @NonNull
  public final CardView creditLetterCard;

  @NonNull
  public final SquareCardView creditLetterMessage;

  @NonNull
  public final TextView forms;

  @NonNull
  public final SquareCardView landlordAgreements;

  @NonNull
  public final CardView landlordCard;

  @NonNull
  public final SquareCardView landlordMessage;

  @NonNull
  public final SquareCardView letterOfResidency;

  @NonNull
  public final CardView letterOfResidencyCard;

  @NonNull
  public final SquareCardView letterOfResidencyMessage;

  @NonNull
  public final TextView letters;

  /**
   * An androidx.legacy Space, not android.widget.Space; the view under space_bottom must be of
   * this class.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final CardView thirdPartyCard;

  @NonNull
  public final SquareCardView thirdPartyForm;

  @NonNull
  public final SquareCardView thirdPartyFormMessage;

  /**
   * Eight parameters share the SquareCardView type and four share CardView, so swapping two
   * arguments still compiles and mislabels views; bind passes them in the same order the fields
   * are declared.
   */
  public FragmentLettersandformsBinding(@NonNull NestedScrollView rootView,
      @NonNull SquareCardView creditLetter, @NonNull CardView creditLetterCard,
      @NonNull SquareCardView creditLetterMessage, @NonNull TextView forms,
      @NonNull SquareCardView landlordAgreements, @NonNull CardView landlordCard,
      @NonNull SquareCardView landlordMessage, @NonNull SquareCardView letterOfResidency,
      @NonNull CardView letterOfResidencyCard,
      @NonNull SquareCardView letterOfResidencyMessage, @NonNull TextView letters,
      @NonNull Space spaceBottom, @NonNull CardView thirdPartyCard,
      @NonNull SquareCardView thirdPartyForm, @NonNull SquareCardView thirdPartyFormMessage) {
    this.rootView = rootView;
    this.creditLetter = creditLetter;
    this.creditLetterCard = creditLetterCard;
    this.creditLetterMessage = creditLetterMessage;
    this.forms = forms;
    this.landlordAgreements = landlordAgreements;
    this.landlordCard = landlordCard;
    this.landlordMessage = landlordMessage;
    this.letterOfResidency = letterOfResidency;
    this.letterOfResidencyCard = letterOfResidencyCard;
    this.letterOfResidencyMessage = letterOfResidencyMessage;
    this.letters = letters;
    this.spaceBottom = spaceBottom;
    this.thirdPartyCard = thirdPartyCard;
    this.thirdPartyForm = thirdPartyForm;
    this.thirdPartyFormMessage = thirdPartyFormMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLettersandformsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the NestedScrollView root are dropped and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLettersandformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lettersandforms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLettersandformsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it names the missing
    // view; with fifteen lookups in a fixed order, only the earliest absent one appears in the
    // exception.
    missingId: {
      id = R.id.credit_letter;
      // findChildViewById is generic and returns whatever type the assignment asks for, so a view
      // with this id that is not a SquareCardView throws ClassCastException here instead of taking
      // the missing-view path.
      SquareCardView creditLetter = ViewBindings.findChildViewById(rootView, id);
      if (creditLetter == null) {
        break missingId;
      }

      id = R.id.credit_letter_card;
      CardView creditLetterCard = ViewBindings.findChildViewById(rootView, id);
      if (creditLetterCard == null) {
        break missingId;
      }

      id = R.id.credit_letter_message;
      SquareCardView creditLetterMessage = ViewBindings.findChildViewById(rootView, id);
      if (creditLetterMessage == null) {
        break missingId;
      }

      id = R.id.forms;
      TextView forms = ViewBindings.findChildViewById(rootView, id);
      if (forms == null) {
        break missingId;
      }

      id = R.id.landlord_agreements;
      SquareCardView landlordAgreements = ViewBindings.findChildViewById(rootView, id);
      if (landlordAgreements == null) {
        break missingId;
      }

      id = R.id.landlord_card;
      CardView landlordCard = ViewBindings.findChildViewById(rootView, id);
      if (landlordCard == null) {
        break missingId;
      }

      id = R.id.landlord_message;
      SquareCardView landlordMessage = ViewBindings.findChildViewById(rootView, id);
      if (landlordMessage == null) {
        break missingId;
      }

      id = R.id.letter_of_residency;
      SquareCardView letterOfResidency = ViewBindings.findChildViewById(rootView, id);
      if (letterOfResidency == null) {
        break missingId;
      }

      id = R.id.letter_of_residency_card;
      CardView letterOfResidencyCard = ViewBindings.findChildViewById(rootView, id);
      if (letterOfResidencyCard == null) {
        break missingId;
      }

      id = R.id.letter_of_residency_message;
      SquareCardView letterOfResidencyMessage = ViewBindings.findChildViewById(rootView, id);
      if (letterOfResidencyMessage == null) {
        break missingId;
      }

      id = R.id.letters;
      TextView letters = ViewBindings.findChildViewById(rootView, id);
      if (letters == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // Like every other lookup, a missing spacer aborts binding even though a Space shows
      // nothing.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.third_party_card;
      CardView thirdPartyCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCard == null) {
        break missingId;
      }

      id = R.id.third_party_form;
      SquareCardView thirdPartyForm = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyForm == null) {
        break missingId;
      }

      id = R.id.third_party_form_message;
      SquareCardView thirdPartyFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyFormMessage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws if the root is not a
      // NestedScrollView.
      return new FragmentLettersandformsBinding((NestedScrollView) rootView, creditLetter,
          creditLetterCard, creditLetterMessage, forms, landlordAgreements, landlordCard,
          landlordMessage, letterOfResidency, letterOfResidencyCard, letterOfResidencyMessage,
          letters, spaceBottom, thirdPartyCard, thirdPartyForm, thirdPartyFormMessage);
    }
    // Example: if letters is absent but every view before it was found, id holds R.id.letters and
    // the message ends in com.fentera.apollo:id/letters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
