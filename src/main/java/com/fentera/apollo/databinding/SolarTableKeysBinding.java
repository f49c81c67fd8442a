/*
 * Holds typed references to the views of the solar_table_keys layout: key images and labels, two
 * nested ConstraintLayouts, a Flow helper and an alert text. Unlike the two bindings before it, it
 * inflates its own ConstraintLayout root and attaches it to a parent only when asked. Both inflate
 * overloads end in bind, which resolves fourteen child views in a fixed order. bind either returns
 * a fully populated binding or throws, naming the first ID it could not find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SolarTableKeysBinding implements ViewBinding {
  /**
   * The layout's top ConstraintLayout, returned by getRoot; solarTableKeys refers to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dailyMonthlyLayout;

  @NonNull
  public final Flow flowDailyChartIndicator;

  @NonNull
  public final ImageView hourlyKwhReceivedKeyImage;

  @NonNull
  public final TextView hourlyKwhReceivedKeyLabel;

  @NonNull
  public final ConstraintLayout hourlyLayout;

  @NonNull
  public final ImageView hourlyUsageKeyImage;

  @NonNull
  public final TextView hourlyUsageKeyLabel;

  @NonNull
  public final TextView incompleteFirstKeyLabel;

  @NonNull
  public final TextView incompleteSecondKeyLabel;

  @NonNull
  public final TextView kwhReceivedKeyLabel;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout solarTableKeys;

  @NonNull
  public final TextView textviewAlertOverageIndicator;

  @NonNull
  public final TextView usageKeyLabel;

  @NonNull
  public final TextView weekdayKeyLabel;

  @NonNull
  public final TextView weekendKeyLabel;

  public SolarTableKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dailyMonthlyLayout, @NonNull Flow flowDailyChartIndicator,
      @NonNull ImageView hourlyKwhReceivedKeyImage, @NonNull TextView hourlyKwhReceivedKeyLabel,
      @NonNull ConstraintLayout hourlyLayout, @NonNull ImageView hourlyUsageKeyImage,
      @NonNull TextView hourlyUsageKeyLabel, @NonNull TextView incompleteFirstKeyLabel,
      @NonNull TextView incompleteSecondKeyLabel, @NonNull TextView kwhReceivedKeyLabel,
      @NonNull ConstraintLayout solarTableKeys,
      @NonNull TextView textviewAlertOverageIndicator, @NonNull TextView usageKeyLabel,
      @NonNull TextView weekdayKeyLabel, @NonNull TextView weekendKeyLabel) {
    this.rootView = rootView;
    this.dailyMonthlyLayout = dailyMonthlyLayout;
    this.flowDailyChartIndicator = flowDailyChartIndicator;
    this.hourlyKwhReceivedKeyImage = hourlyKwhReceivedKeyImage;
    this.hourlyKwhReceivedKeyLabel = hourlyKwhReceivedKeyLabel;
    this.hourlyLayout = hourlyLayout;
    this.hourlyUsageKeyImage = hourlyUsageKeyImage;
    this.hourlyUsageKeyLabel = hourlyUsageKeyLabel;
    this.incompleteFirstKeyLabel = incompleteFirstKeyLabel;
    this.incompleteSecondKeyLabel = incompleteSecondKeyLabel;
    this.kwhReceivedKeyLabel = kwhReceivedKeyLabel;
    this.solarTableKeys = solarTableKeys;
    this.textviewAlertOverageIndicator = textviewAlertOverageIndicator;
    this.usageKeyLabel = usageKeyLabel;
    this.weekdayKeyLabel = weekdayKeyLabel;
    this.weekendKeyLabel = weekendKeyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolarTableKeysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolarTableKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself, which bind needs; a non-null
    // parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.solar_table_keys, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolarTableKeysBinding bind(@NonNull View rootView) {
    int id;
    // Same labelled-block pattern as the input layout binding: id tracks the lookup in progress,
    // and any null jumps to the shared throw after the block.
    missingId: {
      id = R.id.daily_monthly_layout;
      // The lookups run in the same order as the fields, so when several views are missing, the
      // first one in this order is the one reported.
      ConstraintLayout dailyMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyMonthlyLayout == null) {
        break missingId;
      }

      id = R.id.flow_daily_chart_indicator;
      Flow flowDailyChartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flowDailyChartIndicator == null) {
        break missingId;
      }

      id = R.id.hourly_kwh_received_key_image;
      ImageView hourlyKwhReceivedKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (hourlyKwhReceivedKeyImage == null) {
        break missingId;
      }

      id = R.id.hourly_kwh_received_key_label;
      TextView hourlyKwhReceivedKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourlyKwhReceivedKeyLabel == null) {
        break missingId;
      }

      id = R.id.hourly_layout;
      ConstraintLayout hourlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyLayout == null) {
        break missingId;
      }

      id = R.id.hourly_usage_key_image;
      ImageView hourlyUsageKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (hourlyUsageKeyImage == null) {
        break missingId;
      }

      id = R.id.hourly_usage_key_label;
      TextView hourlyUsageKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourlyUsageKeyLabel == null) {
        break missingId;
      }

      id = R.id.incomplete_first_key_label;
      TextView incompleteFirstKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (incompleteFirstKeyLabel == null) {
        break missingId;
      }

      id = R.id.incomplete_second_key_label;
      TextView incompleteSecondKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (incompleteSecondKeyLabel == null) {
        break missingId;
      }

      id = R.id.kwh_received_key_label;
      TextView kwhReceivedKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (kwhReceivedKeyLabel == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is a ViewGroup but not a
      // ConstraintLayout fails here with a ClassCastException once the first ten lookups succeed,
      // instead of producing the missing-view message.
      ConstraintLayout solarTableKeys = (ConstraintLayout) rootView;

      id = R.id.textview_alert_overage_indicator;
      TextView textviewAlertOverageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlertOverageIndicator == null) {
        break missingId;
      }

      id = R.id.usage_key_label;
      TextView usageKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageKeyLabel == null) {
        break missingId;
      }

      id = R.id.weekday_key_label;
      TextView weekdayKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekdayKeyLabel == null) {
        break missingId;
      }

      id = R.id.weekend_key_label;
      TextView weekendKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekendKeyLabel == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so this argument and solarTableKeys are the
      // same object.
      return new SolarTableKeysBinding((ConstraintLayout) rootView, dailyMonthlyLayout,
          flowDailyChartIndicator, hourlyKwhReceivedKeyImage, hourlyKwhReceivedKeyLabel,
          hourlyLayout, hourlyUsageKeyImage, hourlyUsageKeyLabel, incompleteFirstKeyLabel,
          incompleteSecondKeyLabel, kwhReceivedKeyLabel, solarTableKeys,
          textviewAlertOverageIndicator, usageKeyLabel, weekdayKeyLabel, weekendKeyLabel);
    }
    // For example, a layout lacking weekday_key_label passes twelve lookups and the cast, leaves
    // id as weekday_key_label, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
