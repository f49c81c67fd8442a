/*
 * Gives typed, final references to the views of the fragment_prepay_payment_details layout, so
 * callers need no id lookups of their own. An instance comes either from inflate, which inflates
 * the layout and passes its root to bind, or from bind called on a root that is already inflated.
 * bind finds every required child by id and wraps the calendar_layout child in its own
 * LayoutCalendarViewBinding. Only after all of that succeeds does it call the constructor, so
 * every field of a returned instance was filled from a view that was actually found. getRoot hands
 * back the same root that bind received.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.KeyboardDismissListenerEditText;

/**
 * Holds no state beyond the view references set once in the constructor; all fields are public and
 * final, so callers read views straight from them.
 */
public final class FragmentPrepayPaymentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the top
   * element of the layout must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  /**
   * This field is not a View but a nested binding that LayoutCalendarViewBinding.bind builds from
   * the calendar_layout child, so the views of that included layout are reached through this
   * object.
   */
  @NonNull
  public final LayoutCalendarViewBinding calendarLayout;

  @NonNull
  public final CardView cardviewPaymentDetailsTooltip;

  /**
   * Typed as the app's KeyboardDismissListenerEditText, so the view with id
   * edittext_payment_amount must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final KeyboardDismissListenerEditText edittextPaymentAmount;

  /**
   * ConstraintLayout Group helpers: changing a Group's visibility applies to every view it
   * references, so toggling one of these shows or hides a whole section at once.
   */
  @NonNull
  public final Group groupCalendarView;

  @NonNull
  public final Group groupDeferredPaymentOptions;

  @NonNull
  public final Group groupElectricServicePaymentOptions;

  @NonNull
  public final ImageView imageviewCalendar;

  @NonNull
  public final ImageView imageviewPaymentDetailsTooltip;

  /**
   * Space widgets take up room in the layout but draw nothing; they are still required, so a
   * layout without them fails bind like any other missing view.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceDatePicker;

  @NonNull
  public final TextView textviewAmountErrorMessage;

  @NonNull
  public final TextView textviewAmountLabel;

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
   * textviewEstimatedDaysRemaining and textviewEstimatedRemainingDays come from two distinct ids,
   * textview_estimated_days_remaining and textview_estimated_remaining_days, and are separate
   * views, so take care which one you update.
   */
  @NonNull
  public final TextView textviewEstimatedDaysRemaining;

  @NonNull
  public final TextView textviewEstimatedRemainingDays;

  @NonNull
  public final TextView textviewNote;

  @NonNull
  public final TextView textviewPaymentAmount;

  @NonNull
  public final TextView textviewPaymentDate;

  @NonNull
  public final TextView textviewPaymentDetails;

  @NonNull
  public final TextView textviewPaymentDetailsTooltipText;

  @NonNull
  public final TextView textviewRecommendedAmountInfo;

  /**
   * The dividers and viewPaymentDate are typed only as View, so a subclass method can be called on
   * them only after a cast.
   */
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
  public final View viewPaymentDate;

  public FragmentPrepayPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue,
      @NonNull LayoutCalendarViewBinding calendarLayout,
      @NonNull CardView cardviewPaymentDetailsTooltip,
      @NonNull KeyboardDismissListenerEditText edittextPaymentAmount,
      @NonNull Group groupCalendarView, @NonNull Group groupDeferredPaymentOptions,
      @NonNull Group groupElectricServicePaymentOptions, @NonNull ImageView imageviewCalendar,
      @NonNull ImageView imageviewPaymentDetailsTooltip, @NonNull Space spaceBottom,
      @NonNull Space spaceDatePicker, @NonNull TextView textviewAmountErrorMessage,
      @NonNull TextView textviewAmountLabel, @NonNull TextView textviewDaysRemainingDescription,
      @NonNull TextView textviewDeferredPaymentAmount,
      @NonNull TextView textviewDeferredPaymentDescription,
      @NonNull TextView textviewDeferredPaymentTitle, @NonNull TextView textviewDollarsRemaining,
      @NonNull TextView textviewDollarsRemainingAmount,
      @NonNull TextView textviewDollarsRemainingDescription,
      @NonNull TextView textviewElectricServicePaymentAmount,
      @NonNull TextView textviewElectricServicePaymentDescription,
      @NonNull TextView textviewElectricServicePaymentTitle,
      @NonNull TextView textviewEstimatedDaysRemaining,
      @NonNull TextView textviewEstimatedRemainingDays, @NonNull TextView textviewNote,
      @NonNull TextView textviewPaymentAmount, @NonNull TextView textviewPaymentDate,
      @NonNull TextView textviewPaymentDetails,
      @NonNull TextView textviewPaymentDetailsTooltipText,
      @NonNull TextView textviewRecommendedAmountInfo,
      @NonNull View viewContinueButtonDivider, @NonNull View viewDeferredPaymentDivider,
      @NonNull View viewDollarsRemainingDivider, @NonNull View viewElectricServicePaymentDivider,
      @NonNull View viewEstimatedDaysRemainingDivider, @NonNull View viewPaymentDate) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.calendarLayout = calendarLayout;
    this.cardviewPaymentDetailsTooltip = cardviewPaymentDetailsTooltip;
    this.edittextPaymentAmount = edittextPaymentAmount;
    this.groupCalendarView = groupCalendarView;
    this.groupDeferredPaymentOptions = groupDeferredPaymentOptions;
    this.groupElectricServicePaymentOptions = groupElectricServicePaymentOptions;
    this.imageviewCalendar = imageviewCalendar;
    this.imageviewPaymentDetailsTooltip = imageviewPaymentDetailsTooltip;
    this.spaceBottom = spaceBottom;
    this.spaceDatePicker = spaceDatePicker;
    this.textviewAmountErrorMessage = textviewAmountErrorMessage;
    this.textviewAmountLabel = textviewAmountLabel;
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
    this.textviewNote = textviewNote;
    this.textviewPaymentAmount = textviewPaymentAmount;
    this.textviewPaymentDate = textviewPaymentDate;
    this.textviewPaymentDetails = textviewPaymentDetails;
    this.textviewPaymentDetailsTooltipText = textviewPaymentDetailsTooltipText;
    this.textviewRecommendedAmountInfo = textviewRecommendedAmountInfo;
    this.viewContinueButtonDivider = viewContinueButtonDivider;
    this.viewDeferredPaymentDivider = viewDeferredPaymentDivider;
    this.viewDollarsRemainingDivider = viewDollarsRemainingDivider;
    this.viewElectricServicePaymentDivider = viewElectricServicePaymentDivider;
    this.viewEstimatedDaysRemainingDivider = viewEstimatedDaysRemainingDivider;
    this.viewPaymentDate = viewPaymentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepayPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes have no container to
    // build LayoutParams from, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepayPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's LayoutParams from it.
    // attachToRoot is false so that inflate returns the layout's own root instead of the parent,
    // which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_prepay_payment_details, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root has already been
    // added to the parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentPrepayPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The id is written to the shared variable before each lookup rather than after, so that a
      // break leaves the exact id that was not found.
      id = R.id.button_cancel;
      // findChildViewById looks for the id under rootView, and its generic result is cast to
      // Button at this assignment; a view with this id but another class throws ClassCastException
      // instead of taking the break.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      // calendar_layout is fetched as a plain View because only the nested binding is kept; the
      // null check comes first, so LayoutCalendarViewBinding.bind is never handed null.
      View calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this sequence, before the lookups that follow; the
      // constructor receives the binding object, not the view.
      LayoutCalendarViewBinding binding_calendarLayout = LayoutCalendarViewBinding.bind(calendarLayout);

      id = R.id.cardview_payment_details_tooltip;
      CardView cardviewPaymentDetailsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPaymentDetailsTooltip == null) {
        break missingId;
      }

      id = R.id.edittext_payment_amount;
      KeyboardDismissListenerEditText edittextPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextPaymentAmount == null) {
        break missingId;
      }

      id = R.id.group_calendar_view;
      Group groupCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendarView == null) {
        break missingId;
      }

      id = R.id.group_deferred_payment_options;
      Group groupDeferredPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupDeferredPaymentOptions == null) {
        break missingId;
      }

      id = R.id.group_electric_service_payment_options;
      Group groupElectricServicePaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupElectricServicePaymentOptions == null) {
        break missingId;
      }

      id = R.id.imageview_calendar;
      ImageView imageviewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCalendar == null) {
        break missingId;
      }

      id = R.id.imageview_payment_details_tooltip;
      ImageView imageviewPaymentDetailsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentDetailsTooltip == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_date_picker;
      Space spaceDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (spaceDatePicker == null) {
        break missingId;
      }

      id = R.id.textview_amount_error_message;
      TextView textviewAmountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmountErrorMessage == null) {
        break missingId;
      }

      id = R.id.textview_amount_label;
      TextView textviewAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmountLabel == null) {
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

      // Lookups stop at the first miss. For example, if both textview_note and view_payment_date
      // are absent, the block breaks here, only textview_note is reported, and view_payment_date
      // is not checked until textview_note exists.
      id = R.id.textview_note;
      TextView textviewNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewNote == null) {
        break missingId;
      }

      id = R.id.textview_payment_amount;
      TextView textviewPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textview_payment_date;
      TextView textviewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDate == null) {
        break missingId;
      }

      id = R.id.textview_payment_details;
      TextView textviewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDetails == null) {
        break missingId;
      }

      id = R.id.textview_payment_details_tooltip_text;
      TextView textviewPaymentDetailsTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDetailsTooltipText == null) {
        break missingId;
      }

      id = R.id.textview_recommended_amount_info;
      TextView textviewRecommendedAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewRecommendedAmountInfo == null) {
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

      // This is the last lookup; reaching the return below means every required id was found under
      // rootView.
      id = R.id.view_payment_date;
      View viewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDate == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, even after all children were found.
      return new FragmentPrepayPaymentDetailsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, binding_calendarLayout, cardviewPaymentDetailsTooltip,
          edittextPaymentAmount, groupCalendarView, groupDeferredPaymentOptions,
          groupElectricServicePaymentOptions, imageviewCalendar, imageviewPaymentDetailsTooltip,
          spaceBottom, spaceDatePicker, textviewAmountErrorMessage, textviewAmountLabel,
          textviewDaysRemainingDescription, textviewDeferredPaymentAmount,
          textviewDeferredPaymentDescription, textviewDeferredPaymentTitle,
          textviewDollarsRemaining, textviewDollarsRemainingAmount,
          textviewDollarsRemainingDescription, textviewElectricServicePaymentAmount,
          textviewElectricServicePaymentDescription, textviewElectricServicePaymentTitle,
          textviewEstimatedDaysRemaining, textviewEstimatedRemainingDays, textviewNote,
          textviewPaymentAmount, textviewPaymentDate, textviewPaymentDetails,
          textviewPaymentDetailsTooltipText, textviewRecommendedAmountInfo,
          viewContinueButtonDivider, viewDeferredPaymentDivider, viewDollarsRemainingDivider,
          viewElectricServicePaymentDivider, viewEstimatedDaysRemainingDivider, viewPaymentDate);
    }
    // Reached only through a break. getResourceName turns the stored int into the full resource
    // name of the form package:id/name, so the message shows, for example, a name ending in
    // id/button_cancel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException with that name in the message, so code waiting
    // for some other exception type from bind will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
