/*
 * Gives callers direct, typed access to the required views of the frms variant of the card scanner
 * screen. The inflate overloads create that layout's view tree and pass its root to bind. bind
 * resolves each of nine ids in turn, exits to an error at the first one not found, and builds the
 * binding only from a complete set. The field names match the other scanner binding, but the two
 * classes share only the ViewBinding interface, so code reading these fields has to name one class
 * or the other.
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
 * Same fields and ids as the card scanner binding, but bound to the
 * cydedex_activity_card_scanner_frms layout. Both layouts must keep these ids and view types.
 */
public final class CydedexActivityCardScannerFrmsBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to ConstraintLayout, so changing the root tag of
   * cydedex_activity_card_scanner_frms to another class breaks binding with a ClassCastException.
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
   * Takes the views as they are given; only bind guarantees that none of them is null, so code
   * that calls this directly must do the same.
   */
  public CydedexActivityCardScannerFrmsBinding(@NonNull ConstraintLayout rootView,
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
    // The view a caller attaches; it is the exact object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CydedexActivityCardScannerFrmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container means the root's layout_ attributes are dropped during inflation and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityCardScannerFrmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; it is
    // added by hand afterwards when asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cydedex_activity_card_scanner_frms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityCardScannerFrmsBinding bind(@NonNull View rootView) {
    // After any break, this still holds the id whose lookup returned null, which the error message
    // then reports.
    int id;
    // Lookups run in the order shown, and the first null breaks to the throw after the block. For
    // example, if card_scanning_progressBar and overlay are both missing, the error names
    // card_scanning_progressBar, and overlay is never searched for.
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

      // Only reachable once all nine lookups have succeeded, so every constructor argument is
      // non-null.
      return new CydedexActivityCardScannerFrmsBinding((ConstraintLayout) rootView, appbarLayout,
          cardScanningGuideTextView, cardScanningProgressBar, overlay, cydedexTextview,
          previewView, scanButton, toolbar, tvBrandedHeading);
    }
    // Converts the failed int id back to its resource name so the exception text identifies the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
