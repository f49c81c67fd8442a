/*
 * Turns the account-number-info layout into typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the two text views by id and either wraps
 * them with the root or throws, naming the first id it could not find. Callers keep the returned
 * object and reach the views through its final fields.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Binds R.layout.cydedex_account_number_info. Both text views are required, so a layout missing
 * either one fails in bind.
 */
public final class CydedexAccountNumberInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CydedexTextView accountDescription;

  @NonNull
  public final CydedexTextView heading;

  public CydedexAccountNumberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CydedexTextView accountDescription, @NonNull CydedexTextView heading) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexAccountNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexAccountNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent supplies layout params without
    // adding the root to it. The addView below attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.cydedex_account_number_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexAccountNumberInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the view that was missing. For example, if accountDescription is found and heading is
    // not, the message names heading.
    missingId: {
      id = R.id.accountDescription;
      CydedexTextView accountDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.heading;
      CydedexTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      return new CydedexAccountNumberInfoBinding((ConstraintLayout) rootView, accountDescription,
          heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
