/*
 * Binds a layout whose only view is a RecyclerView at the root, and exposes that root both as
 * rootView and as rlAmount. The inflate overloads inflate the layout and pass its root to bind,
 * which null-checks and casts it without any child lookup.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedex.sdk.R;

public final class CydedexContentTotalAmountDetailsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlAmount;

  public CydedexContentTotalAmountDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlAmount) {
    this.rootView = rootView;
    this.rlAmount = rlAmount;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexContentTotalAmountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexContentTotalAmountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cydedex_content_total_amount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexContentTotalAmountDetailsBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, which is not enforced at run time. A null
    // argument fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlAmount and rootView end up as the same object. A root of any other class throws
    // ClassCastException on this cast.
    RecyclerView rlAmount = (RecyclerView) rootView;

    return new CydedexContentTotalAmountDetailsBinding((RecyclerView) rootView, rlAmount);
  }
}
