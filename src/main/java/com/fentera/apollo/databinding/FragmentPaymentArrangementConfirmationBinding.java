/*
 * Holds typed references to the views of the payment arrangement confirmation layout, so fragment
 * code can reach them without its own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind directly on a root that is already
 * inflated. bind finds each required child by its ID in a fixed order and builds the object only
 * when all of them are present. The first absent child stops the process with an exception that
 * names its ID. The instance does not change after construction, and getRoot returns the scroll
 * view that the layout's root must be.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

/**
 * Every field is final and set once by the constructor, and there are no setters, so a freshly
 * inflated layout needs a new binding from bind.
 */
public final class FragmentPaymentArrangementConfirmationBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the passed view to NestedScrollView, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView addReminder;

  @NonNull
  public final TextView arrangementConfirmationDisclaimer;

  @NonNull
  public final Button buttonGoToHome;

  @NonNull
  public final SquareCardView cardAmount;

  @NonNull
  public final SquareCardView cardDate;

  @NonNull
  public final CardView confirmationCard;

  @NonNull
  public final TextView confirmationMsg;

  @NonNull
  public final TextView confirmationSentTo;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final RecyclerView emailList;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final TextView emailTitle;

  /**
   * A ConstraintLayout Group is a helper, not a container. Changing its visibility changes the
   * visibility of each view it references, so a whole section can be toggled through this one
   * field.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupNoReminder;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * This is the same object as rootView. bind takes it by casting the root instead of searching
   * the children, so both fields always refer to one view.
   */
  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final TextView noReminderSelected;

  @NonNull
  public final TextView optionalReminder;

  @NonNull
  public final View optionalReminderSeparator;

  @NonNull
  public final TextView paymentSubmittedSuccessfully;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RecyclerView textEnabledList;

  @NonNull
  public final View textEnabledSeparator;

  @NonNull
  public final TextView textEnabledTitle;

  @NonNull
  public final TextView textPaymentArrangement;

  public FragmentPaymentArrangementConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addReminder, @NonNull TextView arrangementConfirmationDisclaimer,
      @NonNull Button buttonGoToHome, @NonNull SquareCardView cardAmount,
      @NonNull SquareCardView cardDate, @NonNull CardView confirmationCard,
      @NonNull TextView confirmationMsg, @NonNull TextView confirmationSentTo,
      @NonNull TextView emailId, @NonNull RecyclerView emailList, @NonNull View emailSeparator,
      @NonNull TextView emailTitle, @NonNull Group groupEmail, @NonNull Group groupNoReminder,
      @NonNull Group groupPhone, @NonNull ImageView imgStart, @NonNull ImageView imgSuccess,
      @NonNull NestedScrollView nestedScrollContainer, @NonNull TextView noReminderSelected,
      @NonNull TextView optionalReminder, @NonNull View optionalReminderSeparator,
      @NonNull TextView paymentSubmittedSuccessfully, @NonNull TextView phoneNumber,
      @NonNull RecyclerView textEnabledList, @NonNull View textEnabledSeparator,
      @NonNull TextView textEnabledTitle, @NonNull TextView textPaymentArrangement) {
    this.rootView = rootView;
    this.addReminder = addReminder;
    this.arrangementConfirmationDisclaimer = arrangementConfirmationDisclaimer;
    this.buttonGoToHome = buttonGoToHome;
    this.cardAmount = cardAmount;
    this.cardDate = cardDate;
    this.confirmationCard = confirmationCard;
    this.confirmationMsg = confirmationMsg;
    this.confirmationSentTo = confirmationSentTo;
    this.emailId = emailId;
    this.emailList = emailList;
    this.emailSeparator = emailSeparator;
    this.emailTitle = emailTitle;
    this.groupEmail = groupEmail;
    this.groupNoReminder = groupNoReminder;
    this.groupPhone = groupPhone;
    this.imgStart = imgStart;
    this.imgSuccess = imgSuccess;
    this.nestedScrollContainer = nestedScrollContainer;
    this.noReminderSelected = noReminderSelected;
    this.optionalReminder = optionalReminder;
    this.optionalReminderSeparator = optionalReminderSeparator;
    this.paymentSubmittedSuccessfully = paymentSubmittedSuccessfully;
    this.phoneNumber = phoneNumber;
    this.textEnabledList = textEnabledList;
    this.textEnabledSeparator = textEnabledSeparator;
    this.textEnabledTitle = textEnabledTitle;
    this.textPaymentArrangement = textPaymentArrangement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentArrangementConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentArrangementConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToRoot true it would return the parent
    // instead of the inflated root, and bind would then search the wrong view. Passing parent with
    // false still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_payment_arrangement_confirmation, parent, false);
    // Attaching calls addView on parent directly, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentArrangementConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message below reports.
    int id;
    // The labeled block serves as a single exit. Every failed lookup breaks out of it, skipping
    // the constructor call. The code after the block runs only on failure, because the success
    // path returns inside.
    missingId: {
      id = R.id.add_reminder;
      TextView addReminder = ViewBindings.findChildViewById(rootView, id);
      if (addReminder == null) {
        break missingId;
      }

      id = R.id.arrangement_confirmation_disclaimer;
      TextView arrangementConfirmationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (arrangementConfirmationDisclaimer == null) {
        break missingId;
      }

      id = R.id.button_go_to_home;
      Button buttonGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
        break missingId;
      }

      id = R.id.card_amount;
      SquareCardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.card_date;
      SquareCardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.confirmation_card;
      CardView confirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCard == null) {
        break missingId;
      }

      id = R.id.confirmation_msg;
      TextView confirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMsg == null) {
        break missingId;
      }

      id = R.id.confirmation_sent_to;
      TextView confirmationSentTo = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSentTo == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.email_list;
      RecyclerView emailList = ViewBindings.findChildViewById(rootView, id);
      if (emailList == null) {
        break missingId;
      }

      id = R.id.email_separator;
      View emailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailSeparator == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.group_email;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_no_reminder;
      Group groupNoReminder = ViewBindings.findChildViewById(rootView, id);
      if (groupNoReminder == null) {
        break missingId;
      }

      id = R.id.group_phone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // The scroll container is the root view itself, so it is cast rather than found among the
      // children. A root of another type throws ClassCastException here, before the later IDs are
      // checked.
      NestedScrollView nestedScrollContainer = (NestedScrollView) rootView;

      id = R.id.no_reminder_selected;
      TextView noReminderSelected = ViewBindings.findChildViewById(rootView, id);
      if (noReminderSelected == null) {
        break missingId;
      }

      id = R.id.optional_reminder;
      TextView optionalReminder = ViewBindings.findChildViewById(rootView, id);
      if (optionalReminder == null) {
        break missingId;
      }

      id = R.id.optional_reminder_separator;
      View optionalReminderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optionalReminderSeparator == null) {
        break missingId;
      }

      id = R.id.payment_submitted_successfully;
      TextView paymentSubmittedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubmittedSuccessfully == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.text_enabled_list;
      RecyclerView textEnabledList = ViewBindings.findChildViewById(rootView, id);
      if (textEnabledList == null) {
        break missingId;
      }

      id = R.id.text_enabled_separator;
      View textEnabledSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textEnabledSeparator == null) {
        break missingId;
      }

      id = R.id.text_enabled_title;
      TextView textEnabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEnabledTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_arrangement;
      TextView textPaymentArrangement = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentArrangement == null) {
        break missingId;
      }

      return new FragmentPaymentArrangementConfirmationBinding((NestedScrollView) rootView,
          addReminder, arrangementConfirmationDisclaimer, buttonGoToHome, cardAmount, cardDate,
          confirmationCard, confirmationMsg, confirmationSentTo, emailId, emailList, emailSeparator,
          emailTitle, groupEmail, groupNoReminder, groupPhone, imgStart, imgSuccess,
          nestedScrollContainer, noReminderSelected, optionalReminder, optionalReminderSeparator,
          paymentSubmittedSuccessfully, phoneNumber, textEnabledList, textEnabledSeparator,
          textEnabledTitle, textPaymentArrangement);
    }
    // For example, if card_date has no match, id still equals R.id.card_date. getResourceName then
    // gives a name of the form package:id/card_date, and the message reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
