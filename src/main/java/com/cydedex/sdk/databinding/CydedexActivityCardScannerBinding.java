/*
 * Wraps the inflated card scanner screen in one object whose fields point at its required views,
 * so callers reach them without doing their own lookups. Both inflate overloads build the view
 * tree and hand the root to bind. bind looks up each required id in a fixed order and stops at the
 * first one that is absent. It constructs the binding only when all nine child views are found, so
 * a missing view shows up at once as a NullPointerException naming that id, not as a null field
 * later.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexButtonStickyButton;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Typed, non-null handles to the views of the cydedex_activity_card_scanner layout. Instances
 * come from bind, which throws instead of leaving any field null.
 */
public final class CydedexActivityCardScannerBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type, so a layout whose root is some other view class
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout cardScanningGuideTextView;

  @NonNull
  public final ProgressBar cardScanningProgressBar;

  @NonNull
  public final SurfaceView overlay;

  @NonNull
  public final TextView cydedexTextview;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CydedexButtonStickyButton scanButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CydedexTextView tvBrandedHeading;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that proves each
   * one is non-null before calling this.
   */
  public CydedexActivityCardScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout cardScanningGuideTextView,
      @NonNull ProgressBar cardScanningProgressBar, @NonNull SurfaceView overlay,
      @NonNull TextView cydedexTextview, @NonNull PreviewView previewView,
      @NonNull CydedexButtonStickyButton scanButton, @NonNull Toolbar toolbar,
      @NonNull CydedexTextView tvBrandedHeading) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cardScanningGuideTextView = cardScanningGuideTextView;
    this.cardScanningProgressBar = cardScanningProgressBar;
    this.overlay = overlay;
    this.cydedexTextview = cydedexTextview;
    this.previewView = previewView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
    this.tvBrandedHeading = tvBrandedHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, which is the view to attach to a window or parent.
    return rootView;
  }

  @NonNull
  public static CydedexActivityCardScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while attachment
    // is left to addView below, before bind runs on the same root. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.cydedex_activity_card_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityCardScannerBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the first view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and only the path
    // where all lookups succeed reaches the return inside it. Because the lookups run in the order
    // shown, if both scan_button and toolbar are absent, the message names scan_button.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.card_scanning_guide_text_view;
      LinearLayout cardScanningGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardScanningGuideTextView == null) {
        break missingId;
      }

      id = R.id.card_scanning_progressBar;
      ProgressBar cardScanningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardScanningProgressBar == null) {
        break missingId;
      }

      id = R.id.overlay;
      SurfaceView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.cydedexTextview;
      TextView cydedexTextview = ViewBindings.findChildViewById(rootView, id);
      if (cydedexTextview == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_button;
      CydedexButtonStickyButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBrandedHeading;
      CydedexTextView tvBrandedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandedHeading == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of the root is the one step
      // not checked here.
      return new CydedexActivityCardScannerBinding((ConstraintLayout) rootView, appbarLayout,
          cardScanningGuideTextView, cardScanningProgressBar, overlay, cydedexTextview,
          previewView, scanButton, toolbar, tvBrandedHeading);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
