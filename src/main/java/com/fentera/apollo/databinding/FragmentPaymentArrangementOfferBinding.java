/*
 * Holds typed references to every view of the payment arrangement offer layout, so a screen can
 * use them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already have. bind
 * resolves each id below the root in a fixed order and wraps the included energy assistance card
 * in its own binding. Only then does it run the constructor, so bind returns an instance only when
 * every required view was found. The final fields point at the view objects in the tree itself, so
 * changes made through them show on screen.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

/**
 * Instances own no views, only references into the tree under rootView, so a holder kept after
 * that tree is discarded still points at the old views.
 */
public final class FragmentPaymentArrangementOfferBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final TextView addANewEmail;

  @NonNull
  public final TextView addReminder;

  @NonNull
  public final Button btnAcceptOffer;

  @NonNull
  public final TextView btnTermsOfServices;

  @NonNull
  public final TextView buttonAddPhone;

  @NonNull
  public final Button buttonDecline;

  @NonNull
  public final TextView confirmationMethod;

  /**
   * Unlike the other fields this holds a nested binding built from the included card view, not the
   * view itself; the card's inner views are reached through it.
   */
  @NonNull
  public final EnergyAssistanceCardBinding containerEnergyAssistance;

  @NonNull
  public final CardView containerPaymentDetails;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateTitle;

  @NonNull
  public final TextView eligibleMsgTxt;

  /**
   * Declared as plain View, so only the View API is available here and any narrower cast is the
   * caller's to check.
   */
  @NonNull
  public final View eligibleTitleView;

  @NonNull
  public final AutoCompleteTextView emailInput;

  @NonNull
  public final RecyclerView emailList;

  @NonNull
  public final TextInputLayout emailListDropDown;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPaymentArrange;

  @NonNull
  public final TextView optionalReminder;

  @NonNull
  public final TextView paymentArrangementTitle;

  @NonNull
  public final TextInputLayout phoneListDropDown;

  @NonNull
  public final AutoCompleteTextView phoneNumberInput;

  /**
   * Also a plain View, as are emailSeparator, textEnabledSeparator and viewTitleSeparator; the
   * lookup in bind therefore accepts any view class under these ids.
   */
  @NonNull
  public final View refMsg;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView selectANumber;

  @NonNull
  public final TextView selectEmailTitle;

  @NonNull
  public final CheckBox termsOfServices;

  @NonNull
  public final RecyclerView textEnabledList;

  @NonNull
  public final View textEnabledSeparator;

  @NonNull
  public final TextView textEnabledTitle;

  @NonNull
  public final TextView txtCardDisclaimer;

  @NonNull
  public final TextView txtTotalAmountInfo;

  @NonNull
  public final View viewTitleSeparator;

  /**
   * Stores each argument as given, with no lookup and no null check; bind is the path that
   * supplies views actually found under rootView. The parameter order must match the argument list
   * at the end of bind, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  public FragmentPaymentArrangementOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountBalanceTitle,
      @NonNull TextView addANewEmail, @NonNull TextView addReminder, @NonNull Button btnAcceptOffer,
      @NonNull TextView btnTermsOfServices, @NonNull TextView buttonAddPhone,
      @NonNull Button buttonDecline, @NonNull TextView confirmationMethod,
      @NonNull EnergyAssistanceCardBinding containerEnergyAssistance,
      @NonNull CardView containerPaymentDetails, @NonNull TextView dueDate,
      @NonNull TextView dueDateTitle, @NonNull TextView eligibleMsgTxt,
      @NonNull View eligibleTitleView, @NonNull AutoCompleteTextView emailInput,
      @NonNull RecyclerView emailList, @NonNull TextInputLayout emailListDropDown,
      @NonNull View emailSeparator, @NonNull TextView emailTitle, @NonNull ImageView imgInfo,
      @NonNull ImageView imgPaymentArrange, @NonNull TextView optionalReminder,
      @NonNull TextView paymentArrangementTitle, @NonNull TextInputLayout phoneListDropDown,
      @NonNull AutoCompleteTextView phoneNumberInput, @NonNull View refMsg,
      @NonNull NestedScrollView scrollview, @NonNull TextView selectANumber,
      @NonNull TextView selectEmailTitle, @NonNull CheckBox termsOfServices,
      @NonNull RecyclerView textEnabledList, @NonNull View textEnabledSeparator,
      @NonNull TextView textEnabledTitle, @NonNull TextView txtCardDisclaimer,
      @NonNull TextView txtTotalAmountInfo, @NonNull View viewTitleSeparator) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceTitle = accountBalanceTitle;
    this.addANewEmail = addANewEmail;
    this.addReminder = addReminder;
    this.btnAcceptOffer = btnAcceptOffer;
    this.btnTermsOfServices = btnTermsOfServices;
    this.buttonAddPhone = buttonAddPhone;
    this.buttonDecline = buttonDecline;
    this.confirmationMethod = confirmationMethod;
    this.containerEnergyAssistance = containerEnergyAssistance;
    this.containerPaymentDetails = containerPaymentDetails;
    this.dueDate = dueDate;
    this.dueDateTitle = dueDateTitle;
    this.eligibleMsgTxt = eligibleMsgTxt;
    this.eligibleTitleView = eligibleTitleView;
    this.emailInput = emailInput;
    this.emailList = emailList;
    this.emailListDropDown = emailListDropDown;
    this.emailSeparator = emailSeparator;
    this.emailTitle = emailTitle;
    this.imgInfo = imgInfo;
    this.imgPaymentArrange = imgPaymentArrange;
    this.optionalReminder = optionalReminder;
    this.paymentArrangementTitle = paymentArrangementTitle;
    this.phoneListDropDown = phoneListDropDown;
    this.phoneNumberInput = phoneNumberInput;
    this.refMsg = refMsg;
    this.scrollview = scrollview;
    this.selectANumber = selectANumber;
    this.selectEmailTitle = selectEmailTitle;
    this.termsOfServices = termsOfServices;
    this.textEnabledList = textEnabledList;
    this.textEnabledSeparator = textEnabledSeparator;
    this.textEnabledTitle = textEnabledTitle;
    this.txtCardDisclaimer = txtCardDisclaimer;
    this.txtTotalAmountInfo = txtTotalAmountInfo;
    this.viewTitleSeparator = viewTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentArrangementOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML are not turned into LayoutParams,
    // and the view comes back unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentArrangementOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because
    // LayoutInflater returns the parent instead of the new root when it attaches, and bind needs
    // the layout's own root. Passing parent still lets LayoutParams be generated from the XML.
    View root = inflater.inflate(R.layout.fragment_payment_arrangement_offer, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent reaches
    // parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws NullPointerException naming a required id not
   * found below rootView; it never returns null. rootView must be the layout root itself, not an
   * ancestor, because of the cast at the end.
   */
  @NonNull
  public static FragmentPaymentArrangementOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out past the constructor call to the error code below. The label
    // shares its name with the String declared after the block, which Java allows because labels
    // have their own namespace.
    missingId: {
      // id is assigned before each lookup, so a break always carries the id that was being sought.
      // Lookups run top to bottom: if account_balance and due_date are both absent, the first
      // check breaks and due_date is never looked up.
      id = R.id.account_balance;
      // findChildViewById hands back the view typed to the variable it is assigned to; a view with
      // this id but a different class, say an ImageView here, fails with ClassCastException rather
      // than the missing-view message.
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_balance_title;
      TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.add_a_new_email;
      TextView addANewEmail = ViewBindings.findChildViewById(rootView, id);
      if (addANewEmail == null) {
        break missingId;
      }

      id = R.id.add_reminder;
      TextView addReminder = ViewBindings.findChildViewById(rootView, id);
      if (addReminder == null) {
        break missingId;
      }

      id = R.id.btn_accept_offer;
      Button btnAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptOffer == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_services;
      TextView btnTermsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfServices == null) {
        break missingId;
      }

      id = R.id.button_add_phone;
      TextView buttonAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhone == null) {
        break missingId;
      }

      id = R.id.button_decline;
      Button buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.confirmation_method;
      TextView confirmationMethod = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMethod == null) {
        break missingId;
      }

      id = R.id.container_energy_assistance;
      // Looked up as plain View because only the included card's root is needed here; its inner
      // views are handled by EnergyAssistanceCardBinding.bind on the next step.
      View containerEnergyAssistance = ViewBindings.findChildViewById(rootView, id);
      if (containerEnergyAssistance == null) {
        break missingId;
      }
      // The nested binding is built as soon as the card is found, before the remaining lookups; if
      // a later view is missing, this binding is dropped along with the rest.
      EnergyAssistanceCardBinding binding_containerEnergyAssistance = EnergyAssistanceCardBinding.bind(containerEnergyAssistance);

      id = R.id.container_payment_details;
      CardView containerPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentDetails == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_title;
      TextView dueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitle == null) {
        break missingId;
      }

      id = R.id.eligible_msg_txt;
      TextView eligibleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (eligibleMsgTxt == null) {
        break missingId;
      }

      id = R.id.eligible_title_view;
      View eligibleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleTitleView == null) {
        break missingId;
      }

      id = R.id.email_input;
      AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_list;
      RecyclerView emailList = ViewBindings.findChildViewById(rootView, id);
      if (emailList == null) {
        break missingId;
      }

      id = R.id.email_list_drop_down;
      TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (emailListDropDown == null) {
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

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_payment_arrange;
      ImageView imgPaymentArrange = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentArrange == null) {
        break missingId;
      }

      id = R.id.optional_reminder;
      TextView optionalReminder = ViewBindings.findChildViewById(rootView, id);
      if (optionalReminder == null) {
        break missingId;
      }

      id = R.id.payment_arrangement_title;
      TextView paymentArrangementTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrangementTitle == null) {
        break missingId;
      }

      id = R.id.phone_list_drop_down;
      TextInputLayout phoneListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (phoneListDropDown == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      AutoCompleteTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.ref_msg;
      View refMsg = ViewBindings.findChildViewById(rootView, id);
      if (refMsg == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.select_a_number;
      TextView selectANumber = ViewBindings.findChildViewById(rootView, id);
      if (selectANumber == null) {
        break missingId;
      }

      id = R.id.select_email_title;
      TextView selectEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectEmailTitle == null) {
        break missingId;
      }

      id = R.id.terms_of_services;
      CheckBox termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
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

      id = R.id.txt_card_disclaimer;
      TextView txtCardDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_total_amount_info;
      TextView txtTotalAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountInfo == null) {
        break missingId;
      }

      id = R.id.view_title_separator;
      View viewTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSeparator == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast of rootView happens here, so a root
      // of the wrong type fails with ClassCastException only after every id was found. The card
      // slot receives the nested binding, not the raw view.
      return new FragmentPaymentArrangementOfferBinding((ConstraintLayout) rootView, accountBalance,
          accountBalanceTitle, addANewEmail, addReminder, btnAcceptOffer, btnTermsOfServices,
          buttonAddPhone, buttonDecline, confirmationMethod, binding_containerEnergyAssistance,
          containerPaymentDetails, dueDate, dueDateTitle, eligibleMsgTxt, eligibleTitleView,
          emailInput, emailList, emailListDropDown, emailSeparator, emailTitle, imgInfo,
          imgPaymentArrange, optionalReminder, paymentArrangementTitle, phoneListDropDown,
          phoneNumberInput, refMsg, scrollview, selectANumber, selectEmailTitle, termsOfServices,
          textEnabledList, textEnabledSeparator, textEnabledTitle, txtCardDisclaimer,
          txtTotalAmountInfo, viewTitleSeparator);
    }
    // Turns the numeric id into its full resource name. For example, a missing due_date view
    // yields "Missing required view with ID: com.fentera.apollo:id/due_date". Only the first missing
    // view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because a complete lookup returns inside the block; the
    // message carries the resource name that getResourceName produced for the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
