/*
 * Gives the settings screen typed, final references to the views of R.layout.fragment_settings, so
 * callers can reach them without repeated ID lookups. Control enters through either inflate
 * overload, which has LayoutInflater build the view tree and passes its root to bind. bind can
 * also be called directly on a tree that already exists. bind looks up each required ID under the
 * root in a fixed order, and only when every lookup succeeds does it call the constructor, which
 * copies the views into public final fields. getRoot then hands the top-level ConstraintLayout to
 * the host for display, and a missing ID makes bind throw rather than return a partly filled
 * binding.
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
import com.fentera.apollo.view.SquareCardView;

/**
 * The only behaviour this ViewBinding contract requires is getRoot. Every field is public and
 * final, so a binding points at the same view objects for its whole life and holds no other state.
 * Keeping a binding reachable also keeps every view it references alive, so it should be dropped
 * when its view tree is discarded.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind stores the same object here and
   * in constraintLayout, so the two fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final SquareCardView accountPreferences;

  @NonNull
  public final SquareCardView alertsNotifications;

  @NonNull
  public final SquareCardView appInformation;

  @NonNull
  public final SquareCardView autoPay;

  @NonNull
  public final SquareCardView billDelivery;

  @NonNull
  public final SquareCardView billingPaymentOption;

  @NonNull
  public final SquareCardView billingProgramOptions;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final Button buttonShowBarcode;

  @NonNull
  public final CardView cardAbout;

  @NonNull
  public final CardView cardAccountSettings;

  @NonNull
  public final CardView cardBillingPaymentOption;

  @NonNull
  public final CardView cardNoAccountOptions;

  @NonNull
  public final CardView cardOther;

  @NonNull
  public final CardView cardStartStopTransfer;

  @NonNull
  public final CardView cardSupport;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is identical to
   * rootView rather than a nested layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SquareCardView contactInformation;

  @NonNull
  public final SquareCardView contactUs;

  @NonNull
  public final SquareCardView customerSupport;

  @NonNull
  public final Button editProfileInfoButton;

  @NonNull
  public final SquareCardView faqs;

  /**
   * ConstraintLayout Group helpers apply visibility and elevation to the views they reference as
   * one unit, so toggling either group can change several views at once. Which views each group
   * references is set in the layout, not here.
   */
  @NonNull
  public final Group groupNoAccount;

  @NonNull
  public final Group groupNoAccountOptions;

  @NonNull
  public final SquareCardView helpUsImprove;

  @NonNull
  public final SquareCardView helpUsImproveCard;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final SquareCardView lettersForms;

  /**
   * logout, logoutButton and btnLogout are three separate views from the IDs logout, logout_button
   * and btn_logout; the first two are SquareCardView and btnLogout is a Button, so changing one
   * leaves the others untouched.
   */
  @NonNull
  public final SquareCardView logout;

  @NonNull
  public final SquareCardView logoutButton;

  @NonNull
  public final SquareCardView manageAccount;

  /**
   * manageAccount and manageAccounts come from the distinct IDs manage_account and
   * manage_accounts. Mixing the names up compiles fine but acts on a different view.
   */
  @NonNull
  public final SquareCardView manageAccounts;

  @NonNull
  public final SquareCardView managePaymentMethods;

  @NonNull
  public final SquareCardView managePushNotifications;

  @NonNull
  public final SquareCardView moveService;

  @NonNull
  public final SquareCardView paymentArrangement;

  @NonNull
  public final SquareCardView paymentAssistance;

  @NonNull
  public final SquareCardView pinManagement;

  @NonNull
  public final SquareCardView privacyStatement;

  /**
   * This Space is androidx.legacy.widget.Space, not android.widget.Space. The views at
   * space_bottom and space_no_account_card must be instances of this class, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceNoAccountCard;

  @NonNull
  public final SquareCardView startService;

  @NonNull
  public final SquareCardView startStopMove;

  @NonNull
  public final SquareCardView stopService;

  @NonNull
  public final SquareCardView termsAndConditions;

  @NonNull
  public final TextView textviewAbout;

  @NonNull
  public final TextView textviewAccountSettings;

  @NonNull
  public final TextView textviewBillingPaymentOptions;

  @NonNull
  public final TextView textviewStartStopTransferService;

  @NonNull
  public final TextView textviewSupport;

  @NonNull
  public final TextView txtFirstLetter;

  @NonNull
  public final CardView userDetailsCard;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  /**
   * Typed as plain View, so whatever widget sits at view_divider satisfies the lookup without any
   * chance of a cast failure.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final SquareCardView whereToPay;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull SquareCardView accountPreferences,
      @NonNull SquareCardView alertsNotifications, @NonNull SquareCardView appInformation,
      @NonNull SquareCardView autoPay, @NonNull SquareCardView billDelivery,
      @NonNull SquareCardView billingPaymentOption, @NonNull SquareCardView billingProgramOptions,
      @NonNull Button btnLogout, @NonNull Button buttonAddAccount,
      @NonNull Button buttonShowBarcode, @NonNull CardView cardAbout,
      @NonNull CardView cardAccountSettings, @NonNull CardView cardBillingPaymentOption,
      @NonNull CardView cardNoAccountOptions, @NonNull CardView cardOther,
      @NonNull CardView cardStartStopTransfer, @NonNull CardView cardSupport,
      @NonNull ConstraintLayout constraintLayout, @NonNull SquareCardView contactInformation,
      @NonNull SquareCardView contactUs, @NonNull SquareCardView customerSupport,
      @NonNull Button editProfileInfoButton, @NonNull SquareCardView faqs,
      @NonNull Group groupNoAccount, @NonNull Group groupNoAccountOptions,
      @NonNull SquareCardView helpUsImprove, @NonNull SquareCardView helpUsImproveCard,
      @NonNull ImageView imgCircle, @NonNull SquareCardView lettersForms,
      @NonNull SquareCardView logout, @NonNull SquareCardView logoutButton,
      @NonNull SquareCardView manageAccount, @NonNull SquareCardView manageAccounts,
      @NonNull SquareCardView managePaymentMethods,
      @NonNull SquareCardView managePushNotifications, @NonNull SquareCardView moveService,
      @NonNull SquareCardView paymentArrangement, @NonNull SquareCardView paymentAssistance,
      @NonNull SquareCardView pinManagement, @NonNull SquareCardView privacyStatement,
      @NonNull Space spaceBottom, @NonNull Space spaceNoAccountCard,
      @NonNull SquareCardView startService, @NonNull SquareCardView startStopMove,
      @NonNull SquareCardView stopService, @NonNull SquareCardView termsAndConditions,
      @NonNull TextView textviewAbout, @NonNull TextView textviewAccountSettings,
      @NonNull TextView textviewBillingPaymentOptions,
      @NonNull TextView textviewStartStopTransferService, @NonNull TextView textviewSupport,
      @NonNull TextView txtFirstLetter, @NonNull CardView userDetailsCard,
      @NonNull TextView userEmail, @NonNull TextView userName, @NonNull View viewDivider,
      @NonNull SquareCardView whereToPay) {
    // The parameter order must match the argument list in bind exactly. Most neighbouring
    // parameters share a type (SquareCardView above all), so swapping two of them in either place
    // still compiles but binds fields to the wrong views.
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountPreferences = accountPreferences;
    this.alertsNotifications = alertsNotifications;
    this.appInformation = appInformation;
    this.autoPay = autoPay;
    this.billDelivery = billDelivery;
    this.billingPaymentOption = billingPaymentOption;
    this.billingProgramOptions = billingProgramOptions;
    this.btnLogout = btnLogout;
    this.buttonAddAccount = buttonAddAccount;
    this.buttonShowBarcode = buttonShowBarcode;
    this.cardAbout = cardAbout;
    this.cardAccountSettings = cardAccountSettings;
    this.cardBillingPaymentOption = cardBillingPaymentOption;
    this.cardNoAccountOptions = cardNoAccountOptions;
    this.cardOther = cardOther;
    this.cardStartStopTransfer = cardStartStopTransfer;
    this.cardSupport = cardSupport;
    this.constraintLayout = constraintLayout;
    this.contactInformation = contactInformation;
    this.contactUs = contactUs;
    this.customerSupport = customerSupport;
    this.editProfileInfoButton = editProfileInfoButton;
    this.faqs = faqs;
    this.groupNoAccount = groupNoAccount;
    this.groupNoAccountOptions = groupNoAccountOptions;
    this.helpUsImprove = helpUsImprove;
    this.helpUsImproveCard = helpUsImproveCard;
    this.imgCircle = imgCircle;
    this.lettersForms = lettersForms;
    this.logout = logout;
    this.logoutButton = logoutButton;
    this.manageAccount = manageAccount;
    this.manageAccounts = manageAccounts;
    this.managePaymentMethods = managePaymentMethods;
    this.managePushNotifications = managePushNotifications;
    this.moveService = moveService;
    this.paymentArrangement = paymentArrangement;
    this.paymentAssistance = paymentAssistance;
    this.pinManagement = pinManagement;
    this.privacyStatement = privacyStatement;
    this.spaceBottom = spaceBottom;
    this.spaceNoAccountCard = spaceNoAccountCard;
    this.startService = startService;
    this.startStopMove = startStopMove;
    this.stopService = stopService;
    this.termsAndConditions = termsAndConditions;
    this.textviewAbout = textviewAbout;
    this.textviewAccountSettings = textviewAccountSettings;
    this.textviewBillingPaymentOptions = textviewBillingPaymentOptions;
    this.textviewStartStopTransferService = textviewStartStopTransferService;
    this.textviewSupport = textviewSupport;
    this.txtFirstLetter = txtFirstLetter;
    this.userDetailsCard = userDetailsCard;
    this.userEmail = userEmail;
    this.userName = userName;
    this.viewDivider = viewDivider;
    this.whereToPay = whereToPay;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
   * callers get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: nothing is attached. With a null root, LayoutInflater ignores the layout_
   * attributes on the layout's root element because there is no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. A non-null parent lets LayoutInflater create
   * LayoutParams that fit that parent even though it does not attach the view itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done by hand when requested. With attachToParent true the parent must be
    // non-null, because addView is called on it directly and a null parent throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the root has already been added to the
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView one at a time and builds the binding only once
   * every lookup has succeeded. The first failure jumps out of the labeled block to the error path
   * below. In all, 57 IDs are looked up, and rootView is reused for both rootView and
   * constraintLayout.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a single exit: every failed lookup breaks here, skipping the return
    // and landing on the error code after the block. The label and the String local named
    // missingId do not clash, because Java keeps labels in a separate namespace from variables.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed.
      // Assigning it after the lookup would report the previous ID instead.
      id = R.id.account_number;
      // findChildViewById returns null when no view under rootView has this ID. Its generic return
      // type takes the variable's type, so a view of another class at this ID throws
      // ClassCastException here instead of being reported as missing.
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        // Stops at the first absent ID in this order, so later IDs are never checked. For example,
        // if both account_number and where_to_pay are absent, only account_number appears in the
        // message.
        break missingId;
      }

      id = R.id.account_preferences;
      SquareCardView accountPreferences = ViewBindings.findChildViewById(rootView, id);
      if (accountPreferences == null) {
        break missingId;
      }

      id = R.id.alerts_notifications;
      SquareCardView alertsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (alertsNotifications == null) {
        break missingId;
      }

      id = R.id.app_information;
      SquareCardView appInformation = ViewBindings.findChildViewById(rootView, id);
      if (appInformation == null) {
        break missingId;
      }

      id = R.id.auto_pay;
      SquareCardView autoPay = ViewBindings.findChildViewById(rootView, id);
      if (autoPay == null) {
        break missingId;
      }

      id = R.id.bill_delivery;
      SquareCardView billDelivery = ViewBindings.findChildViewById(rootView, id);
      if (billDelivery == null) {
        break missingId;
      }

      id = R.id.billing_payment_option;
      SquareCardView billingPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentOption == null) {
        break missingId;
      }

      id = R.id.billing_program_options;
      SquareCardView billingProgramOptions = ViewBindings.findChildViewById(rootView, id);
      if (billingProgramOptions == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.button_add_account;
      Button buttonAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAccount == null) {
        break missingId;
      }

      id = R.id.button_show_barcode;
      Button buttonShowBarcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowBarcode == null) {
        break missingId;
      }

      id = R.id.card_about;
      CardView cardAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardAbout == null) {
        break missingId;
      }

      id = R.id.card_account_settings;
      CardView cardAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountSettings == null) {
        break missingId;
      }

      id = R.id.card_billing_payment_option;
      CardView cardBillingPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingPaymentOption == null) {
        break missingId;
      }

      id = R.id.card_no_account_options;
      CardView cardNoAccountOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardNoAccountOptions == null) {
        break missingId;
      }

      id = R.id.card_other;
      CardView cardOther = ViewBindings.findChildViewById(rootView, id);
      if (cardOther == null) {
        break missingId;
      }

      id = R.id.card_start_stop_transfer;
      CardView cardStartStopTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardStartStopTransfer == null) {
        break missingId;
      }

      id = R.id.card_support;
      CardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step can never break to missingId. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the 18 lookups above have
      // already run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.contact_information;
      SquareCardView contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.contact_us;
      SquareCardView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.customer_support;
      SquareCardView customerSupport = ViewBindings.findChildViewById(rootView, id);
      if (customerSupport == null) {
        break missingId;
      }

      id = R.id.edit_profile_info_button;
      Button editProfileInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileInfoButton == null) {
        break missingId;
      }

      id = R.id.faqs;
      SquareCardView faqs = ViewBindings.findChildViewById(rootView, id);
      if (faqs == null) {
        break missingId;
      }

      id = R.id.group_no_account;
      // A Group is a real child view in the tree, so it is found and null-checked like any visible
      // widget.
      Group groupNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupNoAccount == null) {
        break missingId;
      }

      id = R.id.group_no_account_options;
      Group groupNoAccountOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupNoAccountOptions == null) {
        break missingId;
      }

      id = R.id.help_us_improve;
      SquareCardView helpUsImprove = ViewBindings.findChildViewById(rootView, id);
      if (helpUsImprove == null) {
        break missingId;
      }

      id = R.id.help_us_improve_card;
      SquareCardView helpUsImproveCard = ViewBindings.findChildViewById(rootView, id);
      if (helpUsImproveCard == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.letters_forms;
      SquareCardView lettersForms = ViewBindings.findChildViewById(rootView, id);
      if (lettersForms == null) {
        break missingId;
      }

      id = R.id.logout;
      SquareCardView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_button;
      SquareCardView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.manage_account;
      SquareCardView manageAccount = ViewBindings.findChildViewById(rootView, id);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.manage_accounts;
      SquareCardView manageAccounts = ViewBindings.findChildViewById(rootView, id);
      if (manageAccounts == null) {
        break missingId;
      }

      id = R.id.manage_payment_methods;
      SquareCardView managePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentMethods == null) {
        break missingId;
      }

      id = R.id.manage_push_notifications;
      SquareCardView managePushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (managePushNotifications == null) {
        break missingId;
      }

      id = R.id.move_service;
      SquareCardView moveService = ViewBindings.findChildViewById(rootView, id);
      if (moveService == null) {
        break missingId;
      }

      id = R.id.payment_arrangement;
      SquareCardView paymentArrangement = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrangement == null) {
        break missingId;
      }

      id = R.id.payment_assistance;
      SquareCardView paymentAssistance = ViewBindings.findChildViewById(rootView, id);
      if (paymentAssistance == null) {
        break missingId;
      }

      id = R.id.pin_management;
      SquareCardView pinManagement = ViewBindings.findChildViewById(rootView, id);
      if (pinManagement == null) {
        break missingId;
      }

      id = R.id.privacy_statement;
      SquareCardView privacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_no_account_card;
      Space spaceNoAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (spaceNoAccountCard == null) {
        break missingId;
      }

      id = R.id.start_service;
      SquareCardView startService = ViewBindings.findChildViewById(rootView, id);
      if (startService == null) {
        break missingId;
      }

      id = R.id.start_stop_move;
      SquareCardView startStopMove = ViewBindings.findChildViewById(rootView, id);
      if (startStopMove == null) {
        break missingId;
      }

      id = R.id.stop_service;
      SquareCardView stopService = ViewBindings.findChildViewById(rootView, id);
      if (stopService == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      SquareCardView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.textview_about;
      TextView textviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textviewAbout == null) {
        break missingId;
      }

      id = R.id.textview_account_settings;
      TextView textviewAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountSettings == null) {
        break missingId;
      }

      id = R.id.textview_billing_payment_options;
      TextView textviewBillingPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillingPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textview_start_stop_transfer_service;
      TextView textviewStartStopTransferService = ViewBindings.findChildViewById(rootView, id);
      if (textviewStartStopTransferService == null) {
        break missingId;
      }

      id = R.id.textview_support;
      TextView textviewSupport = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupport == null) {
        break missingId;
      }

      id = R.id.txt_first_letter;
      TextView txtFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLetter == null) {
        break missingId;
      }

      id = R.id.user_details_card;
      CardView userDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsCard == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Last check. Getting past it means every lookup returned a view.
      id = R.id.where_to_pay;
      SquareCardView whereToPay = ViewBindings.findChildViewById(rootView, id);
      if (whereToPay == null) {
        break missingId;
      }

      // Casts rootView again for the rootView parameter. It is the same object already held in
      // constraintLayout, so both fields refer to one view.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, accountNumber,
          accountPreferences, alertsNotifications, appInformation, autoPay, billDelivery,
          billingPaymentOption, billingProgramOptions, btnLogout, buttonAddAccount,
          buttonShowBarcode, cardAbout, cardAccountSettings, cardBillingPaymentOption,
          cardNoAccountOptions, cardOther, cardStartStopTransfer, cardSupport, constraintLayout,
          contactInformation, contactUs, customerSupport, editProfileInfoButton, faqs,
          groupNoAccount, groupNoAccountOptions, helpUsImprove, helpUsImproveCard, imgCircle,
          lettersForms, logout, logoutButton, manageAccount, manageAccounts, managePaymentMethods,
          managePushNotifications, moveService, paymentArrangement, paymentAssistance,
          pinManagement, privacyStatement, spaceBottom, spaceNoAccountCard, startService,
          startStopMove, stopService, termsAndConditions, textviewAbout, textviewAccountSettings,
          textviewBillingPaymentOptions, textviewStartStopTransferService, textviewSupport,
          txtFirstLetter, userDetailsCard, userEmail, userName, viewDivider, whereToPay);
    }
    // getResourceName returns the full package:type/entry form. For account_number that gives
    // "com.fentera.apollo:id/account_number", which names the exact layout ID that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only failure bind reports on its own. It propagates unchanged
    // out of both inflate overloads, and its message carries the resource name resolved from the
    // last value of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
