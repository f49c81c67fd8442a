/*
 * Binds a dialog layout whose root is a CoordinatorLayout. It holds a pay-now sticky button, a
 * loading area with a progress bar and loading text, and two included sections bound by their own
 * binding classes. bind resolves six children by id in a fixed order. For the header and scroll
 * content, it finds the included view and passes it to the nested binding's bind. The first
 * missing top-level id ends the lookups and is reported by resource name.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexButtonStickyButton;
import com.cydedex.sdk.ui.customviews.CydedexProgressBar;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

public final class CydedexSkdDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CydedexButtonStickyButton btPayNow;

  /**
   * Nested binding for the included header, built from the view found under llHeader.
   */
  @NonNull
  public final CydedexDialogHeaderBinding llHeader;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final CydedexProgressBar progressPaymentInit;

  /**
   * Nested binding for the included scroll content section, built the same way as llHeader.
   */
  @NonNull
  public final CydedexDialogScrollContentBinding scrollContent;

  @NonNull
  public final CydedexTextView tvLoadingText;

  public CydedexSkdDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CydedexButtonStickyButton btPayNow, @NonNull CydedexDialogHeaderBinding llHeader,
      @NonNull LinearLayout llLoading, @NonNull CydedexProgressBar progressPaymentInit,
      @NonNull CydedexDialogScrollContentBinding scrollContent,
      @NonNull CydedexTextView tvLoadingText) {
    this.rootView = rootView;
    this.btPayNow = btPayNow;
    this.llHeader = llHeader;
    this.llLoading = llLoading;
    this.progressPaymentInit = progressPaymentInit;
    this.scrollContent = scrollContent;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexSkdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexSkdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CoordinatorLayout root. The parent, if given,
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.cydedex_skd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexSkdDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btPayNow;
      CydedexButtonStickyButton btPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btPayNow == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Looked up as a plain View because the nested binding does its own typing. It is bound
      // right away, so if that nested bind throws, the later lookups never run.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      CydedexDialogHeaderBinding binding_llHeader = CydedexDialogHeaderBinding.bind(llHeader);

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // Order decides the message. For example, a dialog missing both the progress bar and
      // scrollContent reports progress_payment_init.
      id = R.id.progress_payment_init;
      CydedexProgressBar progressPaymentInit = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentInit == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      View scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }
      CydedexDialogScrollContentBinding binding_scrollContent = CydedexDialogScrollContentBinding.bind(scrollContent);

      id = R.id.tvLoadingText;
      CydedexTextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. The constructor stores the nested bindings,
      // not the included views.
      return new CydedexSkdDialogBinding((CoordinatorLayout) rootView, btPayNow,
          binding_llHeader, llLoading, progressPaymentInit, binding_scrollContent, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
