/*
 * Binds the list_item_demand_alerts layout to typed fields, one of which is itself a binding for
 * an included layout. inflate creates the tree and passes its root to bind. bind finds each of the
 * eight required children by id and wraps the add-new-alert child with
 * LayoutAddNewAlertButtonBinding.bind. It builds this object only once every lookup succeeds. A
 * missing child stops the lookups and throws a NullPointerException naming that id.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemDemandAlertsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; reach the included layout's views through its
   * fields and its root view through getRoot.
   */
  @NonNull
  public final LayoutAddNewAlertButtonBinding buttonDemandAlertAddNewAlert;

  @NonNull
  public final Button buttonEnrollDemandAlerts;

  @NonNull
  public final CardView cardDemandAlert;

  /**
   * Only found here; nothing in this class sets an adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerviewDemandAlertSubscription;

  @NonNull
  public final TextView textviewDemandAlertEnrolled;

  @NonNull
  public final TextView textviewDemandAlertTitle;

  @NonNull
  public final TextView textviewDemandAlertsMessage;

  @NonNull
  public final TextView textviewNotificationHistory;

  /**
   * Expects the nested binding already built; bind is the path that finds and wraps the included
   * view before calling this.
   */
  public ListItemDemandAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddNewAlertButtonBinding buttonDemandAlertAddNewAlert,
      @NonNull Button buttonEnrollDemandAlerts, @NonNull CardView cardDemandAlert,
      @NonNull RecyclerView recyclerviewDemandAlertSubscription,
      @NonNull TextView textviewDemandAlertEnrolled, @NonNull TextView textviewDemandAlertTitle,
      @NonNull TextView textviewDemandAlertsMessage,
      @NonNull TextView textviewNotificationHistory) {
    this.rootView = rootView;
    this.buttonDemandAlertAddNewAlert = buttonDemandAlertAddNewAlert;
    this.buttonEnrollDemandAlerts = buttonEnrollDemandAlerts;
    this.cardDemandAlert = cardDemandAlert;
    this.recyclerviewDemandAlertSubscription = recyclerviewDemandAlertSubscription;
    this.textviewDemandAlertEnrolled = textviewDemandAlertEnrolled;
    this.textviewDemandAlertTitle = textviewDemandAlertTitle;
    this.textviewDemandAlertsMessage = textviewDemandAlertsMessage;
    this.textviewNotificationHistory = textviewNotificationHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDemandAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDemandAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when it is not attached; attaching, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.list_item_demand_alerts, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDemandAlertsBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.button_demand_alert_add_new_alert;
      // Found as a plain View, since this id marks the root of an included layout rather than a
      // single widget type.
      View buttonDemandAlertAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonDemandAlertAddNewAlert == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it is already done even if a later view
      // turns out to be missing and the method throws.
      LayoutAddNewAlertButtonBinding binding_buttonDemandAlertAddNewAlert = LayoutAddNewAlertButtonBinding.bind(buttonDemandAlertAddNewAlert);

      id = R.id.button_enroll_demand_alerts;
      Button buttonEnrollDemandAlerts = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollDemandAlerts == null) {
        break missingId;
      }

      id = R.id.card_demand_alert;
      CardView cardDemandAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardDemandAlert == null) {
        break missingId;
      }

      id = R.id.recyclerview_demand_alert_subscription;
      RecyclerView recyclerviewDemandAlertSubscription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDemandAlertSubscription == null) {
        break missingId;
      }

      id = R.id.textview_demand_alert_enrolled;
      TextView textviewDemandAlertEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (textviewDemandAlertEnrolled == null) {
        break missingId;
      }

      id = R.id.textview_demand_alert_title;
      TextView textviewDemandAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDemandAlertTitle == null) {
        break missingId;
      }

      id = R.id.textview_demand_alerts_message;
      TextView textviewDemandAlertsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewDemandAlertsMessage == null) {
        break missingId;
      }

      id = R.id.textview_notification_history;
      TextView textviewNotificationHistory = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotificationHistory == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here even though every child was found.
      return new ListItemDemandAlertsBinding((ConstraintLayout) rootView,
          binding_buttonDemandAlertAddNewAlert, buttonEnrollDemandAlerts, cardDemandAlert,
          recyclerviewDemandAlertSubscription, textviewDemandAlertEnrolled, textviewDemandAlertTitle,
          textviewDemandAlertsMessage, textviewNotificationHistory);
    }
    // Reached only through a break. The resource name makes the message readable, such as
    // "com.fentera.apollo:id/card_demand_alert".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
