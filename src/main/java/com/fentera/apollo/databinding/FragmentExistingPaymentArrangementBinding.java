/*
 * Holds typed references to the views of the fragment_existing_payment_arrangement layout so
 * callers avoid repeated ID lookups. Either inflate variant builds the view tree and hands its
 * root to bind, which resolves each required child by ID in a fixed sequence and passes them to
 * the constructor only when all are present. The first absent ID aborts with a
 * NullPointerException naming it. The container_prepay child is wrapped in its own
 * PrePayCardBinding rather than exposed as a bare view. All fields are final and set once, so a
 * binding never switches to a different view after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing this
 * concrete layout.
 */
public final class FragmentExistingPaymentArrangementBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a tree
   * whose root is another type fails with ClassCastException, and only after every child lookup
   * has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addReminder;

  @NonNull
  public final View addReminderSeparator;

  @NonNull
  public final View amountSeparator;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final Button buttonModifyPa;

  @NonNull
  public final TextView confirmationNumber;

  /**
   * A ConstraintLayout Group holds no content of its own; changing its visibility or elevation
   * applies to the views it references in the layout, so one call can show or hide a whole block
   * of this screen.
   */
  @NonNull
  public final Group confirmationNumberGroup;

  @NonNull
  public final View confirmationNumberSeparator;

  @NonNull
  public final TextView confirmationNumberTitle;

  @NonNull
  public final CardView containerPaymentDetails;

  /**
   * Not a view but the binding that PrePayCardBinding.bind builds from the container_prepay view;
   * the children of that container are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final PrePayCardBinding containerPrepay;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final View dueDateSeparator;

  @NonNull
  public final TextView dueDateTitle;

  @NonNull
  public final TextView dueDates;

  @NonNull
  public final Group emailGroup;

  /**
   * RecyclerView fields such as this one render nothing until the caller gives them a layout
   * manager and an adapter; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView emailList;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView imgPaymentArrange;

  @NonNull
  public final TextView installment;

  @NonNull
  public final Group installmentGroup;

  @NonNull
  public final View installmentSeparator;

  @NonNull
  public final TextView installmentTitle;

  @NonNull
  public final Group installmentsListGroup;

  @NonNull
  public final View installmentsSeparator;

  @NonNull
  public final RecyclerView listInstallments;

  @NonNull
  public final TextView noReminderSelected;

  @NonNull
  public final TextView paymentArrangementTitle;

  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final TextView paymentSchedule;

  @NonNull
  public final Group paymentScheduleGroup;

  @NonNull
  public final View paymentScheduleSeparator;

  @NonNull
  public final TextView paymentScheduleTitle;

  @NonNull
  public final View paymentScheduleTitleSeparator;

  @NonNull
  public final TextView remindersSettingsTitle;

  /**
   * The scroll container is a descendant found by ID like the other views, not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RecyclerView textEnabledList;

  @NonNull
  public final View textEnabledSeparator;

  @NonNull
  public final TextView textEnabledTitle;

  @NonNull
  public final Group textGroup;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final ImageView toggleArrowPmtSchedule;

  @NonNull
  public final ImageView toggleArrowReminderSetting;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final TextView totalAmountToPay;

  @NonNull
  public final TextView totalAmountToPayTitle;

  /**
   * Stores the given references without looking anything up or checking them; bind is the path
   * that verifies each view exists, so direct callers must supply matching views themselves.
   */
  public FragmentExistingPaymentArrangementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addReminder, @NonNull View addReminderSeparator,
      @NonNull View amountSeparator, @NonNull Button btnPayNow, @NonNull Button buttonModifyPa,
      @NonNull TextView confirmationNumber, @NonNull Group confirmationNumberGroup,
      @NonNull View confirmationNumberSeparator, @NonNull TextView confirmationNumberTitle,
      @NonNull CardView containerPaymentDetails, @NonNull PrePayCardBinding containerPrepay,
      @NonNull TextView dueDate, @NonNull View dueDateSeparator, @NonNull TextView dueDateTitle,
      @NonNull TextView dueDates, @NonNull Group emailGroup, @NonNull RecyclerView emailList,
      @NonNull View emailSeparator, @NonNull TextView emailTitle, @NonNull ImageView imgPaymentArrange,
      @NonNull TextView installment, @NonNull Group installmentGroup,
      @NonNull View installmentSeparator, @NonNull TextView installmentTitle,
      @NonNull Group installmentsListGroup, @NonNull View installmentsSeparator,
      @NonNull RecyclerView listInstallments, @NonNull TextView noReminderSelected,
      @NonNull TextView paymentArrangementTitle, @NonNull TextView paymentInfoText,
      @NonNull TextView paymentSchedule, @NonNull Group paymentScheduleGroup,
      @NonNull View paymentScheduleSeparator, @NonNull TextView paymentScheduleTitle,
      @NonNull View paymentScheduleTitleSeparator, @NonNull TextView remindersSettingsTitle,
      @NonNull NestedScrollView scrollview, @NonNull RecyclerView textEnabledList,
      @NonNull View textEnabledSeparator, @NonNull TextView textEnabledTitle,
      @NonNull Group textGroup, @NonNull View titleSeparator,
      @NonNull ImageView toggleArrowPmtSchedule, @NonNull ImageView toggleArrowReminderSetting,
      @NonNull TextView totalAmount, @NonNull TextView totalAmountTitle,
      @NonNull TextView totalAmountToPay, @NonNull TextView totalAmountToPayTitle) {
    // Assignments copy references only, so each field points at the same view object that sits in
    // the tree under rootView.
    this.rootView = rootView;
    this.addReminder = addReminder;
    this.addReminderSeparator = addReminderSeparator;
    this.amountSeparator = amountSeparator;
    this.btnPayNow = btnPayNow;
    this.buttonModifyPa = buttonModifyPa;
    this.confirmationNumber = confirmationNumber;
    this.confirmationNumberGroup = confirmationNumberGroup;
    this.confirmationNumberSeparator = confirmationNumberSeparator;
    this.confirmationNumberTitle = confirmationNumberTitle;
    this.containerPaymentDetails = containerPaymentDetails;
    this.containerPrepay = containerPrepay;
    this.dueDate = dueDate;
    this.dueDateSeparator = dueDateSeparator;
    this.dueDateTitle = dueDateTitle;
    this.dueDates = dueDates;
    this.emailGroup = emailGroup;
    this.emailList = emailList;
    this.emailSeparator = emailSeparator;
    this.emailTitle = emailTitle;
    this.imgPaymentArrange = imgPaymentArrange;
    this.installment = installment;
    this.installmentGroup = installmentGroup;
    this.installmentSeparator = installmentSeparator;
    this.installmentTitle = installmentTitle;
    this.installmentsListGroup = installmentsListGroup;
    this.installmentsSeparator = installmentsSeparator;
    this.listInstallments = listInstallments;
    this.noReminderSelected = noReminderSelected;
    this.paymentArrangementTitle = paymentArrangementTitle;
    this.paymentInfoText = paymentInfoText;
    this.paymentSchedule = paymentSchedule;
    this.paymentScheduleGroup = paymentScheduleGroup;
    this.paymentScheduleSeparator = paymentScheduleSeparator;
    this.paymentScheduleTitle = paymentScheduleTitle;
    this.paymentScheduleTitleSeparator = paymentScheduleTitleSeparator;
    this.remindersSettingsTitle = remindersSettingsTitle;
    this.scrollview = scrollview;
    this.textEnabledList = textEnabledList;
    this.textEnabledSeparator = textEnabledSeparator;
    this.textEnabledTitle = textEnabledTitle;
    this.textGroup = textGroup;
    this.titleSeparator = titleSeparator;
    this.toggleArrowPmtSchedule = toggleArrowPmtSchedule;
    this.toggleArrowReminderSetting = toggleArrowReminderSetting;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
    this.totalAmountToPay = totalAmountToPay;
    this.totalAmountToPayTitle = totalAmountToPayTitle;
  }

  /**
   * Returns the stored root, the view to hand back as the fragment's content; the same instance
   * comes back on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams; the caller must attach the root and supply parameters itself.
   */
  @NonNull
  public static FragmentExistingPaymentArrangementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingPaymentArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated layout root, not parent;
    // parent, if given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_existing_payment_arrangement, parent, false);
    // Attaching after inflation keeps the returned root correct; attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path validates the tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentExistingPaymentArrangementBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed for the error message below.
    int id;
    // Each lookup sets id first and breaks out on null; the return at the end of the block runs
    // only when every required view was found, otherwise control falls through to the throw. For
    // example, if every view up to installment_title is present but installments_list_group is
    // absent, the block breaks there with id equal to R.id.installments_list_group and no later
    // lookup runs.
    missingId: {
      id = R.id.add_reminder;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a root that is not a ViewGroup makes this first lookup fail. The result is cast
      // to the declared type, so a view with this ID of another class throws ClassCastException
      // instead of being reported missing.
      TextView addReminder = ViewBindings.findChildViewById(rootView, id);
      if (addReminder == null) {
        break missingId;
      }

      id = R.id.add_reminder_separator;
      View addReminderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addReminderSeparator == null) {
        break missingId;
      }

      id = R.id.amount_separator;
      View amountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (amountSeparator == null) {
        break missingId;
      }

      // The declared type here is Button, so the layout's view with this ID must be a Button or a
      // subclass of it.
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.button_modify_pa;
      Button buttonModifyPa = ViewBindings.findChildViewById(rootView, id);
      if (buttonModifyPa == null) {
        break missingId;
      }

      id = R.id.confirmation_number;
      TextView confirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
        break missingId;
      }

      id = R.id.confirmation_number_group;
      Group confirmationNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumberGroup == null) {
        break missingId;
      }

      id = R.id.confirmation_number_separator;
      View confirmationNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumberSeparator == null) {
        break missingId;
      }

      id = R.id.confirmation_number_title;
      TextView confirmationNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumberTitle == null) {
        break missingId;
      }

      id = R.id.container_payment_details;
      CardView containerPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentDetails == null) {
        break missingId;
      }

      id = R.id.container_prepay;
      // Fetched as a plain View because only its presence is checked here; its internal structure
      // is resolved by the nested bind on the next step.
      View containerPrepay = ViewBindings.findChildViewById(rootView, id);
      if (containerPrepay == null) {
        break missingId;
      }
      // Built immediately, before the remaining lookups, so the nested binding is created even if
      // a later ID in this layout turns out to be missing and the whole bind then fails.
      PrePayCardBinding binding_containerPrepay = PrePayCardBinding.bind(containerPrepay);

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_separator;
      View dueDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dueDateSeparator == null) {
        break missingId;
      }

      id = R.id.due_date_title;
      TextView dueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitle == null) {
        break missingId;
      }

      id = R.id.due_dates;
      TextView dueDates = ViewBindings.findChildViewById(rootView, id);
      if (dueDates == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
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

      id = R.id.img_payment_arrange;
      ImageView imgPaymentArrange = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentArrange == null) {
        break missingId;
      }

      id = R.id.installment;
      TextView installment = ViewBindings.findChildViewById(rootView, id);
      if (installment == null) {
        break missingId;
      }

      id = R.id.installment_group;
      Group installmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (installmentGroup == null) {
        break missingId;
      }

      id = R.id.installment_separator;
      View installmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (installmentSeparator == null) {
        break missingId;
      }

      id = R.id.installment_title;
      TextView installmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (installmentTitle == null) {
        break missingId;
      }

      // Group helpers are found by ID like any other child, since a Group is itself a View in the
      // tree.
      id = R.id.installments_list_group;
      Group installmentsListGroup = ViewBindings.findChildViewById(rootView, id);
      if (installmentsListGroup == null) {
        break missingId;
      }

      id = R.id.installments_separator;
      View installmentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (installmentsSeparator == null) {
        break missingId;
      }

      id = R.id.list_installments;
      RecyclerView listInstallments = ViewBindings.findChildViewById(rootView, id);
      if (listInstallments == null) {
        break missingId;
      }

      id = R.id.no_reminder_selected;
      TextView noReminderSelected = ViewBindings.findChildViewById(rootView, id);
      if (noReminderSelected == null) {
        break missingId;
      }

      id = R.id.payment_arrangement_title;
      TextView paymentArrangementTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrangementTitle == null) {
        break missingId;
      }

      id = R.id.payment_info_text;
      TextView paymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoText == null) {
        break missingId;
      }

      id = R.id.payment_schedule;
      TextView paymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (paymentSchedule == null) {
        break missingId;
      }

      id = R.id.payment_schedule_group;
      Group paymentScheduleGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleGroup == null) {
        break missingId;
      }

      id = R.id.payment_schedule_separator;
      View paymentScheduleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleSeparator == null) {
        break missingId;
      }

      id = R.id.payment_schedule_title;
      TextView paymentScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTitle == null) {
        break missingId;
      }

      id = R.id.payment_schedule_title_separator;
      View paymentScheduleTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTitleSeparator == null) {
        break missingId;
      }

      id = R.id.reminders_settings_title;
      TextView remindersSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindersSettingsTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.text_group;
      Group textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.title_separator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.toggle_arrow_pmt_schedule;
      ImageView toggleArrowPmtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrowPmtSchedule == null) {
        break missingId;
      }

      id = R.id.toggle_arrow_reminder_setting;
      ImageView toggleArrowReminderSetting = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrowReminderSetting == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_title;
      TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      id = R.id.total_amount_to_pay;
      TextView totalAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountToPay == null) {
        break missingId;
      }

      // Last required lookup; a layout missing only this view still runs every earlier lookup and
      // the nested prepay bind before failing.
      id = R.id.total_amount_to_pay_title;
      TextView totalAmountToPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountToPayTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, and the arguments
      // follow the constructor's parameter order exactly.
      return new FragmentExistingPaymentArrangementBinding((ConstraintLayout) rootView, addReminder,
          addReminderSeparator, amountSeparator, btnPayNow, buttonModifyPa, confirmationNumber,
          confirmationNumberGroup, confirmationNumberSeparator, confirmationNumberTitle,
          containerPaymentDetails, binding_containerPrepay, dueDate, dueDateSeparator, dueDateTitle,
          dueDates, emailGroup, emailList, emailSeparator, emailTitle, imgPaymentArrange,
          installment, installmentGroup, installmentSeparator, installmentTitle,
          installmentsListGroup, installmentsSeparator, listInstallments, noReminderSelected,
          paymentArrangementTitle, paymentInfoText, paymentSchedule, paymentScheduleGroup,
          paymentScheduleSeparator, paymentScheduleTitle, paymentScheduleTitleSeparator,
          remindersSettingsTitle, scrollview, textEnabledList, textEnabledSeparator,
          textEnabledTitle, textGroup, titleSeparator, toggleArrowPmtSchedule,
          toggleArrowReminderSetting, totalAmount, totalAmountTitle, totalAmountToPay,
          totalAmountToPayTitle);
    }
    // Reached only through a break; getResourceName turns id into its full package:type/entry
    // name, so a missing due_date yields a name ending in :id/due_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than returning null, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
