/*
 * Binds the progress dialog layout, a LinearLayout root holding a CydedexProgressBar and a
 * loading-text CydedexTextView. Inflation always ends in bind, which resolves the bar and then the
 * text by id. It returns a binding holding both plus the root, or throws naming the first id that
 * is missing.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexProgressBar;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

public final class CydedexProgressDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CydedexProgressBar progressPaymentInit;

  @NonNull
  public final CydedexTextView tvLoadingText;

  public CydedexProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CydedexProgressBar progressPaymentInit,
      @NonNull CydedexTextView tvLoadingText) {
    this.rootView = rootView;
    this.progressPaymentInit = progressPaymentInit;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the dialog root rather than the parent, which is what bind
    // expects. Attachment, when asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.cydedex_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The bar is looked up under the resource progress_payment_init and stored in the camel-case
      // field. If it is missing, the message carries that resource name and the text view is never
      // searched.
      id = R.id.progress_payment_init;
      CydedexProgressBar progressPaymentInit = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentInit == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      CydedexTextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // Both children were found by this point; the root must be a LinearLayout for the cast.
      return new CydedexProgressDialogBinding((LinearLayout) rootView, progressPaymentInit,
          tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
