/*
 * Wraps one inflated tree of the fragment_street_light_outage_report_details layout and exposes 65
 * of its child views, each as a public final field typed to that view's class. Control runs from
 * inflate to bind to the constructor. inflate builds the tree and may attach it to a parent. bind
 * looks up every id beneath the root in a fixed order and stops at the first one that is absent.
 * The constructor only stores the results. Once bind returns, every field is non-null and points
 * into the same tree whose root getRoot returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;
import com.fentera.apollo.view.SquareCardView;

/**
 * Implements the androidx ViewBinding interface, so code that knows only that interface can still
 * reach the root through getRoot. bind is the only code here that checks the views exist before it
 * calls the public constructor.
 */
public final class FragmentStreetLightOutageReportDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that references other views by id. Setting its visibility
   * changes the visibility of all those views together, so a whole section can be shown or hidden
   * through this one field.
   */
  @NonNull
  public final Group accountTypeGroup;

  /**
   * Separator fields are typed as plain View, so without a cast only View methods such as
   * setVisibility are available on them. bind accepts whatever class the layout declares for these
   * ids.
   */
  @NonNull
  public final View accountTypeSeparator;

  /**
   * A Guideline is an invisible anchor that other views constrain to. Moving it at run time, for
   * example with setGuidelinePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline addressGuideline;

  /**
   * The thirteen fields from here through cardWiresDownNearHome share the SquareCardView type.
   * bind obtains each one through a generic lookup whose type comes from the local variable, so a
   * view with the matching id but a different class fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public final SquareCardView cardAccountType;

  @NonNull
  public final SquareCardView cardEmail;

  @NonNull
  public final SquareCardView cardExt;

  @NonNull
  public final SquareCardView cardHearLoudNoise;

  @NonNull
  public final SquareCardView cardLightBlinking;

  @NonNull
  public final SquareCardView cardLightOut;

  @NonNull
  public final SquareCardView cardLightStayAllDay;

  @NonNull
  public final SquareCardView cardLightTooBright;

  @NonNull
  public final SquareCardView cardName;

  @NonNull
  public final SquareCardView cardNeighborsHavePower;

  @NonNull
  public final SquareCardView cardPhone;

  @NonNull
  public final SquareCardView cardPowerOutThroughoutHome;

  @NonNull
  public final SquareCardView cardWiresDownNearHome;

  /**
   * city and cityTitle are separate TextViews, as are street and streetTitle, so the value text
   * and the title text are set independently of each other.
   */
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView comments;

  @NonNull
  public final View commentsSeparator;

  @NonNull
  public final TextView commentsTitle;

  /**
   * Like every TextView field here, it shows whatever text the layout declares until code holding
   * the binding sets new text. Nothing in this class writes text.
   */
  @NonNull
  public final TextView confirmationCode;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextView confirmationSentTo;

  @NonNull
  public final Guideline contactGuideline;

  @NonNull
  public final TextView contactInformation;

  @NonNull
  public final View contactInformationSeparator;

  @NonNull
  public final TextView directionToOutageLocation;

  @NonNull
  public final View divider;

  /**
   * A separate Group from accountTypeGroup and lightingQuestionGroup, so each of the three
   * sections can be toggled on its own.
   */
  @NonNull
  public final Group electricQuestionGroup;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final View extSeparator;

  /**
   * One of four Button fields. Nothing in this class attaches click listeners, so the code that
   * holds the binding must set them.
   */
  @NonNull
  public final Button goBackToHome;

  @NonNull
  public final View hearLoudNoiseSeparator;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final View lightBlinkingSeparator;

  @NonNull
  public final View lightOutSeparator;

  @NonNull
  public final View lightStayAllDaySeparator;

  @NonNull
  public final View lightTooBrightSeparator;

  @NonNull
  public final Group lightingQuestionGroup;

  @NonNull
  public final Button manageMyAlertsButton;

  @NonNull
  public final View nameSeparator;

  @NonNull
  public final View neighborsHavePowerSeparator;

  /**
   * Typed as androidx CardView rather than SquareCardView, so only CardView and View methods apply
   * to it without a cast.
   */
  @NonNull
  public final CardView outageDetailsCard;

  @NonNull
  public final View outageLocationSeparator;

  @NonNull
  public final TextView outageLocationTitle;

  @NonNull
  public final TextView outageNotificationQuestion;

  @NonNull
  public final View phoneSeparator;

  @NonNull
  public final View powerOutThroughoutHomeSeparator;

  @NonNull
  public final TextView registerNow;

  @NonNull
  public final Button reportAnotherOutageButton;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView streetTitle;

  @NonNull
  public final TextView submittedInformation;

  @NonNull
  public final TextView thankYouReport;

  /**
   * SoCoToolbar is stored under the id toolbar. bind takes the first view with that id found among
   * the root's children, searched in child order.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final View viewCitySeparator;

  @NonNull
  public final View viewEmailSeparator;

  @NonNull
  public final Button viewFullOutageMapButton;

  @NonNull
  public final View viewStreetSeparator;

  /**
   * Both whatsNext container fields are typed as plain View, so code that needs ViewGroup methods
   * on either one must cast it and rely on the class the layout declares.
   */
  @NonNull
  public final View whatsNextContainer;

  @NonNull
  public final View whatsNextContainerRef;

  @NonNull
  public final TextView whatsNextDescription;

  @NonNull
  public final TextView whatsNextTitle;

  @NonNull
  public final View wiresDownNearHomeSeparator;

  public FragmentStreetLightOutageReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group accountTypeGroup, @NonNull View accountTypeSeparator,
      @NonNull Guideline addressGuideline, @NonNull SquareCardView cardAccountType,
      @NonNull SquareCardView cardEmail, @NonNull SquareCardView cardExt,
      @NonNull SquareCardView cardHearLoudNoise, @NonNull SquareCardView cardLightBlinking,
      @NonNull SquareCardView cardLightOut, @NonNull SquareCardView cardLightStayAllDay,
      @NonNull SquareCardView cardLightTooBright, @NonNull SquareCardView cardName,
      @NonNull SquareCardView cardNeighborsHavePower, @NonNull SquareCardView cardPhone,
      @NonNull SquareCardView cardPowerOutThroughoutHome,
      @NonNull SquareCardView cardWiresDownNearHome, @NonNull TextView city,
      @NonNull TextView cityTitle, @NonNull TextView comments, @NonNull View commentsSeparator,
      @NonNull TextView commentsTitle, @NonNull TextView confirmationCode,
      @NonNull TextView confirmationMessage, @NonNull TextView confirmationSentTo,
      @NonNull Guideline contactGuideline, @NonNull TextView contactInformation,
      @NonNull View contactInformationSeparator, @NonNull TextView directionToOutageLocation,
      @NonNull View divider, @NonNull Group electricQuestionGroup, @NonNull View emailSeparator,
      @NonNull View extSeparator, @NonNull Button goBackToHome,
      @NonNull View hearLoudNoiseSeparator, @NonNull ImageView imgStart,
      @NonNull View lightBlinkingSeparator, @NonNull View lightOutSeparator,
      @NonNull View lightStayAllDaySeparator, @NonNull View lightTooBrightSeparator,
      @NonNull Group lightingQuestionGroup, @NonNull Button manageMyAlertsButton,
      @NonNull View nameSeparator, @NonNull View neighborsHavePowerSeparator,
      @NonNull CardView outageDetailsCard, @NonNull View outageLocationSeparator,
      @NonNull TextView outageLocationTitle, @NonNull TextView outageNotificationQuestion,
      @NonNull View phoneSeparator, @NonNull View powerOutThroughoutHomeSeparator,
      @NonNull TextView registerNow, @NonNull Button reportAnotherOutageButton,
      @NonNull TextView street, @NonNull TextView streetTitle,
      @NonNull TextView submittedInformation, @NonNull TextView thankYouReport,
      @NonNull SoCoToolbar toolbar, @NonNull View viewCitySeparator,
      @NonNull View viewEmailSeparator, @NonNull Button viewFullOutageMapButton,
      @NonNull View viewStreetSeparator, @NonNull View whatsNextContainer,
      @NonNull View whatsNextContainerRef, @NonNull TextView whatsNextDescription,
      @NonNull TextView whatsNextTitle, @NonNull View wiresDownNearHomeSeparator) {
    // Each parameter is assigned to the field of the same name. Because every field is final, this
    // is the only place they are set, and a binding never moves to another tree.
    this.rootView = rootView;
    this.accountTypeGroup = accountTypeGroup;
    this.accountTypeSeparator = accountTypeSeparator;
    this.addressGuideline = addressGuideline;
    this.cardAccountType = cardAccountType;
    this.cardEmail = cardEmail;
    this.cardExt = cardExt;
    this.cardHearLoudNoise = cardHearLoudNoise;
    this.cardLightBlinking = cardLightBlinking;
    this.cardLightOut = cardLightOut;
    this.cardLightStayAllDay = cardLightStayAllDay;
    this.cardLightTooBright = cardLightTooBright;
    this.cardName = cardName;
    this.cardNeighborsHavePower = cardNeighborsHavePower;
    this.cardPhone = cardPhone;
    this.cardPowerOutThroughoutHome = cardPowerOutThroughoutHome;
    this.cardWiresDownNearHome = cardWiresDownNearHome;
    this.city = city;
    this.cityTitle = cityTitle;
    this.comments = comments;
    this.commentsSeparator = commentsSeparator;
    this.commentsTitle = commentsTitle;
    this.confirmationCode = confirmationCode;
    this.confirmationMessage = confirmationMessage;
    this.confirmationSentTo = confirmationSentTo;
    this.contactGuideline = contactGuideline;
    this.contactInformation = contactInformation;
    this.contactInformationSeparator = contactInformationSeparator;
    this.directionToOutageLocation = directionToOutageLocation;
    this.divider = divider;
    this.electricQuestionGroup = electricQuestionGroup;
    this.emailSeparator = emailSeparator;
    this.extSeparator = extSeparator;
    this.goBackToHome = goBackToHome;
    this.hearLoudNoiseSeparator = hearLoudNoiseSeparator;
    this.imgStart = imgStart;
    this.lightBlinkingSeparator = lightBlinkingSeparator;
    this.lightOutSeparator = lightOutSeparator;
    this.lightStayAllDaySeparator = lightStayAllDaySeparator;
    this.lightTooBrightSeparator = lightTooBrightSeparator;
    this.lightingQuestionGroup = lightingQuestionGroup;
    this.manageMyAlertsButton = manageMyAlertsButton;
    this.nameSeparator = nameSeparator;
    this.neighborsHavePowerSeparator = neighborsHavePowerSeparator;
    this.outageDetailsCard = outageDetailsCard;
    this.outageLocationSeparator = outageLocationSeparator;
    this.outageLocationTitle = outageLocationTitle;
    this.outageNotificationQuestion = outageNotificationQuestion;
    this.phoneSeparator = phoneSeparator;
    this.powerOutThroughoutHomeSeparator = powerOutThroughoutHomeSeparator;
    this.registerNow = registerNow;
    this.reportAnotherOutageButton = reportAnotherOutageButton;
    this.street = street;
    this.streetTitle = streetTitle;
    this.submittedInformation = submittedInformation;
    this.thankYouReport = thankYouReport;
    this.toolbar = toolbar;
    this.viewCitySeparator = viewCitySeparator;
    this.viewEmailSeparator = viewEmailSeparator;
    this.viewFullOutageMapButton = viewFullOutageMapButton;
    this.viewStreetSeparator = viewStreetSeparator;
    this.whatsNextContainer = whatsNextContainer;
    this.whatsNextContainerRef = whatsNextContainerRef;
    this.whatsNextDescription = whatsNextDescription;
    this.whatsNextTitle = whatsNextTitle;
    this.wiresDownNearHomeSeparator = wiresDownNearHomeSeparator;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * class without a cast. This is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater builds no
   * LayoutParams from the root element's layout_ attributes, so the caller must add getRoot to a
   * container itself, and that container supplies the params.
   */
  @NonNull
  public static FragmentStreetLightOutageReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater builds the root's LayoutParams from the parent's type,
   * even though the view is attached later through addView.
   */
  @NonNull
  public static FragmentStreetLightOutageReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_street_light_outage_report_details, parent, false);
    // parent is dereferenced only on this branch. A null parent is therefore accepted when
    // attachToParent is false, but it throws NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a view is missing, the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere, for example by a fragment, not only one from
   * inflate. rootView must be the layout's top element, because the final cast and getRoot treat
   * it as that ConstraintLayout.
   */
  @NonNull
  public static FragmentStreetLightOutageReportDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Every failed lookup leaves this labeled block with one break that jumps to the shared error
    // code after it. The block can end normally only through its return, so the code after it runs
    // only for a missing view. The label and the local String with the same name live in different
    // namespaces and do not clash.
    missingId: {
      // Lookups run in the alphabetical order of the id names, and the first absent id stops the
      // scan. Example: if account_type_group, account_type_separator and address_guideline are
      // found but card_account_type is absent, the fourth check breaks out with id holding
      // R.id.card_account_type, and no later id is checked.
      id = R.id.account_type_group;
      // ViewBindings.findChildViewById returns null instead of throwing when rootView is not a
      // ViewGroup or when no descendant has the id. It calls findViewById on each child of
      // rootView in turn, so rootView's own id is never matched.
      Group accountTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeGroup == null) {
        break missingId;
      }

      id = R.id.account_type_separator;
      // Declaring this local as View accepts any class for this id, so for separator ids bind
      // checks only that the view is present, never its class.
      View accountTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeSeparator == null) {
        break missingId;
      }

      id = R.id.address_guideline;
      // The generic return type is inferred from this Guideline local. A view under
      // address_guideline that is not a Guideline throws ClassCastException here and never reaches
      // the missing-view error.
      Guideline addressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addressGuideline == null) {
        break missingId;
      }

      id = R.id.card_account_type;
      SquareCardView cardAccountType = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountType == null) {
        break missingId;
      }

      id = R.id.card_email;
      SquareCardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_ext;
      SquareCardView cardExt = ViewBindings.findChildViewById(rootView, id);
      if (cardExt == null) {
        break missingId;
      }

      id = R.id.card_hear_loud_noise;
      SquareCardView cardHearLoudNoise = ViewBindings.findChildViewById(rootView, id);
      if (cardHearLoudNoise == null) {
        break missingId;
      }

      id = R.id.card_light_blinking;
      SquareCardView cardLightBlinking = ViewBindings.findChildViewById(rootView, id);
      if (cardLightBlinking == null) {
        break missingId;
      }

      id = R.id.card_light_out;
      SquareCardView cardLightOut = ViewBindings.findChildViewById(rootView, id);
      if (cardLightOut == null) {
        break missingId;
      }

      id = R.id.card_light_stay_all_day;
      SquareCardView cardLightStayAllDay = ViewBindings.findChildViewById(rootView, id);
      if (cardLightStayAllDay == null) {
        break missingId;
      }

      id = R.id.card_light_too_bright;
      SquareCardView cardLightTooBright = ViewBindings.findChildViewById(rootView, id);
      if (cardLightTooBright == null) {
        break missingId;
      }

      id = R.id.card_name;
      SquareCardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_neighbors_have_power;
      SquareCardView cardNeighborsHavePower = ViewBindings.findChildViewById(rootView, id);
      if (cardNeighborsHavePower == null) {
        break missingId;
      }

      id = R.id.card_phone;
      SquareCardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.card_power_out_throughout_home;
      SquareCardView cardPowerOutThroughoutHome = ViewBindings.findChildViewById(rootView, id);
      if (cardPowerOutThroughoutHome == null) {
        break missingId;
      }

      id = R.id.card_wires_down_near_home;
      SquareCardView cardWiresDownNearHome = ViewBindings.findChildViewById(rootView, id);
      if (cardWiresDownNearHome == null) {
        break missingId;
      }

      id = R.id.city;
      // Subclasses of TextView, such as Button or EditText, also pass the cast into a TextView
      // local, so these checks accept any class that extends TextView.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_separator;
      View commentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commentsSeparator == null) {
        break missingId;
      }

      id = R.id.comments_title;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_code;
      TextView confirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCode == null) {
        break missingId;
      }

      id = R.id.confirmation_message;
      TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmation_sent_to;
      TextView confirmationSentTo = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSentTo == null) {
        break missingId;
      }

      id = R.id.contact_guideline;
      Guideline contactGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contactGuideline == null) {
        break missingId;
      }

      id = R.id.contact_information;
      TextView contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.contact_information_separator;
      View contactInformationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationSeparator == null) {
        break missingId;
      }

      id = R.id.direction_to_outage_location;
      TextView directionToOutageLocation = ViewBindings.findChildViewById(rootView, id);
      if (directionToOutageLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.electric_question_group;
      Group electricQuestionGroup = ViewBindings.findChildViewById(rootView, id);
      if (electricQuestionGroup == null) {
        break missingId;
      }

      id = R.id.email_separator;
      View emailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailSeparator == null) {
        break missingId;
      }

      id = R.id.ext_separator;
      View extSeparator = ViewBindings.findChildViewById(rootView, id);
      if (extSeparator == null) {
        break missingId;
      }

      id = R.id.go_back_to_home;
      // Button extends TextView, but the check goes only one way: with the local declared as
      // Button, a plain TextView under go_back_to_home fails the cast.
      Button goBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (goBackToHome == null) {
        break missingId;
      }

      id = R.id.hear_loud_noise_separator;
      View hearLoudNoiseSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hearLoudNoiseSeparator == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.light_blinking_separator;
      View lightBlinkingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lightBlinkingSeparator == null) {
        break missingId;
      }

      id = R.id.light_out_separator;
      View lightOutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lightOutSeparator == null) {
        break missingId;
      }

      id = R.id.light_stay_all_day_separator;
      View lightStayAllDaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (lightStayAllDaySeparator == null) {
        break missingId;
      }

      id = R.id.light_too_bright_separator;
      View lightTooBrightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lightTooBrightSeparator == null) {
        break missingId;
      }

      id = R.id.lighting_question_group;
      Group lightingQuestionGroup = ViewBindings.findChildViewById(rootView, id);
      if (lightingQuestionGroup == null) {
        break missingId;
      }

      id = R.id.manage_my_alerts_button;
      Button manageMyAlertsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageMyAlertsButton == null) {
        break missingId;
      }

      id = R.id.name_separator;
      View nameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nameSeparator == null) {
        break missingId;
      }

      id = R.id.neighbors_have_power_separator;
      View neighborsHavePowerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (neighborsHavePowerSeparator == null) {
        break missingId;
      }

      id = R.id.outage_details_card;
      // The cast is to androidx CardView. A view of another class under outage_details_card fails
      // here with ClassCastException, not with the missing-view error.
      CardView outageDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (outageDetailsCard == null) {
        break missingId;
      }

      id = R.id.outage_location_separator;
      View outageLocationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (outageLocationSeparator == null) {
        break missingId;
      }

      id = R.id.outage_location_title;
      TextView outageLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageLocationTitle == null) {
        break missingId;
      }

      id = R.id.outage_notification_question;
      TextView outageNotificationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (outageNotificationQuestion == null) {
        break missingId;
      }

      id = R.id.phone_separator;
      View phoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phoneSeparator == null) {
        break missingId;
      }

      id = R.id.power_out_throughout_home_separator;
      View powerOutThroughoutHomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (powerOutThroughoutHomeSeparator == null) {
        break missingId;
      }

      id = R.id.register_now;
      TextView registerNow = ViewBindings.findChildViewById(rootView, id);
      if (registerNow == null) {
        break missingId;
      }

      id = R.id.report_another_outage_button;
      Button reportAnotherOutageButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAnotherOutageButton == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.street_title;
      TextView streetTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetTitle == null) {
        break missingId;
      }

      id = R.id.submitted_information;
      TextView submittedInformation = ViewBindings.findChildViewById(rootView, id);
      if (submittedInformation == null) {
        break missingId;
      }

      id = R.id.thank_you_report;
      TextView thankYouReport = ViewBindings.findChildViewById(rootView, id);
      if (thankYouReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A missing toolbar id ends the scan at this point, so none of the eleven lookups after it
      // run, and their ids are never reported even if they are also absent.
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_city_separator;
      View viewCitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCitySeparator == null) {
        break missingId;
      }

      id = R.id.view_email_separator;
      View viewEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailSeparator == null) {
        break missingId;
      }

      id = R.id.view_full_outage_map_button;
      Button viewFullOutageMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFullOutageMapButton == null) {
        break missingId;
      }

      id = R.id.view_street_separator;
      View viewStreetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewStreetSeparator == null) {
        break missingId;
      }

      id = R.id.whats_next_container;
      // whats_next_container and whats_next_container_ref are looked up separately, and both must
      // be present. Because both locals are declared as View, neither one's class is checked.
      View whatsNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextContainer == null) {
        break missingId;
      }

      id = R.id.whats_next_container_ref;
      View whatsNextContainerRef = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextContainerRef == null) {
        break missingId;
      }

      id = R.id.whats_next_description;
      TextView whatsNextDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextDescription == null) {
        break missingId;
      }

      id = R.id.whats_next_title;
      TextView whatsNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextTitle == null) {
        break missingId;
      }

      id = R.id.wires_down_near_home_separator;
      View wiresDownNearHomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wiresDownNearHomeSeparator == null) {
        // The 65th and last lookup. Reaching the return below means every id was found and each
        // view's class matched its local.
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 65 lookups succeed, so a tree whose
      // top element is another ViewGroup still runs every search before it fails. Arguments must
      // follow the constructor's parameter order, because many of them share the type View and a
      // swap would still compile.
      return new FragmentStreetLightOutageReportDetailsBinding((ConstraintLayout) rootView,
          accountTypeGroup, accountTypeSeparator, addressGuideline, cardAccountType, cardEmail,
          cardExt, cardHearLoudNoise, cardLightBlinking, cardLightOut, cardLightStayAllDay,
          cardLightTooBright, cardName, cardNeighborsHavePower, cardPhone, cardPowerOutThroughoutHome,
          cardWiresDownNearHome, city, cityTitle, comments, commentsSeparator, commentsTitle,
          confirmationCode, confirmationMessage, confirmationSentTo, contactGuideline,
          contactInformation, contactInformationSeparator, directionToOutageLocation, divider,
          electricQuestionGroup, emailSeparator, extSeparator, goBackToHome, hearLoudNoiseSeparator,
          imgStart, lightBlinkingSeparator, lightOutSeparator, lightStayAllDaySeparator,
          lightTooBrightSeparator, lightingQuestionGroup, manageMyAlertsButton, nameSeparator,
          neighborsHavePowerSeparator, outageDetailsCard, outageLocationSeparator,
          outageLocationTitle, outageNotificationQuestion, phoneSeparator,
          powerOutThroughoutHomeSeparator, registerNow, reportAnotherOutageButton, street,
          streetTitle, submittedInformation, thankYouReport, toolbar, viewCitySeparator,
          viewEmailSeparator, viewFullOutageMapButton, viewStreetSeparator, whatsNextContainer,
          whatsNextContainerRef, whatsNextDescription, whatsNextTitle, wiresDownNearHomeSeparator);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName returns the
    // full name in package:type/entry form, and it throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. Example: a missing card_email gives a message that ends with id/card_email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
