/*
 * Wraps one inflated outage-report-details layout in an object whose final fields hold its views,
 * looked up once by resource id. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind; both inflate methods end in bind. bind finds
 * 62 child views in a fixed order and hands them to the constructor, which only stores them. If
 * any id has no matching view, bind stops at the first one that fails and throws a
 * NullPointerException naming that id, so no partly filled binding is ever returned. Nothing is
 * changed after construction; the fields are final and there is no other state.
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
 * A holder with no behaviour of its own beyond returning its root. An instance made through bind
 * is fully populated, because bind checks every lookup before it calls the constructor. The public
 * constructor does no checking of its own, so code calling it directly must supply the views
 * itself.
 */
public final class FragmentOutageReportDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root it is given
   * to that type. getRoot returns it, and every other field is a view that bind found beneath it
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies the same
   * visibility to each view it references in the layout. A single call on this field can therefore
   * show or hide several views together.
   */
  @NonNull
  public final Group accountTypeGroup;

  /**
   * Separator and container fields are typed as plain View, so any view class carrying the
   * matching id is accepted for them in bind.
   */
  @NonNull
  public final View accountTypeSeparator;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  /**
   * The first of thirteen SquareCardView fields, all named with a card prefix. Each one is looked
   * up separately in bind, so a layout missing any single one of them fails the whole bind.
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

  @NonNull
  public final TextView comments;

  @NonNull
  public final View commentsSeparator;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final TextView confirmationCode;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextView confirmationSentTo;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper. Other views can be
   * constrained to it, but it shows no content and takes no input.
   */
  @NonNull
  public final Guideline contactGuideline;

  @NonNull
  public final TextView contactInformation;

  /**
   * A second Group; like accountTypeGroup, its visibility is passed on to whichever views it
   * references.
   */
  @NonNull
  public final Group contactInformationGroup;

  @NonNull
  public final View contactInformationSeparator;

  @NonNull
  public final View directionSeparator;

  @NonNull
  public final TextView directionToOutageLocation;

  @NonNull
  public final View dividerAddress;

  /**
   * A third Group, bound the same way as the others and required by bind just like any ordinary
   * view.
   */
  @NonNull
  public final Group electricQuestionGroup;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final View extSeparator;

  /**
   * One of four Button fields. The binding attaches no listeners, so click handling is up to the
   * code that holds the binding.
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

  /**
   * The last of the four Group fields, found by its own id like the other three.
   */
  @NonNull
  public final Group lightingQuestionGroup;

  @NonNull
  public final Button manageMyAlertsButton;

  @NonNull
  public final View nameSeparator;

  @NonNull
  public final View neighborsHavePowerSeparator;

  /**
   * This field uses the androidx CardView type, while the card-prefixed fields use SquareCardView.
   * A view with this id must therefore be assignable to CardView for bind to succeed.
   */
  @NonNull
  public final CardView outageDetailsCard;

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
  public final TextView submittedInformation;

  @NonNull
  public final TextView thankYouReport;

  /**
   * Typed as SoCoToolbar, so the view with the toolbar id must be that class or a subclass;
   * otherwise the assignment in bind fails.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final View viewAddressSeparator;

  @NonNull
  public final View viewEmailSeparator;

  @NonNull
  public final Button viewFullOutageMapButton;

  @NonNull
  public final View whatsNextContainer;

  /**
   * A separate field from whatsNextContainer with its own id and its own lookup in bind; both must
   * be present in the layout.
   */
  @NonNull
  public final View whatsNextContainerRef;

  @NonNull
  public final TextView whatsNextDescription;

  @NonNull
  public final TextView whatsNextTitle;

  /**
   * The last field. Fields, constructor parameters and bind lookups all follow the same order, so
   * adding or removing a view means editing all three in step.
   */
  @NonNull
  public final View wiresDownNearHomeSeparator;

  /**
   * Assigns each argument to the field of the same name and does nothing else. Arguments are
   * matched by position and many share a type, so swapping two View or TextView arguments would
   * compile but wire the wrong views.
   */
  public FragmentOutageReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group accountTypeGroup, @NonNull View accountTypeSeparator,
      @NonNull TextView address, @NonNull TextView addressTitle,
      @NonNull SquareCardView cardAccountType, @NonNull SquareCardView cardEmail,
      @NonNull SquareCardView cardExt, @NonNull SquareCardView cardHearLoudNoise,
      @NonNull SquareCardView cardLightBlinking, @NonNull SquareCardView cardLightOut,
      @NonNull SquareCardView cardLightStayAllDay, @NonNull SquareCardView cardLightTooBright,
      @NonNull SquareCardView cardName, @NonNull SquareCardView cardNeighborsHavePower,
      @NonNull SquareCardView cardPhone, @NonNull SquareCardView cardPowerOutThroughoutHome,
      @NonNull SquareCardView cardWiresDownNearHome, @NonNull TextView comments,
      @NonNull View commentsSeparator, @NonNull TextView commentsTitle,
      @NonNull TextView confirmationCode, @NonNull TextView confirmationMessage,
      @NonNull TextView confirmationSentTo, @NonNull Guideline contactGuideline,
      @NonNull TextView contactInformation, @NonNull Group contactInformationGroup,
      @NonNull View contactInformationSeparator, @NonNull View directionSeparator,
      @NonNull TextView directionToOutageLocation, @NonNull View dividerAddress,
      @NonNull Group electricQuestionGroup, @NonNull View emailSeparator,
      @NonNull View extSeparator, @NonNull Button goBackToHome,
      @NonNull View hearLoudNoiseSeparator, @NonNull ImageView imgStart,
      @NonNull View lightBlinkingSeparator, @NonNull View lightOutSeparator,
      @NonNull View lightStayAllDaySeparator, @NonNull View lightTooBrightSeparator,
      @NonNull Group lightingQuestionGroup, @NonNull Button manageMyAlertsButton,
      @NonNull View nameSeparator, @NonNull View neighborsHavePowerSeparator,
      @NonNull CardView outageDetailsCard, @NonNull TextView outageLocationTitle,
      @NonNull TextView outageNotificationQuestion, @NonNull View phoneSeparator,
      @NonNull View powerOutThroughoutHomeSeparator, @NonNull TextView registerNow,
      @NonNull Button reportAnotherOutageButton, @NonNull TextView submittedInformation,
      @NonNull TextView thankYouReport, @NonNull SoCoToolbar toolbar,
      @NonNull View viewAddressSeparator, @NonNull View viewEmailSeparator,
      @NonNull Button viewFullOutageMapButton, @NonNull View whatsNextContainer,
      @NonNull View whatsNextContainerRef, @NonNull TextView whatsNextDescription,
      @NonNull TextView whatsNextTitle, @NonNull View wiresDownNearHomeSeparator) {
    this.rootView = rootView;
    this.accountTypeGroup = accountTypeGroup;
    this.accountTypeSeparator = accountTypeSeparator;
    this.address = address;
    this.addressTitle = addressTitle;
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
    this.comments = comments;
    this.commentsSeparator = commentsSeparator;
    this.commentsTitle = commentsTitle;
    this.confirmationCode = confirmationCode;
    this.confirmationMessage = confirmationMessage;
    this.confirmationSentTo = confirmationSentTo;
    this.contactGuideline = contactGuideline;
    this.contactInformation = contactInformation;
    this.contactInformationGroup = contactInformationGroup;
    this.contactInformationSeparator = contactInformationSeparator;
    this.directionSeparator = directionSeparator;
    this.directionToOutageLocation = directionToOutageLocation;
    this.dividerAddress = dividerAddress;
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
    this.outageLocationTitle = outageLocationTitle;
    this.outageNotificationQuestion = outageNotificationQuestion;
    this.phoneSeparator = phoneSeparator;
    this.powerOutThroughoutHomeSeparator = powerOutThroughoutHomeSeparator;
    this.registerNow = registerNow;
    this.reportAnotherOutageButton = reportAnotherOutageButton;
    this.submittedInformation = submittedInformation;
    this.thankYouReport = thankYouReport;
    this.toolbar = toolbar;
    this.viewAddressSeparator = viewAddressSeparator;
    this.viewEmailSeparator = viewEmailSeparator;
    this.viewFullOutageMapButton = viewFullOutageMapButton;
    this.whatsNextContainer = whatsNextContainer;
    this.whatsNextContainerRef = whatsNextContainerRef;
    this.whatsNextDescription = whatsNextDescription;
    this.whatsNextTitle = whatsNextTitle;
    this.wiresDownNearHomeSeparator = wiresDownNearHomeSeparator;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored. This is the view a fragment or
   * activity would use as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent, LayoutInflater cannot
   * build layout params, so the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentOutageReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is used to build layout params for the inflated root.
   * attachToParent then decides whether the root is also added to parent.
   */
  @NonNull
  public static FragmentOutageReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that LayoutInflater returns the inflated root itself; with
    // true it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_outage_report_details, parent, false);
    // Attaching is done here instead of by the inflater. A true flag with a null parent fails on
    // this call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct call to bind, so a layout missing a required view throws
    // here. In the attached case, that happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing root. rootView must be a ConstraintLayout, because it is
   * cast before the constructor call, and every one of the 62 ids must resolve beneath it.
   */
  @NonNull
  public static FragmentOutageReportDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The return at the end of the block runs only when all 62 lookups have succeeded, and
    // the code after the block runs only on failure.
    missingId: {
      // The value of id is overwritten before each lookup, so after a break it names exactly the
      // failing view. ViewBindings.findChildViewById searches the descendants of rootView and
      // returns null if none has the id.
      id = R.id.account_type_group;
      Group accountTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeGroup == null) {
        break missingId;
      }

      id = R.id.account_type_separator;
      View accountTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeSeparator == null) {
        break missingId;
      }

      id = R.id.address;
      // The lookup result is generic and is cast to the declared local type. A view that has this
      // id but is not a TextView would cause a ClassCastException here instead of the missing-view
      // error.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.card_account_type;
      // Lookup order decides which id is reported. If card_email and toolbar were both absent, the
      // exception would name card_email, because it is checked first and the block is left at that
      // point.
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
      // Even though a Guideline is invisible, it is required here: a layout that drops it makes
      // bind throw just like a missing text view.
      Guideline contactGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contactGuideline == null) {
        break missingId;
      }

      id = R.id.contact_information;
      TextView contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.contact_information_group;
      Group contactInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationGroup == null) {
        break missingId;
      }

      id = R.id.contact_information_separator;
      View contactInformationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationSeparator == null) {
        break missingId;
      }

      id = R.id.direction_separator;
      View directionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (directionSeparator == null) {
        break missingId;
      }

      id = R.id.direction_to_outage_location;
      TextView directionToOutageLocation = ViewBindings.findChildViewById(rootView, id);
      if (directionToOutageLocation == null) {
        break missingId;
      }

      id = R.id.divider_address;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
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
      // Must resolve to an ImageView or one of its subclasses. A plain View with this id would
      // fail the cast instead of returning null.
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
      // Checked against the androidx CardView type. A SquareCardView would pass here only if that
      // class extends CardView, which cannot be confirmed from this code.
      CardView outageDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (outageDetailsCard == null) {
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
      // A view with the toolbar id but of a different class fails on this assignment and does not
      // reach the missing-id path.
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_address_separator;
      View viewAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressSeparator == null) {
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

      id = R.id.whats_next_container;
      // whatsNextContainer and whatsNextContainerRef are two separate lookups with different ids;
      // finding one says nothing about whether the other exists.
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
      // The final lookup. Once it succeeds, every local passed to the constructor below is
      // non-null.
      View wiresDownNearHomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wiresDownNearHomeSeparator == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root that is not a ConstraintLayout
      // throws ClassCastException here, but only after all 62 lookups have passed.
      return new FragmentOutageReportDetailsBinding((ConstraintLayout) rootView, accountTypeGroup,
          accountTypeSeparator, address, addressTitle, cardAccountType, cardEmail, cardExt,
          cardHearLoudNoise, cardLightBlinking, cardLightOut, cardLightStayAllDay,
          cardLightTooBright, cardName, cardNeighborsHavePower, cardPhone, cardPowerOutThroughoutHome,
          cardWiresDownNearHome, comments, commentsSeparator, commentsTitle, confirmationCode,
          confirmationMessage, confirmationSentTo, contactGuideline, contactInformation,
          contactInformationGroup, contactInformationSeparator, directionSeparator,
          directionToOutageLocation, dividerAddress, electricQuestionGroup, emailSeparator,
          extSeparator, goBackToHome, hearLoudNoiseSeparator, imgStart, lightBlinkingSeparator,
          lightOutSeparator, lightStayAllDaySeparator, lightTooBrightSeparator, lightingQuestionGroup,
          manageMyAlertsButton, nameSeparator, neighborsHavePowerSeparator, outageDetailsCard,
          outageLocationTitle, outageNotificationQuestion, phoneSeparator,
          powerOutThroughoutHomeSeparator, registerNow, reportAnotherOutageButton,
          submittedInformation, thankYouReport, toolbar, viewAddressSeparator, viewEmailSeparator,
          viewFullOutageMapButton, whatsNextContainer, whatsNextContainerRef, whatsNextDescription,
          whatsNextTitle, wiresDownNearHomeSeparator);
    }
    // Reached only through a break, so id holds the first failing id in lookup order.
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a layout-specific exception, so callers that catch
    // failures from inflate or bind must handle that type. No binding object exists at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
