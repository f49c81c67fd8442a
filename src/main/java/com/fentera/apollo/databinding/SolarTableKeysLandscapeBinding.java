/*
 * Holds typed references to the views of the solar_table_keys_landscape layout: an alert text,
 * plus key labels that each have a matching key image. It follows the same inflate-then-bind flow
 * as SolarTableKeysBinding: it creates its own ConstraintLayout root, attaches it only on request,
 * and has bind resolve eleven child views. It has no hourly containers, Flow or weekday key, so
 * code that handles both key layouts must treat the two bindings separately.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SolarTableKeysLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its ID is alert_overage_indicator, while SolarTableKeysBinding uses
   * textview_alert_overage_indicator, so the two bindings expose this indicator under different
   * field names.
   */
  @NonNull
  public final TextView alertOverageIndicator;

  @NonNull
  public final ImageView incompleteFirstKeyImage;

  @NonNull
  public final TextView incompleteFirstKeyLabel;

  @NonNull
  public final ImageView incompleteSecondKeyImage;

  @NonNull
  public final TextView incompleteSecondKeyLabel;

  @NonNull
  public final ImageView kwhReceivedKeyImage;

  @NonNull
  public final TextView kwhReceivedKeyLabel;

  /**
   * Filled by casting the root rather than by ID lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout solarTableKeysLandscape;

  @NonNull
  public final ImageView usageKeyImage;

  /**
   * Looked up under usage_landscape_key_label, not the usage_key_label used by
   * SolarTableKeysBinding.
   */
  @NonNull
  public final TextView usageLandscapeKeyLabel;

  @NonNull
  public final ImageView weekendKeyImage;

  @NonNull
  public final TextView weekendKeyLabel;

  public SolarTableKeysLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertOverageIndicator, @NonNull ImageView incompleteFirstKeyImage,
      @NonNull TextView incompleteFirstKeyLabel, @NonNull ImageView incompleteSecondKeyImage,
      @NonNull TextView incompleteSecondKeyLabel, @NonNull ImageView kwhReceivedKeyImage,
      @NonNull TextView kwhReceivedKeyLabel,
      @NonNull ConstraintLayout solarTableKeysLandscape, @NonNull ImageView usageKeyImage,
      @NonNull TextView usageLandscapeKeyLabel, @NonNull ImageView weekendKeyImage,
      @NonNull TextView weekendKeyLabel) {
    this.rootView = rootView;
    this.alertOverageIndicator = alertOverageIndicator;
    this.incompleteFirstKeyImage = incompleteFirstKeyImage;
    this.incompleteFirstKeyLabel = incompleteFirstKeyLabel;
    this.incompleteSecondKeyImage = incompleteSecondKeyImage;
    this.incompleteSecondKeyLabel = incompleteSecondKeyLabel;
    this.kwhReceivedKeyImage = kwhReceivedKeyImage;
    this.kwhReceivedKeyLabel = kwhReceivedKeyLabel;
    this.solarTableKeysLandscape = solarTableKeysLandscape;
    this.usageKeyImage = usageKeyImage;
    this.usageLandscapeKeyLabel = usageLandscapeKeyLabel;
    this.weekendKeyImage = weekendKeyImage;
    this.weekendKeyLabel = weekendKeyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolarTableKeysLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolarTableKeysLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root for bind; the parent,
    // when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.solar_table_keys_landscape, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolarTableKeysLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress so that the throw after the block can name the view that
    // broke the chain.
    missingId: {
      id = R.id.alert_overage_indicator;
      TextView alertOverageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (alertOverageIndicator == null) {
        break missingId;
      }

      id = R.id.incomplete_first_key_image;
      ImageView incompleteFirstKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (incompleteFirstKeyImage == null) {
        break missingId;
      }

      id = R.id.incomplete_first_key_label;
      TextView incompleteFirstKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (incompleteFirstKeyLabel == null) {
        break missingId;
      }

      id = R.id.incomplete_second_key_image;
      ImageView incompleteSecondKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (incompleteSecondKeyImage == null) {
        break missingId;
      }

      id = R.id.incomplete_second_key_label;
      TextView incompleteSecondKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (incompleteSecondKeyLabel == null) {
        break missingId;
      }

      id = R.id.kwh_received_key_image;
      ImageView kwhReceivedKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (kwhReceivedKeyImage == null) {
        break missingId;
      }

      id = R.id.kwh_received_key_label;
      TextView kwhReceivedKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (kwhReceivedKeyLabel == null) {
        break missingId;
      }

      // A ViewGroup root that is not a ConstraintLayout gets through the first seven lookups and
      // then fails here with a ClassCastException rather than the missing-view message.
      ConstraintLayout solarTableKeysLandscape = (ConstraintLayout) rootView;

      id = R.id.usage_key_image;
      ImageView usageKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (usageKeyImage == null) {
        break missingId;
      }

      id = R.id.usage_landscape_key_label;
      TextView usageLandscapeKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageLandscapeKeyLabel == null) {
        break missingId;
      }

      id = R.id.weekend_key_image;
      ImageView weekendKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (weekendKeyImage == null) {
        break missingId;
      }

      id = R.id.weekend_key_label;
      TextView weekendKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekendKeyLabel == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the binding's rootView and
      // solarTableKeysLandscape end up as the same object.
      return new SolarTableKeysLandscapeBinding((ConstraintLayout) rootView, alertOverageIndicator,
          incompleteFirstKeyImage, incompleteFirstKeyLabel, incompleteSecondKeyImage,
          incompleteSecondKeyLabel, kwhReceivedKeyImage, kwhReceivedKeyLabel,
          solarTableKeysLandscape, usageKeyImage, usageLandscapeKeyLabel, weekendKeyImage,
          weekendKeyLabel);
    }
    // For example, if usage_key_image is absent, the seven lookups and the cast succeed, id is
    // left as usage_key_image, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
