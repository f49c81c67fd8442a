/*
 * Binds the views of the activity_flat_bill_overview layout to typed final fields, so callers can
 * reach each widget without doing their own lookups. The inflate methods build the view tree from
 * the layout and pass its root to bind. bind looks up every required child by id, in a fixed
 * order, and hands them all to the constructor. If any lookup comes back null, bind stops at that
 * view and throws a NullPointerException that names its resource. So an instance only exists once
 * all thirty-four child views have been found, and it holds nothing but these references.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;
import com.fentera.apollo.view.SquareCardView;

public final class ActivityFlatBillOverviewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, also returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after every child lookup has succeeded, so a root of another type fails
   * with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * cardFaqs and cardTariffSheet use SquareCardView while the other cards are plain CardView.
   * bind's lookups are typed by these declarations, so changing a view's class in the layout means
   * changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final SquareCardView cardFaqs;

  @NonNull
  public final SquareCardView cardTariffSheet;

  @NonNull
  public final CardView cardWhatIsFlatBill;

  @NonNull
  public final CheckBox checkBoxFlatBillContinueConfirmation;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * toggling this one field shows or hides all of them at once.
   */
  @NonNull
  public final Group groupBeforeYouBegin;

  /**
   * Works like groupBeforeYouBegin, acting on whichever views the layout lists under this group.
   */
  @NonNull
  public final Group groupHowItWorks;

  @NonNull
  public final ImageView imageviewBeforeYouBeginFour;

  @NonNull
  public final ImageView imageviewBeforeYouBeginThree;

  @NonNull
  public final ImageView imageviewBeforeYouBeginTwo;

  @NonNull
  public final ImageView imageviewFlatBill;

  @NonNull
  public final ImageView imageviewHowItWorksPointFour;

  @NonNull
  public final ImageView imageviewHowItWorksPointOne;

  @NonNull
  public final ImageView imageviewHowItWorksPointThree;

  @NonNull
  public final ImageView imageviewHowItWorksPointTwo;

  @NonNull
  public final CardView optionsCard;

  @NonNull
  public final TextView textviewBeforeYouBegin;

  @NonNull
  public final TextView textviewBeforeYouBeginFour;

  @NonNull
  public final TextView textviewBeforeYouBeginOne;

  @NonNull
  public final TextView textviewBeforeYouBeginThree;

  @NonNull
  public final TextView textviewBeforeYouBeginTwo;

  @NonNull
  public final TextView textviewFlatBillCheckbox;

  @NonNull
  public final TextView textviewFlatBillCheckboxError;

  @NonNull
  public final TextView textviewHowItWorks;

  @NonNull
  public final TextView textviewHowItWorksFour;

  @NonNull
  public final TextView textviewHowItWorksOne;

  @NonNull
  public final TextView textviewHowItWorksThree;

  @NonNull
  public final TextView textviewHowItWorksTwo;

  @NonNull
  public final TextView textviewWhatIsFlatBill;

  @NonNull
  public final TextView textviewWhatIsFlatBillMsg;

  @NonNull
  public final TextView textviewWhatIsFlatBillSubtitle;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Typed as plain View, so only View members are available on the two dividers without a cast.
   */
  @NonNull
  public final View viewBeforeYouBeginDivider;

  @NonNull
  public final View viewHowItWorksDivider;

  /**
   * Only stores the references and checks nothing, so anyone calling it directly instead of
   * through bind must supply matching views. Many neighbouring parameters share a type (runs of
   * TextView and ImageView), so a swapped pair would still compile; the argument order in bind has
   * to match this list.
   */
  public ActivityFlatBillOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull SquareCardView cardFaqs,
      @NonNull SquareCardView cardTariffSheet, @NonNull CardView cardWhatIsFlatBill,
      @NonNull CheckBox checkBoxFlatBillContinueConfirmation, @NonNull Group groupBeforeYouBegin,
      @NonNull Group groupHowItWorks, @NonNull ImageView imageviewBeforeYouBeginFour,
      @NonNull ImageView imageviewBeforeYouBeginThree, @NonNull ImageView imageviewBeforeYouBeginTwo,
      @NonNull ImageView imageviewFlatBill, @NonNull ImageView imageviewHowItWorksPointFour,
      @NonNull ImageView imageviewHowItWorksPointOne, @NonNull ImageView imageviewHowItWorksPointThree,
      @NonNull ImageView imageviewHowItWorksPointTwo, @NonNull CardView optionsCard,
      @NonNull TextView textviewBeforeYouBegin, @NonNull TextView textviewBeforeYouBeginFour,
      @NonNull TextView textviewBeforeYouBeginOne, @NonNull TextView textviewBeforeYouBeginThree,
      @NonNull TextView textviewBeforeYouBeginTwo, @NonNull TextView textviewFlatBillCheckbox,
      @NonNull TextView textviewFlatBillCheckboxError, @NonNull TextView textviewHowItWorks,
      @NonNull TextView textviewHowItWorksFour, @NonNull TextView textviewHowItWorksOne,
      @NonNull TextView textviewHowItWorksThree, @NonNull TextView textviewHowItWorksTwo,
      @NonNull TextView textviewWhatIsFlatBill, @NonNull TextView textviewWhatIsFlatBillMsg,
      @NonNull TextView textviewWhatIsFlatBillSubtitle, @NonNull SoCoToolbar toolbar,
      @NonNull View viewBeforeYouBeginDivider, @NonNull View viewHowItWorksDivider) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.cardFaqs = cardFaqs;
    this.cardTariffSheet = cardTariffSheet;
    this.cardWhatIsFlatBill = cardWhatIsFlatBill;
    this.checkBoxFlatBillContinueConfirmation = checkBoxFlatBillContinueConfirmation;
    this.groupBeforeYouBegin = groupBeforeYouBegin;
    this.groupHowItWorks = groupHowItWorks;
    this.imageviewBeforeYouBeginFour = imageviewBeforeYouBeginFour;
    this.imageviewBeforeYouBeginThree = imageviewBeforeYouBeginThree;
    this.imageviewBeforeYouBeginTwo = imageviewBeforeYouBeginTwo;
    this.imageviewFlatBill = imageviewFlatBill;
    this.imageviewHowItWorksPointFour = imageviewHowItWorksPointFour;
    this.imageviewHowItWorksPointOne = imageviewHowItWorksPointOne;
    this.imageviewHowItWorksPointThree = imageviewHowItWorksPointThree;
    this.imageviewHowItWorksPointTwo = imageviewHowItWorksPointTwo;
    this.optionsCard = optionsCard;
    this.textviewBeforeYouBegin = textviewBeforeYouBegin;
    this.textviewBeforeYouBeginFour = textviewBeforeYouBeginFour;
    this.textviewBeforeYouBeginOne = textviewBeforeYouBeginOne;
    this.textviewBeforeYouBeginThree = textviewBeforeYouBeginThree;
    this.textviewBeforeYouBeginTwo = textviewBeforeYouBeginTwo;
    this.textviewFlatBillCheckbox = textviewFlatBillCheckbox;
    this.textviewFlatBillCheckboxError = textviewFlatBillCheckboxError;
    this.textviewHowItWorks = textviewHowItWorks;
    this.textviewHowItWorksFour = textviewHowItWorksFour;
    this.textviewHowItWorksOne = textviewHowItWorksOne;
    this.textviewHowItWorksThree = textviewHowItWorksThree;
    this.textviewHowItWorksTwo = textviewHowItWorksTwo;
    this.textviewWhatIsFlatBill = textviewWhatIsFlatBill;
    this.textviewWhatIsFlatBillMsg = textviewWhatIsFlatBillMsg;
    this.textviewWhatIsFlatBillSubtitle = textviewWhatIsFlatBillSubtitle;
    this.toolbar = toolbar;
    this.viewBeforeYouBeginDivider = viewBeforeYouBeginDivider;
    this.viewHowItWorksDivider = viewHowItWorksDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the same root passed to the constructor, the top of the
    // tree for callers that only hold the interface.
    return rootView;
  }

  @NonNull
  public static ActivityFlatBillOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatBillOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is still used
    // to build the root's layout params, the explicit addView below does the attaching, and bind
    // therefore always receives the layout's own root rather than the parent, which inflate would
    // return with attachToRoot true.
    View root = inflater.inflate(R.layout.activity_flat_bill_overview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so that NullPointerException propagates out of inflate
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so after a break, id names the first missing
   * view in the order written here, and later views are not searched. For example, if
   * button_continue is found but card_faqs is absent, the break leaves id = R.id.card_faqs and the
   * message ends in ":id/card_faqs".
   */
  @NonNull
  public static ActivityFlatBillOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_continue;
      // findChildViewById searches the descendants of rootView. The typed local means a view that
      // has this id but a different class fails here with a ClassCastException instead of
      // returning null.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.card_faqs;
      SquareCardView cardFaqs = ViewBindings.findChildViewById(rootView, id);
      if (cardFaqs == null) {
        break missingId;
      }

      id = R.id.card_tariff_sheet;
      SquareCardView cardTariffSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardTariffSheet == null) {
        break missingId;
      }

      id = R.id.card_what_is_flat_bill;
      CardView cardWhatIsFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatIsFlatBill == null) {
        break missingId;
      }

      id = R.id.check_box_flat_bill_continue_confirmation;
      // Every lookup repeats the same pattern. Adding a view to this binding needs a new step
      // here, a new field, and a new constructor parameter placed in the same position as its
      // argument below.
      CheckBox checkBoxFlatBillContinueConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlatBillContinueConfirmation == null) {
        break missingId;
      }

      id = R.id.group_before_you_begin;
      Group groupBeforeYouBegin = ViewBindings.findChildViewById(rootView, id);
      if (groupBeforeYouBegin == null) {
        break missingId;
      }

      id = R.id.group_how_it_works;
      Group groupHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (groupHowItWorks == null) {
        break missingId;
      }

      id = R.id.imageview_before_you_begin_four;
      ImageView imageviewBeforeYouBeginFour = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBeforeYouBeginFour == null) {
        break missingId;
      }

      id = R.id.imageview_before_you_begin_three;
      ImageView imageviewBeforeYouBeginThree = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBeforeYouBeginThree == null) {
        break missingId;
      }

      id = R.id.imageview_before_you_begin_two;
      ImageView imageviewBeforeYouBeginTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBeforeYouBeginTwo == null) {
        break missingId;
      }

      id = R.id.imageview_flat_bill;
      ImageView imageviewFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFlatBill == null) {
        break missingId;
      }

      id = R.id.imageview_how_it_works_point_four;
      ImageView imageviewHowItWorksPointFour = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHowItWorksPointFour == null) {
        break missingId;
      }

      id = R.id.imageview_how_it_works_point_one;
      ImageView imageviewHowItWorksPointOne = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHowItWorksPointOne == null) {
        break missingId;
      }

      id = R.id.imageview_how_it_works_point_three;
      ImageView imageviewHowItWorksPointThree = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHowItWorksPointThree == null) {
        break missingId;
      }

      id = R.id.imageview_how_it_works_point_two;
      ImageView imageviewHowItWorksPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHowItWorksPointTwo == null) {
        break missingId;
      }

      id = R.id.options_card;
      CardView optionsCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsCard == null) {
        break missingId;
      }

      id = R.id.textview_before_you_begin;
      TextView textviewBeforeYouBegin = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeforeYouBegin == null) {
        break missingId;
      }

      id = R.id.textview_before_you_begin_four;
      TextView textviewBeforeYouBeginFour = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeforeYouBeginFour == null) {
        break missingId;
      }

      id = R.id.textview_before_you_begin_one;
      TextView textviewBeforeYouBeginOne = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeforeYouBeginOne == null) {
        break missingId;
      }

      id = R.id.textview_before_you_begin_three;
      TextView textviewBeforeYouBeginThree = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeforeYouBeginThree == null) {
        break missingId;
      }

      id = R.id.textview_before_you_begin_two;
      TextView textviewBeforeYouBeginTwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeforeYouBeginTwo == null) {
        break missingId;
      }

      id = R.id.textview_flat_bill_checkbox;
      TextView textviewFlatBillCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textviewFlatBillCheckbox == null) {
        break missingId;
      }

      // This error text view is required like every other; a layout without it cannot be bound at
      // all.
      id = R.id.textview_flat_bill_checkbox_error;
      TextView textviewFlatBillCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (textviewFlatBillCheckboxError == null) {
        break missingId;
      }

      id = R.id.textview_how_it_works;
      TextView textviewHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowItWorks == null) {
        break missingId;
      }

      id = R.id.textview_how_it_works_four;
      TextView textviewHowItWorksFour = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowItWorksFour == null) {
        break missingId;
      }

      id = R.id.textview_how_it_works_one;
      TextView textviewHowItWorksOne = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowItWorksOne == null) {
        break missingId;
      }

      id = R.id.textview_how_it_works_three;
      TextView textviewHowItWorksThree = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowItWorksThree == null) {
        break missingId;
      }

      id = R.id.textview_how_it_works_two;
      TextView textviewHowItWorksTwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowItWorksTwo == null) {
        break missingId;
      }

      id = R.id.textview_what_is_flat_bill;
      TextView textviewWhatIsFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewWhatIsFlatBill == null) {
        break missingId;
      }

      id = R.id.textview_what_is_flat_bill_msg;
      TextView textviewWhatIsFlatBillMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewWhatIsFlatBillMsg == null) {
        break missingId;
      }

      id = R.id.textview_what_is_flat_bill_subtitle;
      TextView textviewWhatIsFlatBillSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWhatIsFlatBillSubtitle == null) {
        break missingId;
      }

      // The same R.id.toolbar is looked up by ActivityFragmentMainBinding as well. Resource ids
      // are shared across layouts, and each bind searches only under the root it is given.
      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_before_you_begin_divider;
      View viewBeforeYouBeginDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBeforeYouBeginDivider == null) {
        break missingId;
      }

      // The last lookup; getting past it means all thirty-four children exist.
      id = R.id.view_how_it_works_divider;
      View viewHowItWorksDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHowItWorksDivider == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found, so a wrong root type is
      // reported only once all the ids resolve.
      return new ActivityFlatBillOverviewBinding((ConstraintLayout) rootView, buttonContinue,
          cardFaqs, cardTariffSheet, cardWhatIsFlatBill, checkBoxFlatBillContinueConfirmation,
          groupBeforeYouBegin, groupHowItWorks, imageviewBeforeYouBeginFour,
          imageviewBeforeYouBeginThree, imageviewBeforeYouBeginTwo, imageviewFlatBill,
          imageviewHowItWorksPointFour, imageviewHowItWorksPointOne, imageviewHowItWorksPointThree,
          imageviewHowItWorksPointTwo, optionsCard, textviewBeforeYouBegin,
          textviewBeforeYouBeginFour, textviewBeforeYouBeginOne, textviewBeforeYouBeginThree,
          textviewBeforeYouBeginTwo, textviewFlatBillCheckbox, textviewFlatBillCheckboxError,
          textviewHowItWorks, textviewHowItWorksFour, textviewHowItWorksOne, textviewHowItWorksThree,
          textviewHowItWorksTwo, textviewWhatIsFlatBill, textviewWhatIsFlatBillMsg,
          textviewWhatIsFlatBillSubtitle, toolbar, viewBeforeYouBeginDivider, viewHowItWorksDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name for a readable message, and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
