/*
 * Binds the confirm-payment screen's layout to typed, final fields, so callers reach each view
 * without their own id lookups. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind on a view tree that already exists. bind looks up every
 * required id in a fixed order and keeps the id it is checking in a shared local. The first
 * missing id ends the search and produces a NullPointerException that names that id's resource.
 * One entry is a nested layout, which is wrapped in its own binding and not stored as a plain
 * view. Fields are assigned once and never change, so the binding reflects the tree it was built
 * from for its whole life.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;
import com.fentera.apollo.view.SquareCardView;

/**
 * Holds only references, no state of its own. Every field is final and set once in the
 * constructor, so a binding stays tied to one inflated tree and must be rebuilt if the layout is
 * inflated again.
 */
public final class ActivityConfirmPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it was given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references. Toggling it shows or hides those views together without touching each one.
   */
  @NonNull
  public final Group accountNumberGroup;

  @NonNull
  public final Button buttonGoToHome;

  /**
   * Typed as the project's own card view class. The lookup in bind assigns to this type, so the
   * layout must declare a view of this class, or a subclass, under card_amount.
   */
  @NonNull
  public final SquareCardView cardAmount;

  @NonNull
  public final SquareCardView cardDate;

  @NonNull
  public final SquareCardView cardMerchandiseAmount;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardMessageAccountNumber;

  @NonNull
  public final SquareCardView cardNotification;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardTitleAccountNumber;

  @NonNull
  public final SquareCardView cardTotalAmount;

  @NonNull
  public final ImageView cardTypeImage;

  /**
   * Not a view but a binding for an included layout. Its own fields give access to that layout's
   * children, and its root is the view found under confirm_digital_payment_container.
   */
  @NonNull
  public final LayoutConfirmDigitalPaymentBinding confirmDigitalPaymentContainer;

  @NonNull
  public final CardView confirmationCard;

  @NonNull
  public final TextView confirmationMsg;

  @NonNull
  public final TextView confirmationSentTo;

  @NonNull
  public final ConstraintLayout csLayout;

  @NonNull
  public final ConstraintLayout defaultConfirmPaymentContainer;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final Group groupDaysRemaining;

  @NonNull
  public final Group groupDeferredPaymentOptions;

  @NonNull
  public final Group groupDollarsRemaining;

  @NonNull
  public final Group groupElectricServicePaymentOptions;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgSuccessAccountNumber;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final TextView paymentReflectionMsg;

  @NonNull
  public final TextView paymentSubmittedSuccessfully;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final SquareCardView remainingBalance;

  @NonNull
  public final TextView textviewDaysRemainingDescription;

  @NonNull
  public final TextView textviewDeferredPaymentAmount;

  @NonNull
  public final TextView textviewDeferredPaymentDescription;

  @NonNull
  public final TextView textviewDeferredPaymentTitle;

  @NonNull
  public final TextView textviewDollarsRemaining;

  @NonNull
  public final TextView textviewDollarsRemainingAmount;

  @NonNull
  public final TextView textviewDollarsRemainingDescription;

  @NonNull
  public final TextView textviewElectricServicePaymentAmount;

  @NonNull
  public final TextView textviewElectricServicePaymentDescription;

  @NonNull
  public final TextView textviewElectricServicePaymentTitle;

  @NonNull
  public final TextView textviewEstimatedDaysRemaining;

  @NonNull
  public final TextView textviewEstimatedRemainingDays;

  @NonNull
  public final TextView textviewPaymentDetails;

  @NonNull
  public final TextView textviewPrepayNote;

  @NonNull
  public final TextView titleEnrolledInBestOffer;

  /**
   * Typed to the project's toolbar class, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final TextView txtExpectNext;

  @NonNull
  public final TextView txtLine1;

  @NonNull
  public final TextView txtLine2;

  @NonNull
  public final TextView txtManageNotification;

  /**
   * A plain View, so any widget with the id view1 satisfies the lookup. No type is enforced beyond
   * View.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewAccountNumberSeparator;

  @NonNull
  public final View viewContinueButtonDivider;

  @NonNull
  public final View viewDeferredPaymentDivider;

  @NonNull
  public final View viewDollarsRemainingDivider;

  @NonNull
  public final View viewElectricServicePaymentDivider;

  @NonNull
  public final View viewEstimatedDaysRemainingDivider;

  @NonNull
  public final View viewPaymentMethodSeparator;

  public ActivityConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group accountNumberGroup, @NonNull Button buttonGoToHome,
      @NonNull SquareCardView cardAmount, @NonNull SquareCardView cardDate,
      @NonNull SquareCardView cardMerchandiseAmount, @NonNull TextView cardMessage,
      @NonNull TextView cardMessageAccountNumber, @NonNull SquareCardView cardNotification,
      @NonNull TextView cardTitle, @NonNull TextView cardTitleAccountNumber,
      @NonNull SquareCardView cardTotalAmount, @NonNull ImageView cardTypeImage,
      @NonNull LayoutConfirmDigitalPaymentBinding confirmDigitalPaymentContainer,
      @NonNull CardView confirmationCard, @NonNull TextView confirmationMsg,
      @NonNull TextView confirmationSentTo, @NonNull ConstraintLayout csLayout,
      @NonNull ConstraintLayout defaultConfirmPaymentContainer, @NonNull TextView emailId,
      @NonNull Group groupDaysRemaining, @NonNull Group groupDeferredPaymentOptions,
      @NonNull Group groupDollarsRemaining, @NonNull Group groupElectricServicePaymentOptions,
      @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2, @NonNull ImageView imgStart,
      @NonNull ImageView imgSuccess, @NonNull ImageView imgSuccessAccountNumber,
      @NonNull NestedScrollView nestedScrollContainer, @NonNull TextView paymentReflectionMsg,
      @NonNull TextView paymentSubmittedSuccessfully, @NonNull TextView phoneNumber,
      @NonNull SquareCardView remainingBalance,
      @NonNull TextView textviewDaysRemainingDescription,
      @NonNull TextView textviewDeferredPaymentAmount,
      @NonNull TextView textviewDeferredPaymentDescription,
      @NonNull TextView textviewDeferredPaymentTitle, @NonNull TextView textviewDollarsRemaining,
      @NonNull TextView textviewDollarsRemainingAmount,
      @NonNull TextView textviewDollarsRemainingDescription,
      @NonNull TextView textviewElectricServicePaymentAmount,
      @NonNull TextView textviewElectricServicePaymentDescription,
      @NonNull TextView textviewElectricServicePaymentTitle,
      @NonNull TextView textviewEstimatedDaysRemaining,
      @NonNull TextView textviewEstimatedRemainingDays, @NonNull TextView textviewPaymentDetails,
      @NonNull TextView textviewPrepayNote, @NonNull TextView titleEnrolledInBestOffer,
      @NonNull SoCoToolbar toolbar, @NonNull TextView txtExpectNext, @NonNull TextView txtLine1,
      @NonNull TextView txtLine2, @NonNull TextView txtManageNotification, @NonNull View view1,
      @NonNull View viewAccountNumberSeparator, @NonNull View viewContinueButtonDivider,
      @NonNull View viewDeferredPaymentDivider, @NonNull View viewDollarsRemainingDivider,
      @NonNull View viewElectricServicePaymentDivider,
      @NonNull View viewEstimatedDaysRemainingDivider,
      @NonNull View viewPaymentMethodSeparator) {
    // Each parameter goes to the field of the same name. The order of parameters must match the
    // argument list in bind exactly, because several adjacent parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.accountNumberGroup = accountNumberGroup;
    this.buttonGoToHome = buttonGoToHome;
    this.cardAmount = cardAmount;
    this.cardDate = cardDate;
    this.cardMerchandiseAmount = cardMerchandiseAmount;
    this.cardMessage = cardMessage;
    this.cardMessageAccountNumber = cardMessageAccountNumber;
    this.cardNotification = cardNotification;
    this.cardTitle = cardTitle;
    this.cardTitleAccountNumber = cardTitleAccountNumber;
    this.cardTotalAmount = cardTotalAmount;
    this.cardTypeImage = cardTypeImage;
    this.confirmDigitalPaymentContainer = confirmDigitalPaymentContainer;
    this.confirmationCard = confirmationCard;
    this.confirmationMsg = confirmationMsg;
    this.confirmationSentTo = confirmationSentTo;
    this.csLayout = csLayout;
    this.defaultConfirmPaymentContainer = defaultConfirmPaymentContainer;
    this.emailId = emailId;
    this.groupDaysRemaining = groupDaysRemaining;
    this.groupDeferredPaymentOptions = groupDeferredPaymentOptions;
    this.groupDollarsRemaining = groupDollarsRemaining;
    this.groupElectricServicePaymentOptions = groupElectricServicePaymentOptions;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgStart = imgStart;
    this.imgSuccess = imgSuccess;
    this.imgSuccessAccountNumber = imgSuccessAccountNumber;
    this.nestedScrollContainer = nestedScrollContainer;
    this.paymentReflectionMsg = paymentReflectionMsg;
    this.paymentSubmittedSuccessfully = paymentSubmittedSuccessfully;
    this.phoneNumber = phoneNumber;
    this.remainingBalance = remainingBalance;
    this.textviewDaysRemainingDescription = textviewDaysRemainingDescription;
    this.textviewDeferredPaymentAmount = textviewDeferredPaymentAmount;
    this.textviewDeferredPaymentDescription = textviewDeferredPaymentDescription;
    this.textviewDeferredPaymentTitle = textviewDeferredPaymentTitle;
    this.textviewDollarsRemaining = textviewDollarsRemaining;
    this.textviewDollarsRemainingAmount = textviewDollarsRemainingAmount;
    this.textviewDollarsRemainingDescription = textviewDollarsRemainingDescription;
    this.textviewElectricServicePaymentAmount = textviewElectricServicePaymentAmount;
    this.textviewElectricServicePaymentDescription = textviewElectricServicePaymentDescription;
    this.textviewElectricServicePaymentTitle = textviewElectricServicePaymentTitle;
    this.textviewEstimatedDaysRemaining = textviewEstimatedDaysRemaining;
    this.textviewEstimatedRemainingDays = textviewEstimatedRemainingDays;
    this.textviewPaymentDetails = textviewPaymentDetails;
    this.textviewPrepayNote = textviewPrepayNote;
    this.titleEnrolledInBestOffer = titleEnrolledInBestOffer;
    this.toolbar = toolbar;
    this.txtExpectNext = txtExpectNext;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtManageNotification = txtManageNotification;
    this.view1 = view1;
    this.viewAccountNumberSeparator = viewAccountNumberSeparator;
    this.viewContinueButtonDivider = viewContinueButtonDivider;
    this.viewDeferredPaymentDivider = viewDeferredPaymentDivider;
    this.viewDollarsRemainingDivider = viewDollarsRemainingDivider;
    this.viewElectricServicePaymentDivider = viewElectricServicePaymentDivider;
    this.viewEstimatedDaysRemainingDivider = viewEstimatedDaysRemainingDivider;
    this.viewPaymentMethodSeparator = viewPaymentMethodSeparator;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance each time, the view an activity
   * would pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the layout-parameter attributes
   * on the layout's root element have nothing to resolve against and are not applied.
   */
  @NonNull
  public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, its layout parameters are used to read the root's attributes even if
   * attachToParent is false. The result always binds the layout's own root, not the parent.
   */
  @NonNull
  public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_confirm_payment, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView,
    // so a non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind. A layout missing a required id therefore throws here, and when
    // attaching was requested the root is already added to the parent by then.
    return bind(root);
  }

  /**
   * Tries the ids one at a time inside a labelled block, and each null result breaks out of it.
   * Only a run that finds every view reaches the constructor. The order of the checks sets which
   * id is reported when several are absent: if both card_date and toolbar are missing, card_date
   * is reported because it is checked first.
   */
  @NonNull
  public static ActivityConfirmPaymentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found. The
    // code after the block reads it for the error message.
    int id;
    // The label lets any failed check jump past the rest of the lookups and the constructor call,
    // straight to the error code below the block, with no nested ifs and no flag.
    missingId: {
      // The id is assigned before the lookup, never after, so that a failure at this step reports
      // this id and not the one checked before it.
      id = R.id.account_number_group;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is assigned to the declared type without a check, so a view of another
      // class under this id fails with a ClassCastException instead of the missing-view error.
      Group accountNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberGroup == null) {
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

      id = R.id.card_merchandise_amount;
      SquareCardView cardMerchandiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardMerchandiseAmount == null) {
        break missingId;
      }

      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_message_account_number;
      TextView cardMessageAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageAccountNumber == null) {
        break missingId;
      }

      id = R.id.card_notification;
      SquareCardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title_account_number;
      TextView cardTitleAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleAccountNumber == null) {
        break missingId;
      }

      id = R.id.card_total_amount;
      SquareCardView cardTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalAmount == null) {
        break missingId;
      }

      id = R.id.card_type_image;
      ImageView cardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.confirm_digital_payment_container;
      // An include is found as a plain View first, because only the nested binding knows the
      // concrete type of the included root.
      View confirmDigitalPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmDigitalPaymentContainer == null) {
        break missingId;
      }
      // Binding the included layout runs that binding's own checks. A missing view inside the
      // include surfaces from that call, with that binding's message, before any of the later ids
      // here are tried.
      LayoutConfirmDigitalPaymentBinding binding_confirmDigitalPaymentContainer = LayoutConfirmDigitalPaymentBinding.bind(confirmDigitalPaymentContainer);

      // Lookups continue in the outer tree after the nested binding succeeds. Views inside the
      // include are not searched again from this level.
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

      id = R.id.cs_layout;
      ConstraintLayout csLayout = ViewBindings.findChildViewById(rootView, id);
      if (csLayout == null) {
        break missingId;
      }

      id = R.id.default_confirm_payment_container;
      ConstraintLayout defaultConfirmPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultConfirmPaymentContainer == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.group_days_remaining;
      Group groupDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (groupDaysRemaining == null) {
        break missingId;
      }

      id = R.id.group_deferred_payment_options;
      Group groupDeferredPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupDeferredPaymentOptions == null) {
        break missingId;
      }

      id = R.id.group_dollars_remaining;
      Group groupDollarsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (groupDollarsRemaining == null) {
        break missingId;
      }

      id = R.id.group_electric_service_payment_options;
      Group groupElectricServicePaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupElectricServicePaymentOptions == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_arrow2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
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

      id = R.id.img_success_account_number;
      ImageView imgSuccessAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessAccountNumber == null) {
        break missingId;
      }

      id = R.id.nested_scroll_container;
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.payment_reflection_msg;
      TextView paymentReflectionMsg = ViewBindings.findChildViewById(rootView, id);
      if (paymentReflectionMsg == null) {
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

      id = R.id.remaining_balance;
      SquareCardView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      id = R.id.textview_days_remaining_description;
      TextView textviewDaysRemainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDaysRemainingDescription == null) {
        break missingId;
      }

      id = R.id.textview_deferred_payment_amount;
      TextView textviewDeferredPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeferredPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textview_deferred_payment_description;
      TextView textviewDeferredPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeferredPaymentDescription == null) {
        break missingId;
      }

      id = R.id.textview_deferred_payment_title;
      TextView textviewDeferredPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeferredPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining;
      TextView textviewDollarsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemaining == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining_amount;
      TextView textviewDollarsRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemainingAmount == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining_description;
      TextView textviewDollarsRemainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemainingDescription == null) {
        break missingId;
      }

      id = R.id.textview_electric_service_payment_amount;
      TextView textviewElectricServicePaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewElectricServicePaymentAmount == null) {
        break missingId;
      }

      id = R.id.textview_electric_service_payment_description;
      TextView textviewElectricServicePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewElectricServicePaymentDescription == null) {
        break missingId;
      }

      id = R.id.textview_electric_service_payment_title;
      TextView textviewElectricServicePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewElectricServicePaymentTitle == null) {
        break missingId;
      }

      id = R.id.textview_estimated_days_remaining;
      TextView textviewEstimatedDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textviewEstimatedDaysRemaining == null) {
        break missingId;
      }

      id = R.id.textview_estimated_remaining_days;
      TextView textviewEstimatedRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (textviewEstimatedRemainingDays == null) {
        break missingId;
      }

      id = R.id.textview_payment_details;
      TextView textviewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDetails == null) {
        break missingId;
      }

      id = R.id.textview_prepay_note;
      TextView textviewPrepayNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrepayNote == null) {
        break missingId;
      }

      id = R.id.title_enrolled_in_best_offer;
      TextView titleEnrolledInBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (titleEnrolledInBestOffer == null) {
        break missingId;
      }

      // The toolbar's id is checked like every other entry. A layout that drops or renames it
      // fails bind, even for screens that never touch the toolbar.
      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_expect_next;
      TextView txtExpectNext = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectNext == null) {
        break missingId;
      }

      id = R.id.txt_line1;
      TextView txtLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1 == null) {
        break missingId;
      }

      id = R.id.txt_line2;
      TextView txtLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2 == null) {
        break missingId;
      }

      id = R.id.txt_manage_notification;
      TextView txtManageNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtManageNotification == null) {
        break missingId;
      }

      // Declared as View, so this step cannot fail on type. It fails only when no descendant
      // carries the id.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_account_number_separator;
      View viewAccountNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountNumberSeparator == null) {
        break missingId;
      }

      id = R.id.view_continue_button_divider;
      View viewContinueButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewContinueButtonDivider == null) {
        break missingId;
      }

      id = R.id.view_deferred_payment_divider;
      View viewDeferredPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDeferredPaymentDivider == null) {
        break missingId;
      }

      id = R.id.view_dollars_remaining_divider;
      View viewDollarsRemainingDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDollarsRemainingDivider == null) {
        break missingId;
      }

      id = R.id.view_electric_service_payment_divider;
      View viewElectricServicePaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewElectricServicePaymentDivider == null) {
        break missingId;
      }

      id = R.id.view_estimated_days_remaining_divider;
      View viewEstimatedDaysRemainingDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimatedDaysRemainingDivider == null) {
        break missingId;
      }

      // The last check. Reaching the next statement means each of the 60 lookups returned a
      // non-null view and the nested binding was built without throwing.
      id = R.id.view_payment_method_separator;
      View viewPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodSeparator == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup has passed. A root that is not
      // a ConstraintLayout is therefore reported as a ClassCastException, and only when no id is
      // missing.
      return new ActivityConfirmPaymentBinding((ConstraintLayout) rootView, accountNumberGroup,
          buttonGoToHome, cardAmount, cardDate, cardMerchandiseAmount, cardMessage,
          cardMessageAccountNumber, cardNotification, cardTitle, cardTitleAccountNumber,
          cardTotalAmount, cardTypeImage, binding_confirmDigitalPaymentContainer, confirmationCard,
          confirmationMsg, confirmationSentTo, csLayout, defaultConfirmPaymentContainer, emailId,
          groupDaysRemaining, groupDeferredPaymentOptions, groupDollarsRemaining,
          groupElectricServicePaymentOptions, imgArrow1, imgArrow2, imgStart, imgSuccess,
          imgSuccessAccountNumber, nestedScrollContainer, paymentReflectionMsg,
          paymentSubmittedSuccessfully, phoneNumber, remainingBalance,
          textviewDaysRemainingDescription, textviewDeferredPaymentAmount,
          textviewDeferredPaymentDescription, textviewDeferredPaymentTitle,
          textviewDollarsRemaining, textviewDollarsRemainingAmount,
          textviewDollarsRemainingDescription, textviewElectricServicePaymentAmount,
          textviewElectricServicePaymentDescription, textviewElectricServicePaymentTitle,
          textviewEstimatedDaysRemaining, textviewEstimatedRemainingDays, textviewPaymentDetails,
          textviewPrepayNote, titleEnrolledInBestOffer, toolbar, txtExpectNext, txtLine1, txtLine2,
          txtManageNotification, view1, viewAccountNumberSeparator, viewContinueButtonDivider,
          viewDeferredPaymentDivider, viewDollarsRemainingDivider,
          viewElectricServicePaymentDivider, viewEstimatedDaysRemainingDivider,
          viewPaymentMethodSeparator);
    }
    // Reached only through a break, with id set to the missing entry. getResourceName turns it
    // into the package:type/entry form, so a missing phone_number gives a name ending in
    // id/phone_number. An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned, so bind never yields a partly filled
    // binding. The message names only the first missing id, so the others appear one per run as
    // each is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
