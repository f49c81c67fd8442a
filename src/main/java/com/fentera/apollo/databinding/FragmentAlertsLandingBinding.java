/*
 * Holds typed references to the views that the alerts landing layout must contain, so a fragment
 * can reach them without repeated lookups. A caller either inflates the layout through inflate,
 * which inflates detached and then optionally adds the root to a parent, or hands an already
 * inflated tree to bind. bind looks up each required id under the root in a fixed order, wraps the
 * five included add-new-alert layouts in their own bindings, and passes everything to the
 * constructor. If any id is absent, it stops at the first gap and throws with that resource name
 * instead of returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Immutable holder of view references: every field is final and annotated non-null, and bind only
 * builds an instance once every lookup has succeeded. Callers therefore never need null checks on
 * the fields. The views remain owned by the inflated tree, so an instance should be dropped when
 * that tree is discarded, or it keeps the whole hierarchy reachable.
 */
public final class FragmentAlertsLandingBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * this type, so the layout's top element has to be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A nested binding for an included layout rather than a bare view. Its own child views are
   * reached through this object, and the four other fields of the same type work the same way.
   */
  @NonNull
  public final LayoutAddNewAlertButtonBinding buttonBillingPaymentAddNewAlert;

  @NonNull
  public final Button buttonBillingPaymentAlertEnroll;

  @NonNull
  public final LayoutAddNewAlertButtonBinding buttonDailyUsageAddNewAlert;

  /**
   * Declared as a TextView, not a Button, so callers get the TextView API. Click listeners still
   * attach through the ordinary View methods.
   */
  @NonNull
  public final TextView buttonEditUsageThreshold;

  @NonNull
  public final Button buttonEnrollDailyUsage;

  @NonNull
  public final Button buttonEnrollOutageAlerts;

  @NonNull
  public final Button buttonEnrollPowerUsage;

  @NonNull
  public final Button buttonEnrollPrepayNotificationsAlerts;

  @NonNull
  public final Button buttonEnrollServiceRequestAlerts;

  @NonNull
  public final LayoutAddNewAlertButtonBinding buttonOutageAlertAddNewAlert;

  @NonNull
  public final LayoutAddNewAlertButtonBinding buttonPowerUsageAddNewAlert;

  @NonNull
  public final LayoutAddNewAlertButtonBinding buttonServiceRequestAlertAddNewAlert;

  @NonNull
  public final CardView cardBillingAndPaymentsAlert;

  @NonNull
  public final CardView cardDailyUsageSummaryAlert;

  @NonNull
  public final CardView cardOutageAlert;

  @NonNull
  public final CardView cardPowerUsageAlert;

  @NonNull
  public final CardView cardPrepayNotificationsAlert;

  @NonNull
  public final CardView cardServiceRequestAlert;

  @NonNull
  public final CardView cardViewNoAlerts;

  /**
   * A ConstraintLayout Group. Setting visibility on a Group applies it to every view the Group
   * references, so a single call can show or hide several views together.
   */
  @NonNull
  public final Group demandAlertGroup;

  @NonNull
  public final Group groupUsageThreshold;

  @NonNull
  public final ImageView imageviewExclamation;

  @NonNull
  public final RecyclerView recyclerviewBillingAlert;

  @NonNull
  public final RecyclerView recyclerviewDailyUsageAlert;

  @NonNull
  public final RecyclerView recyclerviewDemandAlert;

  @NonNull
  public final RecyclerView recyclerviewOutageAlert;

  @NonNull
  public final RecyclerView recyclerviewPowerUsageAlert;

  @NonNull
  public final RecyclerView recyclerviewServiceRequestAlert;

  @NonNull
  public final TextView textviewBillingPaymentAlertEnrolled;

  @NonNull
  public final TextView textviewBillingPaymentAlertsMessage;

  @NonNull
  public final TextView textviewBillingPaymentAlertsTitle;

  @NonNull
  public final TextView textviewDailyUsageAlertTitle;

  @NonNull
  public final TextView textviewDailyUsageAlertsMessage;

  @NonNull
  public final TextView textviewDailyUsageEnrolled;

  @NonNull
  public final TextView textviewDemandAlert;

  @NonNull
  public final TextView textviewNoAlert;

  @NonNull
  public final TextView textviewNotEligible;

  @NonNull
  public final TextView textviewOutageAlertEnrolled;

  @NonNull
  public final TextView textviewOutageAlertTitle;

  @NonNull
  public final TextView textviewOutageAlertsMessage;

  @NonNull
  public final TextView textviewPowerUsageAlertTitle;

  @NonNull
  public final TextView textviewPowerUsageAlertsMessage;

  @NonNull
  public final TextView textviewPowerUsageEnrolled;

  @NonNull
  public final TextView textviewPrepayNotificationsMessage;

  @NonNull
  public final TextView textviewPrepayNotificationsTitle;

  @NonNull
  public final TextView textviewServiceRequestAlertEnrolled;

  @NonNull
  public final TextView textviewServiceRequestAlertTitle;

  @NonNull
  public final TextView textviewServiceRequestAlertsMessage;

  @NonNull
  public final TextView textviewUsageThreshold;

  /**
   * Kept as a plain View because only View-level properties such as visibility are needed from it.
   * The lookup in bind uses the same base type.
   */
  @NonNull
  public final View viewThresholdDivider;

  /**
   * Stores the references it is given and performs no lookups or checks of its own. bind is the
   * normal way to obtain an instance. Anyone calling this directly must pass arguments in exactly
   * this order, since many neighbours share a type and a swap would compile without error.
   */
  public FragmentAlertsLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutAddNewAlertButtonBinding buttonBillingPaymentAddNewAlert,
      @NonNull Button buttonBillingPaymentAlertEnroll,
      @NonNull LayoutAddNewAlertButtonBinding buttonDailyUsageAddNewAlert,
      @NonNull TextView buttonEditUsageThreshold, @NonNull Button buttonEnrollDailyUsage,
      @NonNull Button buttonEnrollOutageAlerts, @NonNull Button buttonEnrollPowerUsage,
      @NonNull Button buttonEnrollPrepayNotificationsAlerts,
      @NonNull Button buttonEnrollServiceRequestAlerts,
      @NonNull LayoutAddNewAlertButtonBinding buttonOutageAlertAddNewAlert,
      @NonNull LayoutAddNewAlertButtonBinding buttonPowerUsageAddNewAlert,
      @NonNull LayoutAddNewAlertButtonBinding buttonServiceRequestAlertAddNewAlert,
      @NonNull CardView cardBillingAndPaymentsAlert, @NonNull CardView cardDailyUsageSummaryAlert,
      @NonNull CardView cardOutageAlert, @NonNull CardView cardPowerUsageAlert,
      @NonNull CardView cardPrepayNotificationsAlert, @NonNull CardView cardServiceRequestAlert,
      @NonNull CardView cardViewNoAlerts, @NonNull Group demandAlertGroup,
      @NonNull Group groupUsageThreshold, @NonNull ImageView imageviewExclamation,
      @NonNull RecyclerView recyclerviewBillingAlert,
      @NonNull RecyclerView recyclerviewDailyUsageAlert,
      @NonNull RecyclerView recyclerviewDemandAlert, @NonNull RecyclerView recyclerviewOutageAlert,
      @NonNull RecyclerView recyclerviewPowerUsageAlert,
      @NonNull RecyclerView recyclerviewServiceRequestAlert,
      @NonNull TextView textviewBillingPaymentAlertEnrolled,
      @NonNull TextView textviewBillingPaymentAlertsMessage,
      @NonNull TextView textviewBillingPaymentAlertsTitle,
      @NonNull TextView textviewDailyUsageAlertTitle,
      @NonNull TextView textviewDailyUsageAlertsMessage,
      @NonNull TextView textviewDailyUsageEnrolled, @NonNull TextView textviewDemandAlert,
      @NonNull TextView textviewNoAlert, @NonNull TextView textviewNotEligible,
      @NonNull TextView textviewOutageAlertEnrolled, @NonNull TextView textviewOutageAlertTitle,
      @NonNull TextView textviewOutageAlertsMessage,
      @NonNull TextView textviewPowerUsageAlertTitle,
      @NonNull TextView textviewPowerUsageAlertsMessage,
      @NonNull TextView textviewPowerUsageEnrolled,
      @NonNull TextView textviewPrepayNotificationsMessage,
      @NonNull TextView textviewPrepayNotificationsTitle,
      @NonNull TextView textviewServiceRequestAlertEnrolled,
      @NonNull TextView textviewServiceRequestAlertTitle,
      @NonNull TextView textviewServiceRequestAlertsMessage,
      @NonNull TextView textviewUsageThreshold, @NonNull View viewThresholdDivider) {
    // Each assignment copies a parameter into the field of the same name. The order follows the
    // parameter list and carries no meaning.
    this.rootView = rootView;
    this.buttonBillingPaymentAddNewAlert = buttonBillingPaymentAddNewAlert;
    this.buttonBillingPaymentAlertEnroll = buttonBillingPaymentAlertEnroll;
    this.buttonDailyUsageAddNewAlert = buttonDailyUsageAddNewAlert;
    this.buttonEditUsageThreshold = buttonEditUsageThreshold;
    this.buttonEnrollDailyUsage = buttonEnrollDailyUsage;
    this.buttonEnrollOutageAlerts = buttonEnrollOutageAlerts;
    this.buttonEnrollPowerUsage = buttonEnrollPowerUsage;
    this.buttonEnrollPrepayNotificationsAlerts = buttonEnrollPrepayNotificationsAlerts;
    this.buttonEnrollServiceRequestAlerts = buttonEnrollServiceRequestAlerts;
    this.buttonOutageAlertAddNewAlert = buttonOutageAlertAddNewAlert;
    this.buttonPowerUsageAddNewAlert = buttonPowerUsageAddNewAlert;
    this.buttonServiceRequestAlertAddNewAlert = buttonServiceRequestAlertAddNewAlert;
    this.cardBillingAndPaymentsAlert = cardBillingAndPaymentsAlert;
    this.cardDailyUsageSummaryAlert = cardDailyUsageSummaryAlert;
    this.cardOutageAlert = cardOutageAlert;
    this.cardPowerUsageAlert = cardPowerUsageAlert;
    this.cardPrepayNotificationsAlert = cardPrepayNotificationsAlert;
    this.cardServiceRequestAlert = cardServiceRequestAlert;
    this.cardViewNoAlerts = cardViewNoAlerts;
    this.demandAlertGroup = demandAlertGroup;
    this.groupUsageThreshold = groupUsageThreshold;
    this.imageviewExclamation = imageviewExclamation;
    this.recyclerviewBillingAlert = recyclerviewBillingAlert;
    this.recyclerviewDailyUsageAlert = recyclerviewDailyUsageAlert;
    this.recyclerviewDemandAlert = recyclerviewDemandAlert;
    this.recyclerviewOutageAlert = recyclerviewOutageAlert;
    this.recyclerviewPowerUsageAlert = recyclerviewPowerUsageAlert;
    this.recyclerviewServiceRequestAlert = recyclerviewServiceRequestAlert;
    this.textviewBillingPaymentAlertEnrolled = textviewBillingPaymentAlertEnrolled;
    this.textviewBillingPaymentAlertsMessage = textviewBillingPaymentAlertsMessage;
    this.textviewBillingPaymentAlertsTitle = textviewBillingPaymentAlertsTitle;
    this.textviewDailyUsageAlertTitle = textviewDailyUsageAlertTitle;
    this.textviewDailyUsageAlertsMessage = textviewDailyUsageAlertsMessage;
    this.textviewDailyUsageEnrolled = textviewDailyUsageEnrolled;
    this.textviewDemandAlert = textviewDemandAlert;
    this.textviewNoAlert = textviewNoAlert;
    this.textviewNotEligible = textviewNotEligible;
    this.textviewOutageAlertEnrolled = textviewOutageAlertEnrolled;
    this.textviewOutageAlertTitle = textviewOutageAlertTitle;
    this.textviewOutageAlertsMessage = textviewOutageAlertsMessage;
    this.textviewPowerUsageAlertTitle = textviewPowerUsageAlertTitle;
    this.textviewPowerUsageAlertsMessage = textviewPowerUsageAlertsMessage;
    this.textviewPowerUsageEnrolled = textviewPowerUsageEnrolled;
    this.textviewPrepayNotificationsMessage = textviewPrepayNotificationsMessage;
    this.textviewPrepayNotificationsTitle = textviewPrepayNotificationsTitle;
    this.textviewServiceRequestAlertEnrolled = textviewServiceRequestAlertEnrolled;
    this.textviewServiceRequestAlertTitle = textviewServiceRequestAlertTitle;
    this.textviewServiceRequestAlertsMessage = textviewServiceRequestAlertsMessage;
    this.textviewUsageThreshold = textviewUsageThreshold;
    this.viewThresholdDivider = viewThresholdDivider;
  }

  /**
   * Returns the narrowed NestedScrollView type instead of the View that ViewBinding declares. A
   * fragment can hand this value straight to the framework as its content view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience for a detached tree: no parent means no layout params are taken from a container,
   * and nothing is attached. The result is the same as calling the three-argument form with null
   * and false.
   */
  @NonNull
  public static FragmentAlertsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method adds
   * the root to it directly. When it is false, parent is still passed to the inflater to supply
   * layout params and may be null.
   */
  @NonNull
  public static FragmentAlertsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. This way the inflater
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_alerts_landing, parent, false);
    // Attachment is done by hand after inflation. The child is therefore added as the last child
    // of parent, using the layout params the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only once the root has
    // already been added to parent. A caller that catches the error must remove the root itself.
    return bind(root);
  }

  /**
   * Resolves every required id below rootView and returns a complete binding, or throws. It can be
   * applied to a tree inflated elsewhere, provided that tree has the same ids and view types and
   * is rooted in a NestedScrollView.
   */
  @NonNull
  public static FragmentAlertsLandingBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id kept for the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error at the end. The
    // successful path returns from inside the block, so code after it runs only on a miss.
    missingId: {
      // id is set before each lookup so that, when the lookup returns null, the exception reports
      // this exact id. Keep each id assignment directly before its lookup, or the error will name
      // the wrong view.
      id = R.id.button_billing_payment_add_new_alert;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none is found. A null result here sends control to the error path instead of continuing.
      View buttonBillingPaymentAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonBillingPaymentAddNewAlert == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding. That bind call resolves the nested
      // views and can itself throw if they are missing, and it does so before any later ids here
      // are checked.
      LayoutAddNewAlertButtonBinding binding_buttonBillingPaymentAddNewAlert = LayoutAddNewAlertButtonBinding.bind(buttonBillingPaymentAddNewAlert);

      id = R.id.button_billing_payment_alert_enroll;
      // The result is assigned to a typed local through the helper's generic return type. If the
      // view with this id exists but is not a Button, the assignment fails with a
      // ClassCastException rather than taking the missing-view path.
      Button buttonBillingPaymentAlertEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonBillingPaymentAlertEnroll == null) {
        break missingId;
      }

      id = R.id.button_daily_usage_add_new_alert;
      View buttonDailyUsageAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonDailyUsageAddNewAlert == null) {
        break missingId;
      }
      LayoutAddNewAlertButtonBinding binding_buttonDailyUsageAddNewAlert = LayoutAddNewAlertButtonBinding.bind(buttonDailyUsageAddNewAlert);

      // Looked up as a TextView, matching the field. A Button would also satisfy this because
      // Button extends TextView, so the layout may use either.
      id = R.id.button_edit_usage_threshold;
      TextView buttonEditUsageThreshold = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditUsageThreshold == null) {
        break missingId;
      }

      id = R.id.button_enroll_daily_usage;
      Button buttonEnrollDailyUsage = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollDailyUsage == null) {
        break missingId;
      }

      id = R.id.button_enroll_outage_alerts;
      Button buttonEnrollOutageAlerts = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollOutageAlerts == null) {
        break missingId;
      }

      id = R.id.button_enroll_power_usage;
      Button buttonEnrollPowerUsage = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollPowerUsage == null) {
        break missingId;
      }

      id = R.id.button_enroll_prepay_notifications_alerts;
      Button buttonEnrollPrepayNotificationsAlerts = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollPrepayNotificationsAlerts == null) {
        break missingId;
      }

      id = R.id.button_enroll_service_request_alerts;
      Button buttonEnrollServiceRequestAlerts = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollServiceRequestAlerts == null) {
        break missingId;
      }

      id = R.id.button_outage_alert_add_new_alert;
      View buttonOutageAlertAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutageAlertAddNewAlert == null) {
        break missingId;
      }
      LayoutAddNewAlertButtonBinding binding_buttonOutageAlertAddNewAlert = LayoutAddNewAlertButtonBinding.bind(buttonOutageAlertAddNewAlert);

      id = R.id.button_power_usage_add_new_alert;
      View buttonPowerUsageAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonPowerUsageAddNewAlert == null) {
        break missingId;
      }
      LayoutAddNewAlertButtonBinding binding_buttonPowerUsageAddNewAlert = LayoutAddNewAlertButtonBinding.bind(buttonPowerUsageAddNewAlert);

      id = R.id.button_service_request_alert_add_new_alert;
      View buttonServiceRequestAlertAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonServiceRequestAlertAddNewAlert == null) {
        break missingId;
      }
      LayoutAddNewAlertButtonBinding binding_buttonServiceRequestAlertAddNewAlert = LayoutAddNewAlertButtonBinding.bind(buttonServiceRequestAlertAddNewAlert);

      // The cards are checked one after another in alphabetical order of their ids. If several are
      // absent, only the first missing one is reported.
      id = R.id.card_billing_and_payments_alert;
      CardView cardBillingAndPaymentsAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingAndPaymentsAlert == null) {
        break missingId;
      }

      id = R.id.card_daily_usage_summary_alert;
      CardView cardDailyUsageSummaryAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardDailyUsageSummaryAlert == null) {
        break missingId;
      }

      id = R.id.card_outage_alert;
      CardView cardOutageAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardOutageAlert == null) {
        break missingId;
      }

      id = R.id.card_power_usage_alert;
      CardView cardPowerUsageAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardPowerUsageAlert == null) {
        break missingId;
      }

      id = R.id.card_prepay_notifications_alert;
      CardView cardPrepayNotificationsAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardPrepayNotificationsAlert == null) {
        break missingId;
      }

      id = R.id.card_service_request_alert;
      CardView cardServiceRequestAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceRequestAlert == null) {
        break missingId;
      }

      id = R.id.card_view_no_alerts;
      CardView cardViewNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNoAlerts == null) {
        break missingId;
      }

      // Groups are ConstraintLayout helpers with ids of their own. They must be present in the
      // tree for this lookup to succeed, just like ordinary views.
      id = R.id.demand_alert_group;
      Group demandAlertGroup = ViewBindings.findChildViewById(rootView, id);
      if (demandAlertGroup == null) {
        break missingId;
      }

      id = R.id.group_usage_threshold;
      Group groupUsageThreshold = ViewBindings.findChildViewById(rootView, id);
      if (groupUsageThreshold == null) {
        break missingId;
      }

      id = R.id.imageview_exclamation;
      ImageView imageviewExclamation = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExclamation == null) {
        break missingId;
      }

      // The RecyclerViews are only located here. No adapter or layout manager is set, so the
      // fragment must supply both before any list content appears.
      id = R.id.recyclerview_billing_alert;
      RecyclerView recyclerviewBillingAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBillingAlert == null) {
        break missingId;
      }

      id = R.id.recyclerview_daily_usage_alert;
      RecyclerView recyclerviewDailyUsageAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDailyUsageAlert == null) {
        break missingId;
      }

      id = R.id.recyclerview_demand_alert;
      RecyclerView recyclerviewDemandAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDemandAlert == null) {
        break missingId;
      }

      id = R.id.recyclerview_outage_alert;
      RecyclerView recyclerviewOutageAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOutageAlert == null) {
        break missingId;
      }

      id = R.id.recyclerview_power_usage_alert;
      RecyclerView recyclerviewPowerUsageAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPowerUsageAlert == null) {
        break missingId;
      }

      id = R.id.recyclerview_service_request_alert;
      RecyclerView recyclerviewServiceRequestAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewServiceRequestAlert == null) {
        break missingId;
      }

      // The text views follow the same pattern as the views above: assign the id, look it up, and
      // jump to the error on null. Adding a view means adding a field, a constructor parameter and
      // a block here, all in matching order.
      id = R.id.textview_billing_payment_alert_enrolled;
      TextView textviewBillingPaymentAlertEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillingPaymentAlertEnrolled == null) {
        break missingId;
      }

      id = R.id.textview_billing_payment_alerts_message;
      TextView textviewBillingPaymentAlertsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillingPaymentAlertsMessage == null) {
        break missingId;
      }

      id = R.id.textview_billing_payment_alerts_title;
      TextView textviewBillingPaymentAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillingPaymentAlertsTitle == null) {
        break missingId;
      }

      id = R.id.textview_daily_usage_alert_title;
      TextView textviewDailyUsageAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyUsageAlertTitle == null) {
        break missingId;
      }

      id = R.id.textview_daily_usage_alerts_message;
      TextView textviewDailyUsageAlertsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyUsageAlertsMessage == null) {
        break missingId;
      }

      id = R.id.textview_daily_usage_enrolled;
      TextView textviewDailyUsageEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyUsageEnrolled == null) {
        break missingId;
      }

      id = R.id.textview_demand_alert;
      TextView textviewDemandAlert = ViewBindings.findChildViewById(rootView, id);
      if (textviewDemandAlert == null) {
        break missingId;
      }

      id = R.id.textview_no_alert;
      TextView textviewNoAlert = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoAlert == null) {
        break missingId;
      }

      id = R.id.textview_not_eligible;
      TextView textviewNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotEligible == null) {
        break missingId;
      }

      id = R.id.textview_outage_alert_enrolled;
      TextView textviewOutageAlertEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (textviewOutageAlertEnrolled == null) {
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

      id = R.id.textview_power_usage_alert_title;
      TextView textviewPowerUsageAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPowerUsageAlertTitle == null) {
        break missingId;
      }

      id = R.id.textview_power_usage_alerts_message;
      TextView textviewPowerUsageAlertsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPowerUsageAlertsMessage == null) {
        break missingId;
      }

      id = R.id.textview_power_usage_enrolled;
      TextView textviewPowerUsageEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (textviewPowerUsageEnrolled == null) {
        break missingId;
      }

      id = R.id.textview_prepay_notifications_message;
      TextView textviewPrepayNotificationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrepayNotificationsMessage == null) {
        break missingId;
      }

      id = R.id.textview_prepay_notifications_title;
      TextView textviewPrepayNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrepayNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.textview_service_request_alert_enrolled;
      TextView textviewServiceRequestAlertEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceRequestAlertEnrolled == null) {
        break missingId;
      }

      id = R.id.textview_service_request_alert_title;
      TextView textviewServiceRequestAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceRequestAlertTitle == null) {
        break missingId;
      }

      id = R.id.textview_service_request_alerts_message;
      TextView textviewServiceRequestAlertsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceRequestAlertsMessage == null) {
        break missingId;
      }

      id = R.id.textview_usage_threshold;
      TextView textviewUsageThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsageThreshold == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every one of the views above was
      // found.
      id = R.id.view_threshold_divider;
      View viewThresholdDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewThresholdDivider == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded. A tree whose root is
      // some other view type therefore passes all the id checks and then fails here with a
      // ClassCastException.
      return new FragmentAlertsLandingBinding((NestedScrollView) rootView,
          binding_buttonBillingPaymentAddNewAlert, buttonBillingPaymentAlertEnroll,
          binding_buttonDailyUsageAddNewAlert, buttonEditUsageThreshold, buttonEnrollDailyUsage,
          buttonEnrollOutageAlerts, buttonEnrollPowerUsage, buttonEnrollPrepayNotificationsAlerts,
          buttonEnrollServiceRequestAlerts, binding_buttonOutageAlertAddNewAlert,
          binding_buttonPowerUsageAddNewAlert, binding_buttonServiceRequestAlertAddNewAlert,
          cardBillingAndPaymentsAlert, cardDailyUsageSummaryAlert, cardOutageAlert,
          cardPowerUsageAlert, cardPrepayNotificationsAlert, cardServiceRequestAlert,
          cardViewNoAlerts, demandAlertGroup, groupUsageThreshold, imageviewExclamation,
          recyclerviewBillingAlert, recyclerviewDailyUsageAlert, recyclerviewDemandAlert,
          recyclerviewOutageAlert, recyclerviewPowerUsageAlert, recyclerviewServiceRequestAlert,
          textviewBillingPaymentAlertEnrolled, textviewBillingPaymentAlertsMessage,
          textviewBillingPaymentAlertsTitle, textviewDailyUsageAlertTitle,
          textviewDailyUsageAlertsMessage, textviewDailyUsageEnrolled, textviewDemandAlert,
          textviewNoAlert, textviewNotEligible, textviewOutageAlertEnrolled,
          textviewOutageAlertTitle, textviewOutageAlertsMessage, textviewPowerUsageAlertTitle,
          textviewPowerUsageAlertsMessage, textviewPowerUsageEnrolled,
          textviewPrepayNotificationsMessage, textviewPrepayNotificationsTitle,
          textviewServiceRequestAlertEnrolled, textviewServiceRequestAlertTitle,
          textviewServiceRequestAlertsMessage, textviewUsageThreshold, viewThresholdDivider);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns that number into the resource's full name, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, which callers do not need to declare. Nothing is
    // returned on this path, so no partly built binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
