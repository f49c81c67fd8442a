/*
 * Binds the outages layout (R.layout.fragment_so_co_outages) to typed fields, one for each view
 * with an id that callers use, rooted at a NestedScrollView. Both inflate overloads build the view
 * tree from that layout and pass it to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * It calls the constructor only when all thirty-four children are found, so a binding returned by
 * bind never holds a null field. Callers read views straight from the public final fields, and
 * getRoot hands the scroll view to whatever hosts it.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

/**
 * ViewBinding asks only for getRoot; everything else here is plain fields plus the static
 * factories inflate and bind.
 */
public final class FragmentSoCoOutagesBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView. A layout with a root of another
   * type makes bind throw ClassCastException at the constructor call rather than the missing-view
   * error.
   */
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final Button buttonManageOutageAlerts;
  @NonNull
  public final CardView cardOutageAlert;
  /**
   * Declared as plain View, so any view class with this id passes bind, and only View methods are
   * available without a further cast.
   */
  @NonNull
  public final View estimatedRepairTimeSeparator;
  @NonNull
  public final TextView estimatedReportingTime;
  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility changes the visibility
   * of every view it references, so showing or hiding goes through this field rather than through
   * each member.
   */
  @NonNull
  public final Group estimatedTimeGroup;
  @NonNull
  public final TextView experienceAnOutage;
  @NonNull
  public final Group experienceOutageGroup;
  @NonNull
  public final ImageView imageAlert;
  @NonNull
  public final ImageView imgBackground;
  @NonNull
  public final ImageView imgStatusUnavailable;
  /**
   * SquareCardView is this app's own view type. bind checks only that a view with the id exists,
   * and the typed assignment throws ClassCastException if that view is of another class.
   */
  @NonNull
  public final SquareCardView manageOutageAlert;
  @NonNull
  public final SquareCardView outageMap;
  @NonNull
  public final CardView outageMenuCard;
  @NonNull
  public final CardView outageStatusCard;
  @NonNull
  public final SquareCardView outagesStormCenter;
  @NonNull
  public final Button payNowButton;
  @NonNull
  public final TextView quicklyReportOutage;
  @NonNull
  public final TextView repairTime;
  @NonNull
  public final Button reportOutageButton;
  @NonNull
  public final SquareCardView reportOutageOther;
  @NonNull
  public final SquareCardView reportStreetlightOutage;
  /**
   * An androidx.legacy Space, an empty view that only takes up room in the layout.
   */
  @NonNull
  public final Space spaceStatus;
  @NonNull
  public final TextView statusDate;
  @NonNull
  public final TextView statusDescription;
  @NonNull
  public final TextView statusTitle;
  @NonNull
  public final TextView textviewEmailAlerts;
  @NonNull
  public final TextView textviewEmailAlertsTitle;
  @NonNull
  public final TextView textviewOutageAlertTitle;
  @NonNull
  public final TextView textviewOutageAlertsMessage;
  @NonNull
  public final TextView textviewTextAlerts;
  @NonNull
  public final TextView textviewTextAlertsTitle;
  @NonNull
  public final TextView textviewVoiceAlerts;
  @NonNull
  public final TextView textviewVoiceAlertsTitle;
  @NonNull
  public final View viewSeparator;
  /**
   * Stores the given views without checking them. bind is the path that guarantees each argument
   * is non-null and found under the same root, so a direct caller must keep that promise itself.
   */
  public FragmentSoCoOutagesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonManageOutageAlerts, @NonNull CardView cardOutageAlert,
      @NonNull View estimatedRepairTimeSeparator, @NonNull TextView estimatedReportingTime,
      @NonNull Group estimatedTimeGroup, @NonNull TextView experienceAnOutage,
      @NonNull Group experienceOutageGroup, @NonNull ImageView imageAlert,
      @NonNull ImageView imgBackground, @NonNull ImageView imgStatusUnavailable,
      @NonNull SquareCardView manageOutageAlert, @NonNull SquareCardView outageMap,
      @NonNull CardView outageMenuCard, @NonNull CardView outageStatusCard,
      @NonNull SquareCardView outagesStormCenter, @NonNull Button payNowButton,
      @NonNull TextView quicklyReportOutage, @NonNull TextView repairTime,
      @NonNull Button reportOutageButton, @NonNull SquareCardView reportOutageOther,
      @NonNull SquareCardView reportStreetlightOutage, @NonNull Space spaceStatus,
      @NonNull TextView statusDate, @NonNull TextView statusDescription,
      @NonNull TextView statusTitle, @NonNull TextView textviewEmailAlerts,
      @NonNull TextView textviewEmailAlertsTitle, @NonNull TextView textviewOutageAlertTitle,
      @NonNull TextView textviewOutageAlertsMessage, @NonNull TextView textviewTextAlerts,
      @NonNull TextView textviewTextAlertsTitle, @NonNull TextView textviewVoiceAlerts,
      @NonNull TextView textviewVoiceAlertsTitle, @NonNull View viewSeparator) {
    // Argument order must match bind's call exactly. Many parameters share a type (fifteen
    // TextViews, five SquareCardViews), so a swapped pair would still compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.buttonManageOutageAlerts = buttonManageOutageAlerts;
    this.cardOutageAlert = cardOutageAlert;
    this.estimatedRepairTimeSeparator = estimatedRepairTimeSeparator;
    this.estimatedReportingTime = estimatedReportingTime;
    this.estimatedTimeGroup = estimatedTimeGroup;
    this.experienceAnOutage = experienceAnOutage;
    this.experienceOutageGroup = experienceOutageGroup;
    this.imageAlert = imageAlert;
    this.imgBackground = imgBackground;
    this.imgStatusUnavailable = imgStatusUnavailable;
    this.manageOutageAlert = manageOutageAlert;
    this.outageMap = outageMap;
    this.outageMenuCard = outageMenuCard;
    this.outageStatusCard = outageStatusCard;
    this.outagesStormCenter = outagesStormCenter;
    this.payNowButton = payNowButton;
    this.quicklyReportOutage = quicklyReportOutage;
    this.repairTime = repairTime;
    this.reportOutageButton = reportOutageButton;
    this.reportOutageOther = reportOutageOther;
    this.reportStreetlightOutage = reportStreetlightOutage;
    this.spaceStatus = spaceStatus;
    this.statusDate = statusDate;
    this.statusDescription = statusDescription;
    this.statusTitle = statusTitle;
    this.textviewEmailAlerts = textviewEmailAlerts;
    this.textviewEmailAlertsTitle = textviewEmailAlertsTitle;
    this.textviewOutageAlertTitle = textviewOutageAlertTitle;
    this.textviewOutageAlertsMessage = textviewOutageAlertsMessage;
    this.textviewTextAlerts = textviewTextAlerts;
    this.textviewTextAlertsTitle = textviewTextAlertsTitle;
    this.textviewVoiceAlerts = textviewVoiceAlerts;
    this.textviewVoiceAlertsTitle = textviewVoiceAlertsTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the root stored at construction rather than a new view, so repeated calls give the
   * same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the layout_ attributes on the root into
   * LayoutParams. The root therefore has none until something adds it to a parent.
   */
  @NonNull
  public static FragmentSoCoOutagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with attachToRoot false, so the parent supplies
   * LayoutParams, then attaches by hand. attachToParent true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentSoCoOutagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_so_co_outages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one from inflate. When a lookup returns null, the break
   * leaves the block with id still naming that view. For example, if both outage_map and
   * pay_now_button are absent, outage_map is checked first and is the one reported.
   */
  @NonNull
  public static FragmentSoCoOutagesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // assigned.
    int id;
    // Each break missingId jumps to the code after this block's closing brace, skipping the
    // return.
    missingId: {
      id = R.id.button_manage_outage_alerts;
      // ViewBindings.findChildViewById searches the views beneath rootView. Assigning its result
      // to a typed local inserts the cast to that type.
      Button buttonManageOutageAlerts = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageOutageAlerts == null) {
        break missingId;
      }

      id = R.id.card_outage_alert;
      CardView cardOutageAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardOutageAlert == null) {
        break missingId;
      }

      id = R.id.estimated_repair_time_separator;
      View estimatedRepairTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRepairTimeSeparator == null) {
        break missingId;
      }

      id = R.id.estimated_reporting_time;
      TextView estimatedReportingTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedReportingTime == null) {
        break missingId;
      }

      id = R.id.estimated_time_group;
      Group estimatedTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeGroup == null) {
        break missingId;
      }

      id = R.id.experience_an_outage;
      TextView experienceAnOutage = ViewBindings.findChildViewById(rootView, id);
      if (experienceAnOutage == null) {
        break missingId;
      }

      id = R.id.experience_outage_group;
      Group experienceOutageGroup = ViewBindings.findChildViewById(rootView, id);
      if (experienceOutageGroup == null) {
        break missingId;
      }

      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_status_unavailable;
      ImageView imgStatusUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusUnavailable == null) {
        break missingId;
      }

      id = R.id.manage_outage_alert;
      SquareCardView manageOutageAlert = ViewBindings.findChildViewById(rootView, id);
      if (manageOutageAlert == null) {
        break missingId;
      }

      id = R.id.outage_map;
      SquareCardView outageMap = ViewBindings.findChildViewById(rootView, id);
      if (outageMap == null) {
        break missingId;
      }

      id = R.id.outage_menu_card;
      CardView outageMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (outageMenuCard == null) {
        break missingId;
      }

      id = R.id.outage_status_card;
      CardView outageStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusCard == null) {
        break missingId;
      }

      id = R.id.outages_storm_center;
      SquareCardView outagesStormCenter = ViewBindings.findChildViewById(rootView, id);
      if (outagesStormCenter == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      Button payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.quickly_report_outage;
      TextView quicklyReportOutage = ViewBindings.findChildViewById(rootView, id);
      if (quicklyReportOutage == null) {
        break missingId;
      }

      id = R.id.repair_time;
      TextView repairTime = ViewBindings.findChildViewById(rootView, id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.report_outage_button;
      Button reportOutageButton = ViewBindings.findChildViewById(rootView, id);
      if (reportOutageButton == null) {
        break missingId;
      }

      id = R.id.report_outage_other;
      SquareCardView reportOutageOther = ViewBindings.findChildViewById(rootView, id);
      if (reportOutageOther == null) {
        break missingId;
      }

      id = R.id.report_streetlight_outage;
      SquareCardView reportStreetlightOutage = ViewBindings.findChildViewById(rootView, id);
      if (reportStreetlightOutage == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.status_date;
      TextView statusDate = ViewBindings.findChildViewById(rootView, id);
      if (statusDate == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.textview_email_alerts;
      TextView textviewEmailAlerts = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmailAlerts == null) {
        break missingId;
      }

      id = R.id.textview_email_alerts_title;
      TextView textviewEmailAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmailAlertsTitle == null) {
        break missingId;
      }

      id = R.id.textview_outage_alert_title;
      TextView textviewOutageAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOutageAlertTitle == null) {
        break missingId;
      }

      id = R.id.textview_outage_alerts_message;
      TextView textviewOutageAlertsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewOutageAlertsMessage == null) {
        break missingId;
      }

      id = R.id.textview_text_alerts;
      TextView textviewTextAlerts = ViewBindings.findChildViewById(rootView, id);
      if (textviewTextAlerts == null) {
        break missingId;
      }

      id = R.id.textview_text_alerts_title;
      TextView textviewTextAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTextAlertsTitle == null) {
        break missingId;
      }

      id = R.id.textview_voice_alerts;
      TextView textviewVoiceAlerts = ViewBindings.findChildViewById(rootView, id);
      if (textviewVoiceAlerts == null) {
        break missingId;
      }

      id = R.id.textview_voice_alerts_title;
      TextView textviewVoiceAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVoiceAlertsTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // This is the last of the thirty-four lookups; reaching the return below means none was
      // null.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, after every lookup has succeeded. A wrong
      // root type therefore surfaces as ClassCastException only when all children exist.
      return new FragmentSoCoOutagesBinding((NestedScrollView) rootView, buttonManageOutageAlerts,
          cardOutageAlert, estimatedRepairTimeSeparator, estimatedReportingTime, estimatedTimeGroup,
          experienceAnOutage, experienceOutageGroup, imageAlert, imgBackground,
          imgStatusUnavailable, manageOutageAlert, outageMap, outageMenuCard, outageStatusCard,
          outagesStormCenter, payNowButton, quicklyReportOutage, repairTime, reportOutageButton,
          reportOutageOther, reportStreetlightOutage, spaceStatus, statusDate, statusDescription,
          statusTitle, textviewEmailAlerts, textviewEmailAlertsTitle, textviewOutageAlertTitle,
          textviewOutageAlertsMessage, textviewTextAlerts, textviewTextAlertsTitle,
          textviewVoiceAlerts, textviewVoiceAlertsTitle, viewSeparator);
    }
    // Gives the full resource name, e.g. "com.fentera.apollo:id/outage_map" when outage_map is
    // absent. Resources.getResourceName throws NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message reads, for example, "Missing required view with
    // ID: com.fentera.apollo:id/outage_map".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
