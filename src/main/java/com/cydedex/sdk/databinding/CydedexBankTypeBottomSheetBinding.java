/*
 * Binds the two text views tvCheck and tvSaving of the cydedex_bank_type_bottom_sheet layout under
 * a LinearLayout root; inflate passes the inflated root to bind, which resolves both ids and
 * builds the instance.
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
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Immutable after construction; each field is set once, from bind or from a direct constructor
 * call.
 */
public final class CydedexBankTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CydedexTextView tvCheck;

  @NonNull
  public final CydedexTextView tvSaving;

  public CydedexBankTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CydedexTextView tvCheck, @NonNull CydedexTextView tvSaving) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvSaving = tvSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexBankTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexBankTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens in the next step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cydedex_bank_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexBankTypeBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvCheck is resolved before tvSaving, so if both are absent the exception names tvCheck.
    missingId: {
      id = R.id.tvCheck;
      CydedexTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvSaving;
      CydedexTextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is some other view type.
      return new CydedexBankTypeBottomSheetBinding((LinearLayout) rootView, tvCheck, tvSaving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
