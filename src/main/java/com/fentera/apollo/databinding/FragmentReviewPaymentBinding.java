/*
 * Gives typed, ready-found references to the views of the fragment_review_payment layout, so
 * calling code reads fields instead of searching by id. Both inflate overloads end in bind, which
 * looks up each required id under the root in a fixed order. If every view is found, bind passes
 * them all to the constructor. If one is missing, bind stops at that view and throws with its
 * resource name. The resulting object never changes after construction, and getRoot hands back the
 * inflated ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

/**
 * Implements the androidx ViewBinding contract. Its only state is final view references, assigned
 * once in the constructor, so an instance stays tied to the one inflated view tree it was built
 * from and has to be rebuilt if that tree is inflated again.
 */
public final class FragmentReviewPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirmPayment;

  @NonNull
  public final Button buttonEditEnrollment;

  @NonNull
  public final SquareCardView cardMerchandiseAmount;

  @NonNull
  public final SquareCardView cardPaymentAmount;

  @NonNull
  public final SquareCardView cardPaymentDate;

  @NonNull
  public final SquareCardView cardTotalAmount;

  /**
   * The Group fields are ConstraintLayout helpers that reference other views by id, so toggling a
   * Group's visibility shows or hides its referenced views together rather than one at a time.
   */
  @NonNull
  public final Group groupDaysRemaining;

  @NonNull
  public final Group groupDeferredPaymentOptions;

  @NonNull
  public final Group groupDollarsRemaining;

  @NonNull
  public final Group groupElectricServicePaymentOptions;

  @NonNull
  public final TextView notificationEmail;

  @NonNull
  public final Group notificationGroup;

  @NonNull
  public final TextView paymentConfirmationInfo;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView paymentReviewAutoPay;

  @NonNull
  public final TextView reviewConfirmWarning;

  /**
   * When built through bind this is the very same object as rootView, not a separate child,
   * because bind reuses the root cast instead of looking up an id for it.
   */
  @NonNull
  public final ConstraintLayout reviewPaymentContainer;

  @NonNull
  public final TextView textEnrollPaperless;

  @NonNull
  public final TextView textMobileNumber;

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

  /**
   * This field and textviewEstimatedRemainingDays differ only in word order but come from
   * different ids, textview_estimated_days_remaining and textview_estimated_remaining_days, so
   * each refers to a separate TextView.
   */
  @NonNull
  public final TextView textviewEstimatedDaysRemaining;

  @NonNull
  public final TextView textviewEstimatedRemainingDays;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView textviewPaymentDetails;

  @NonNull
  public final TextView textviewPrepayNote;

  @NonNull
  public final TextView txtNotificationTitle;

  /**
   * The separator and divider fields are typed as plain View, so bind places no class requirement
   * on them beyond being a View with the right id.
   */
  @NonNull
  public final View viewAmountSeparator;

  @NonNull
  public final View viewButtonSeparator;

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

  public FragmentReviewPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmPayment, @NonNull Button buttonEditEnrollment,
      @NonNull SquareCardView cardMerchandiseAmount, @NonNull SquareCardView cardPaymentAmount,
      @NonNull SquareCardView cardPaymentDate, @NonNull SquareCardView cardTotalAmount,
      @NonNull Group groupDaysRemaining, @NonNull Group groupDeferredPaymentOptions,
      @NonNull Group groupDollarsRemaining, @NonNull Group groupElectricServicePaymentOptions,
      @NonNull TextView notificationEmail, @NonNull Group notificationGroup,
      @NonNull TextView paymentConfirmationInfo, @NonNull TextView paymentMethod,
      @NonNull TextView paymentMethodTitle, @NonNull TextView paymentReviewAutoPay,
      @NonNull TextView reviewConfirmWarning, @NonNull ConstraintLayout reviewPaymentContainer,
      @NonNull TextView textEnrollPaperless, @NonNull TextView textMobileNumber,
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
      @NonNull TextView textviewEstimatedRemainingDays, @NonNull TextView textviewInfo,
      @NonNull TextView textviewPaymentDetails, @NonNull TextView textviewPrepayNote,
      @NonNull TextView txtNotificationTitle, @NonNull View viewAmountSeparator,
      @NonNull View viewButtonSeparator, @NonNull View viewContinueButtonDivider,
      @NonNull View viewDeferredPaymentDivider, @NonNull View viewDollarsRemainingDivider,
      @NonNull View viewElectricServicePaymentDivider,
      @NonNull View viewEstimatedDaysRemainingDivider,
      @NonNull View viewPaymentMethodSeparator) {
    // Every assignment copies its parameter unchanged; parameter order matches the argument order
    // used by bind, so adding or reordering a view means changing the field list, this signature
    // and the call in bind together.
    this.rootView = rootView;
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.buttonEditEnrollment = buttonEditEnrollment;
    this.cardMerchandiseAmount = cardMerchandiseAmount;
    this.cardPaymentAmount = cardPaymentAmount;
    this.cardPaymentDate = cardPaymentDate;
    this.cardTotalAmount = cardTotalAmount;
    this.groupDaysRemaining = groupDaysRemaining;
    this.groupDeferredPaymentOptions = groupDeferredPaymentOptions;
    this.groupDollarsRemaining = groupDollarsRemaining;
    this.groupElectricServicePaymentOptions = groupElectricServicePaymentOptions;
    this.notificationEmail = notificationEmail;
    this.notificationGroup = notificationGroup;
    this.paymentConfirmationInfo = paymentConfirmationInfo;
    this.paymentMethod = paymentMethod;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentReviewAutoPay = paymentReviewAutoPay;
    this.reviewConfirmWarning = reviewConfirmWarning;
    this.reviewPaymentContainer = reviewPaymentContainer;
    this.textEnrollPaperless = textEnrollPaperless;
    this.textMobileNumber = textMobileNumber;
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
    this.textviewInfo = textviewInfo;
    this.textviewPaymentDetails = textviewPaymentDetails;
    this.textviewPrepayNote = textviewPrepayNote;
    this.txtNotificationTitle = txtNotificationTitle;
    this.viewAmountSeparator = viewAmountSeparator;
    this.viewButtonSeparator = viewButtonSeparator;
    this.viewContinueButtonDivider = viewContinueButtonDivider;
    this.viewDeferredPaymentDivider = viewDeferredPaymentDivider;
    this.viewDollarsRemainingDivider = viewDollarsRemainingDivider;
    this.viewElectricServicePaymentDivider = viewElectricServicePaymentDivider;
    this.viewEstimatedDaysRemainingDivider = viewEstimatedDaysRemainingDivider;
    this.viewPaymentMethodSeparator = viewPaymentMethodSeparator;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the ConstraintLayout
   * without a cast; it is the view a caller attaches to a parent or hands back to the framework.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment; with a null parent,
   * LayoutInflater ignores the layout_ attributes on the root element, so the caller must set
   * layout params when adding the root somewhere.
   */
  @NonNull
  public static FragmentReviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the parent is dereferenced directly
   * to add the view.
   */
  @NonNull
  public static FragmentReviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even when the caller asked to attach: the parent is still
    // used so the root gets layout params generated by that parent, and attachment is done
    // separately below so the inflated root, not the parent, is the view bound.
    View root = inflater.inflate(R.layout.fragment_review_payment, parent, false);
    // When attaching, the root is added before bind runs, so if bind then throws for a missing
    // view, the partly usable root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the final step for both overloads, so any missing-view failure reaches the caller
    // of inflate as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, so a caller holding a root
   * inflated elsewhere can bind it as long as it is a ConstraintLayout containing all the required
   * ids.
   */
  @NonNull
  public static FragmentReviewPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it, and the only normal exit is the return
    // at its end, so reaching the code after the block always means a lookup came back null and id
    // still holds that lookup's id.
    missingId: {
      // Lookups run in field order and stop at the first null, so if several views are missing
      // only the earliest in this sequence is reported; fixing that one and re-running may reveal
      // the next.
      id = R.id.button_confirm_payment;
      // findChildViewById is generic and the result is assigned to the declared type, so a view
      // that has the right id but the wrong class fails with ClassCastException here instead of
      // reaching the missing-id path.
      Button buttonConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPayment == null) {
        break missingId;
      }

      id = R.id.button_edit_enrollment;
      Button buttonEditEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditEnrollment == null) {
        break missingId;
      }

      id = R.id.card_merchandise_amount;
      SquareCardView cardMerchandiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardMerchandiseAmount == null) {
        break missingId;
      }

      id = R.id.card_payment_amount;
      SquareCardView cardPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentAmount == null) {
        break missingId;
      }

      id = R.id.card_payment_date;
      SquareCardView cardPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentDate == null) {
        break missingId;
      }

      id = R.id.card_total_amount;
      SquareCardView cardTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalAmount == null) {
        break missingId;
      }

      // Groups are located like any other child by their id, so a Group left out of the layout
      // fails binding just as a missing TextView would.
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

      id = R.id.notification_email;
      TextView notificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmail == null) {
        break missingId;
      }

      id = R.id.notification_group;
      Group notificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationGroup == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_info;
      TextView paymentConfirmationInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationInfo == null) {
        break missingId;
      }

      // Worked example of the failure path: if payment_method were absent, the thirteen lookups
      // before it succeed, id is set to R.id.payment_method, the null check breaks out, and the
      // exception message ends with id/payment_method.
      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_review_auto_pay;
      TextView paymentReviewAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewAutoPay == null) {
        break missingId;
      }

      id = R.id.review_confirm_warning;
      TextView reviewConfirmWarning = ViewBindings.findChildViewById(rootView, id);
      if (reviewConfirmWarning == null) {
        break missingId;
      }

      // No lookup or null check for this field: the root itself is reused. The cast throws
      // ClassCastException if the root is another kind of view, and that exception escapes bind
      // directly rather than going through the missing-id message.
      ConstraintLayout reviewPaymentContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, and id still holds review_confirm_warning's id until
      // the next assignment; no break can happen in between, so the failure message cannot name
      // the wrong view.
      id = R.id.text_enroll_paperless;
      TextView textEnrollPaperless = ViewBindings.findChildViewById(rootView, id);
      if (textEnrollPaperless == null) {
        break missingId;
      }

      id = R.id.text_mobile_number;
      TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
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

      // textview_dollars_remaining and textview_dollars_remaining_amount are separate ids checked
      // one after the other, so either missing stops binding with its own name.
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

      id = R.id.textview_info;
      TextView textviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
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

      id = R.id.txt_notification_title;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // From here on, the separators and dividers are requested as plain View, so the generic
      // lookup accepts any view class carrying these ids.
      id = R.id.view_amount_separator;
      View viewAmountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountSeparator == null) {
        break missingId;
      }

      id = R.id.view_button_separator;
      View viewButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonSeparator == null) {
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

      id = R.id.view_payment_method_separator;
      View viewPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the first
      // argument, and the same cast object is also passed as reviewPaymentContainer, so both
      // fields end up referencing one view.
      return new FragmentReviewPaymentBinding((ConstraintLayout) rootView, buttonConfirmPayment,
          buttonEditEnrollment, cardMerchandiseAmount, cardPaymentAmount, cardPaymentDate,
          cardTotalAmount, groupDaysRemaining, groupDeferredPaymentOptions, groupDollarsRemaining,
          groupElectricServicePaymentOptions, notificationEmail, notificationGroup,
          paymentConfirmationInfo, paymentMethod, paymentMethodTitle, paymentReviewAutoPay,
          reviewConfirmWarning, reviewPaymentContainer, textEnrollPaperless, textMobileNumber,
          textviewDaysRemainingDescription, textviewDeferredPaymentAmount,
          textviewDeferredPaymentDescription, textviewDeferredPaymentTitle,
          textviewDollarsRemaining, textviewDollarsRemainingAmount,
          textviewDollarsRemainingDescription, textviewElectricServicePaymentAmount,
          textviewElectricServicePaymentDescription, textviewElectricServicePaymentTitle,
          textviewEstimatedDaysRemaining, textviewEstimatedRemainingDays, textviewInfo,
          textviewPaymentDetails, textviewPrepayNote, txtNotificationTitle, viewAmountSeparator,
          viewButtonSeparator, viewContinueButtonDivider, viewDeferredPaymentDivider,
          viewDollarsRemainingDivider, viewElectricServicePaymentDivider,
          viewEstimatedDaysRemainingDivider, viewPaymentMethodSeparator);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message names the missing view instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers are not forced to
    // handle it, and any caller catching failures from inflate or bind has to expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
