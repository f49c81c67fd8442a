/*
 * Holds typed references to the views of the activity_report_anonymous_outages layout: a banner
 * background, an alert image, banner and title texts, two SquareCardView entries, and a toolbar.
 * inflate creates the tree and bind resolves each view by id, failing with a NullPointerException
 * at the first one absent. The root must be a ConstraintLayout, since both bind and the getRoot
 * type depend on it.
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
import com.fentera.apollo.view.SoCoToolbar;
import com.fentera.apollo.view.SquareCardView;

public final class ActivityReportAnonymousOutagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundBanner;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView outageBanner;

  @NonNull
  public final SquareCardView reportOutage;

  @NonNull
  public final SquareCardView reportStreetlightOutage;

  @NonNull
  public final TextView title;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Takes every view as given without checks, so only instances created through bind are known to
   * hold found views.
   */
  public ActivityReportAnonymousOutagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundBanner, @NonNull ImageView imgAlert, @NonNull TextView outageBanner,
      @NonNull SquareCardView reportOutage, @NonNull SquareCardView reportStreetlightOutage,
      @NonNull TextView title, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.backgroundBanner = backgroundBanner;
    this.imgAlert = imgAlert;
    this.outageBanner = outageBanner;
    this.reportOutage = reportOutage;
    this.reportStreetlightOutage = reportStreetlightOutage;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation, so the root is detached and has no container layout parameters.
   */
  @NonNull
  public static ActivityReportAnonymousOutagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAnonymousOutagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind instead of the parent.
    // attachToParent true needs a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_report_anonymous_outages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAnonymousOutagesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes every failed lookup to the one error path after it, with id still
    // set to the view that was missing. Lookups go in this order, so if report_outage and title
    // are both missing, report_outage is reported.
    missingId: {
      id = R.id.background_banner;
      View backgroundBanner = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBanner == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.outage_banner;
      TextView outageBanner = ViewBindings.findChildViewById(rootView, id);
      if (outageBanner == null) {
        break missingId;
      }

      id = R.id.report_outage;
      SquareCardView reportOutage = ViewBindings.findChildViewById(rootView, id);
      if (reportOutage == null) {
        break missingId;
      }

      id = R.id.report_streetlight_outage;
      SquareCardView reportStreetlightOutage = ViewBindings.findChildViewById(rootView, id);
      if (reportStreetlightOutage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, and a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ActivityReportAnonymousOutagesBinding((ConstraintLayout) rootView,
          backgroundBanner, imgAlert, outageBanner, reportOutage, reportStreetlightOutage, title,
          toolbar);
    }
    // Resource name instead of a raw integer, so the message identifies which layout element is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
