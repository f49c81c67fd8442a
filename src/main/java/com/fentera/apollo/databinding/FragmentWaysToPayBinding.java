/*
 * Holds direct references to the 37 child views of the fragment_ways_to_pay layout, whose root is
 * a NestedScrollView, so callers reach its buttons, text, groups and dividers without their own
 * findViewById calls. Control runs from inflate to bind to the constructor: the inflate overloads
 * build the view tree, bind looks up every child by resource id in a fixed order, and the
 * constructor only stores what bind found. A missing child stops bind with a NullPointerException
 * that names that id, so any binding bind returns has every field set, and the final fields are
 * never reassigned.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * A view binding for the <code>fragment_ways_to_pay</code> layout.
 */
public final class FragmentWaysToPayBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires the inflated root to be a
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Five Button children; like every field here, they are looked up by bind and are non-null in
   * any binding bind returns.
   */
  @NonNull
  public final Button buttonBusinessContactNo;

  @NonNull
  public final Button buttonFindAnotherLocations;

  @NonNull
  public final Button buttonPayNowForPaymentOptions;

  @NonNull
  public final Button buttonResidentialContactNo;

  @NonNull
  public final Button buttonViewBill;

  /**
   * Groups are ConstraintLayout helpers: setting visibility on one applies it to every view it
   * references, so these fields switch sets of views on and off together.
   */
  @NonNull
  public final Group groupByPhoneExpand;

  @NonNull
  public final Group groupInPersonExpand;

  @NonNull
  public final Group groupInPersonOfficeLocation;

  @NonNull
  public final Group groupMailExpand;

  @NonNull
  public final Group groupOnlineExpand;

  /**
   * TextView fields hold whatever the layout XML set at inflation; the binding itself never
   * changes their text.
   */
  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewAuthorizedPaymentLocations;

  @NonNull
  public final TextView textviewAuthorizedPaymentLocationsMessage;

  @NonNull
  public final TextView textviewAutomatedPhoneSystem;

  @NonNull
  public final TextView textviewAutomatedPhoneSystemMessage;

  @NonNull
  public final TextView textviewByPhone;

  @NonNull
  public final TextView textviewDistance;

  @NonNull
  public final TextView textviewInPerson;

  @NonNull
  public final TextView textviewInPersonInfo;

  @NonNull
  public final TextView textviewMail;

  @NonNull
  public final TextView textviewOfficeName;

  @NonNull
  public final TextView textviewOfficeStatus;

  @NonNull
  public final TextView textviewOnline;

  @NonNull
  public final TextView textviewOpcoTitle;

  @NonNull
  public final TextView textviewPaymentAddress;

  @NonNull
  public final TextView textviewPaymentAddressTitle;

  @NonNull
  public final TextView textviewPaymentOptions;

  @NonNull
  public final TextView textviewPaymentOptionsMessage;

  @NonNull
  public final TextView textviewPhoneNumber;

  /**
   * Dividers are typed as plain View, so bind accepts any view class with these ids and checks
   * only for null.
   */
  @NonNull
  public final View viewAutomatedPhoneSystemDivider;

  @NonNull
  public final View viewByPhoneDivider;

  @NonNull
  public final View viewInPersonDivider;

  @NonNull
  public final View viewMailDivider;

  @NonNull
  public final View viewOfficeLocationDivider;

  @NonNull
  public final View viewOnlineDivider;

  @NonNull
  public final View viewPayWithCardDivider;

  @NonNull
  public final View viewPaymentAddressDivider;

  /**
   * Stores each argument as given, with no null or type checks; bind is the path that guarantees
   * every argument was found. Parameters of the same type sit next to each other, so swapping two
   * of them still compiles and silently binds the wrong view.
   */
  public FragmentWaysToPayBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonBusinessContactNo, @NonNull Button buttonFindAnotherLocations,
      @NonNull Button buttonPayNowForPaymentOptions, @NonNull Button buttonResidentialContactNo,
      @NonNull Button buttonViewBill, @NonNull Group groupByPhoneExpand,
      @NonNull Group groupInPersonExpand, @NonNull Group groupInPersonOfficeLocation,
      @NonNull Group groupMailExpand, @NonNull Group groupOnlineExpand,
      @NonNull TextView textviewAddress, @NonNull TextView textviewAuthorizedPaymentLocations,
      @NonNull TextView textviewAuthorizedPaymentLocationsMessage,
      @NonNull TextView textviewAutomatedPhoneSystem,
      @NonNull TextView textviewAutomatedPhoneSystemMessage, @NonNull TextView textviewByPhone,
      @NonNull TextView textviewDistance, @NonNull TextView textviewInPerson,
      @NonNull TextView textviewInPersonInfo, @NonNull TextView textviewMail,
      @NonNull TextView textviewOfficeName, @NonNull TextView textviewOfficeStatus,
      @NonNull TextView textviewOnline, @NonNull TextView textviewOpcoTitle,
      @NonNull TextView textviewPaymentAddress, @NonNull TextView textviewPaymentAddressTitle,
      @NonNull TextView textviewPaymentOptions, @NonNull TextView textviewPaymentOptionsMessage,
      @NonNull TextView textviewPhoneNumber, @NonNull View viewAutomatedPhoneSystemDivider,
      @NonNull View viewByPhoneDivider, @NonNull View viewInPersonDivider,
      @NonNull View viewMailDivider, @NonNull View viewOfficeLocationDivider,
      @NonNull View viewOnlineDivider, @NonNull View viewPayWithCardDivider,
      @NonNull View viewPaymentAddressDivider) {
    this.rootView = rootView;
    this.buttonBusinessContactNo = buttonBusinessContactNo;
    this.buttonFindAnotherLocations = buttonFindAnotherLocations;
    this.buttonPayNowForPaymentOptions = buttonPayNowForPaymentOptions;
    this.buttonResidentialContactNo = buttonResidentialContactNo;
    this.buttonViewBill = buttonViewBill;
    this.groupByPhoneExpand = groupByPhoneExpand;
    this.groupInPersonExpand = groupInPersonExpand;
    this.groupInPersonOfficeLocation = groupInPersonOfficeLocation;
    this.groupMailExpand = groupMailExpand;
    this.groupOnlineExpand = groupOnlineExpand;
    this.textviewAddress = textviewAddress;
    this.textviewAuthorizedPaymentLocations = textviewAuthorizedPaymentLocations;
    this.textviewAuthorizedPaymentLocationsMessage = textviewAuthorizedPaymentLocationsMessage;
    this.textviewAutomatedPhoneSystem = textviewAutomatedPhoneSystem;
    this.textviewAutomatedPhoneSystemMessage = textviewAutomatedPhoneSystemMessage;
    this.textviewByPhone = textviewByPhone;
    this.textviewDistance = textviewDistance;
    this.textviewInPerson = textviewInPerson;
    this.textviewInPersonInfo = textviewInPersonInfo;
    this.textviewMail = textviewMail;
    this.textviewOfficeName = textviewOfficeName;
    this.textviewOfficeStatus = textviewOfficeStatus;
    this.textviewOnline = textviewOnline;
    this.textviewOpcoTitle = textviewOpcoTitle;
    this.textviewPaymentAddress = textviewPaymentAddress;
    this.textviewPaymentAddressTitle = textviewPaymentAddressTitle;
    this.textviewPaymentOptions = textviewPaymentOptions;
    this.textviewPaymentOptionsMessage = textviewPaymentOptionsMessage;
    this.textviewPhoneNumber = textviewPhoneNumber;
    this.viewAutomatedPhoneSystemDivider = viewAutomatedPhoneSystemDivider;
    this.viewByPhoneDivider = viewByPhoneDivider;
    this.viewInPersonDivider = viewInPersonDivider;
    this.viewMailDivider = viewMailDivider;
    this.viewOfficeLocationDivider = viewOfficeLocationDivider;
    this.viewOnlineDivider = viewOnlineDivider;
    this.viewPayWithCardDivider = viewPayWithCardDivider;
    this.viewPaymentAddressDivider = viewPaymentAddressDivider;
  }

  /**
   * Returns the stored root, the top of the tree that inflate created or bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container and its layout_
   * attributes in XML are not applied; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentWaysToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaysToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, because with true it returns parent instead of
    // the new root and bind would search the wrong tree; parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_ways_to_pay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree. Children are found with ViewBindings.findChildViewById, which
   * searches only below rootView, so the root itself is never matched by id.
   */
  @NonNull
  public static FragmentWaysToPayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single failure exit: each step stores its id before searching,
    // and any null result breaks out with id still naming the child that was not found. Lookups
    // run in declaration order, which decides only which view gets reported when several are
    // absent.
    missingId: {
      id = R.id.button_business_contact_no;
      // The result is assigned to a Button, so a view with this id but a different class throws
      // ClassCastException here instead of taking the missing-view path.
      Button buttonBusinessContactNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonBusinessContactNo == null) {
        break missingId;
      }

      // Each later step repeats the same three moves: set id, search, break on null. Assigning id
      // first is what lets the error path name the right view.
      id = R.id.button_find_another_locations;
      Button buttonFindAnotherLocations = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindAnotherLocations == null) {
        break missingId;
      }

      id = R.id.button_pay_now_for_payment_options;
      Button buttonPayNowForPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNowForPaymentOptions == null) {
        break missingId;
      }

      id = R.id.button_residential_contact_no;
      Button buttonResidentialContactNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonResidentialContactNo == null) {
        break missingId;
      }

      id = R.id.button_view_bill;
      Button buttonViewBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewBill == null) {
        break missingId;
      }

      // Five Group lookups follow; a missing Group fails bind just as a missing visible view
      // would, even though a Group draws nothing.
      id = R.id.group_by_phone_expand;
      Group groupByPhoneExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupByPhoneExpand == null) {
        break missingId;
      }

      id = R.id.group_in_person_expand;
      Group groupInPersonExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupInPersonExpand == null) {
        break missingId;
      }

      id = R.id.group_in_person_office_location;
      Group groupInPersonOfficeLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupInPersonOfficeLocation == null) {
        break missingId;
      }

      id = R.id.group_mail_expand;
      Group groupMailExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupMailExpand == null) {
        break missingId;
      }

      id = R.id.group_online_expand;
      Group groupOnlineExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupOnlineExpand == null) {
        break missingId;
      }

      // Nineteen TextView lookups follow. For example, if textview_distance were absent, the
      // sixteen lookups before it would succeed, id would be set to R.id.textview_distance, and
      // the break would skip every later lookup and the constructor call.
      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_authorized_payment_locations;
      TextView textviewAuthorizedPaymentLocations = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthorizedPaymentLocations == null) {
        break missingId;
      }

      // This id and textview_authorized_payment_locations are separate resources, so each must
      // exist on its own.
      id = R.id.textview_authorized_payment_locations_message;
      TextView textviewAuthorizedPaymentLocationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthorizedPaymentLocationsMessage == null) {
        break missingId;
      }

      id = R.id.textview_automated_phone_system;
      TextView textviewAutomatedPhoneSystem = ViewBindings.findChildViewById(rootView, id);
      if (textviewAutomatedPhoneSystem == null) {
        break missingId;
      }

      id = R.id.textview_automated_phone_system_message;
      TextView textviewAutomatedPhoneSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewAutomatedPhoneSystemMessage == null) {
        break missingId;
      }

      id = R.id.textview_by_phone;
      TextView textviewByPhone = ViewBindings.findChildViewById(rootView, id);
      if (textviewByPhone == null) {
        break missingId;
      }

      id = R.id.textview_distance;
      TextView textviewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textviewDistance == null) {
        break missingId;
      }

      id = R.id.textview_in_person;
      TextView textviewInPerson = ViewBindings.findChildViewById(rootView, id);
      if (textviewInPerson == null) {
        break missingId;
      }

      id = R.id.textview_in_person_info;
      TextView textviewInPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInPersonInfo == null) {
        break missingId;
      }

      id = R.id.textview_mail;
      TextView textviewMail = ViewBindings.findChildViewById(rootView, id);
      if (textviewMail == null) {
        break missingId;
      }

      id = R.id.textview_office_name;
      TextView textviewOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (textviewOfficeName == null) {
        break missingId;
      }

      id = R.id.textview_office_status;
      TextView textviewOfficeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewOfficeStatus == null) {
        break missingId;
      }

      id = R.id.textview_online;
      TextView textviewOnline = ViewBindings.findChildViewById(rootView, id);
      if (textviewOnline == null) {
        break missingId;
      }

      id = R.id.textview_opco_title;
      TextView textviewOpcoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOpcoTitle == null) {
        break missingId;
      }

      id = R.id.textview_payment_address;
      TextView textviewPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentAddress == null) {
        break missingId;
      }

      id = R.id.textview_payment_address_title;
      TextView textviewPaymentAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentAddressTitle == null) {
        break missingId;
      }

      id = R.id.textview_payment_options;
      TextView textviewPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textview_payment_options_message;
      TextView textviewPaymentOptionsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentOptionsMessage == null) {
        break missingId;
      }

      id = R.id.textview_phone_number;
      TextView textviewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneNumber == null) {
        break missingId;
      }

      // The eight divider lookups close the list; their variables are plain View, so only a null
      // result, not the view's class, can fail them.
      id = R.id.view_automated_phone_system_divider;
      View viewAutomatedPhoneSystemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAutomatedPhoneSystemDivider == null) {
        break missingId;
      }

      id = R.id.view_by_phone_divider;
      View viewByPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewByPhoneDivider == null) {
        break missingId;
      }

      id = R.id.view_in_person_divider;
      View viewInPersonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInPersonDivider == null) {
        break missingId;
      }

      id = R.id.view_mail_divider;
      View viewMailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMailDivider == null) {
        break missingId;
      }

      id = R.id.view_office_location_divider;
      View viewOfficeLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOfficeLocationDivider == null) {
        break missingId;
      }

      id = R.id.view_online_divider;
      View viewOnlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineDivider == null) {
        break missingId;
      }

      id = R.id.view_pay_with_card_divider;
      View viewPayWithCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPayWithCardDivider == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all 37 children were found.
      id = R.id.view_payment_address_divider;
      View viewPaymentAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentAddressDivider == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the layout's
      // root is not a NestedScrollView, and the arguments must follow the constructor's parameter
      // order exactly.
      return new FragmentWaysToPayBinding((NestedScrollView) rootView, buttonBusinessContactNo,
          buttonFindAnotherLocations, buttonPayNowForPaymentOptions, buttonResidentialContactNo,
          buttonViewBill, groupByPhoneExpand, groupInPersonExpand, groupInPersonOfficeLocation,
          groupMailExpand, groupOnlineExpand, textviewAddress, textviewAuthorizedPaymentLocations,
          textviewAuthorizedPaymentLocationsMessage, textviewAutomatedPhoneSystem,
          textviewAutomatedPhoneSystemMessage, textviewByPhone, textviewDistance, textviewInPerson,
          textviewInPersonInfo, textviewMail, textviewOfficeName, textviewOfficeStatus,
          textviewOnline, textviewOpcoTitle, textviewPaymentAddress, textviewPaymentAddressTitle,
          textviewPaymentOptions, textviewPaymentOptionsMessage, textviewPhoneNumber,
          viewAutomatedPhoneSystemDivider, viewByPhoneDivider, viewInPersonDivider, viewMailDivider,
          viewOfficeLocationDivider, viewOnlineDivider, viewPayWithCardDivider,
          viewPaymentAddressDivider);
    }
    // id holds the failed lookup's id, and getResourceName gives its full name in
    // package:id/textview_distance form, so the message says which XML view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means inflate and bind never hand back a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
