/*
 * Gives typed access to a dialog header layout: a RelativeLayout root and two text views inside
 * it. Callers get an instance through inflate, which inflates and then binds, or through bind on
 * an existing view. bind casts the root first, then looks up the two text views by id and throws
 * if either is absent.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Binding for cydedex_dialog_header. main is the root RelativeLayout itself, and the two text
 * views are its descendants.
 */
public final class CydedexDialogHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same instance as rootView, so properties set through main change the view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CydedexTextView tvCancel;

  @NonNull
  public final CydedexTextView tvPaymentDialogHeading;

  public CydedexDialogHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull CydedexTextView tvCancel,
      @NonNull CydedexTextView tvPaymentDialogHeading) {
    this.rootView = rootView;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvPaymentDialogHeading = tvPaymentDialogHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The new view is left unattached and without a container's layout params; the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cydedex_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexDialogHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when both text views exist.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      // findChildViewById searches below rootView, so it cannot return the root itself. tvCancel
      // is checked before the heading, so when both are missing the message names tvCancel.
      CydedexTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPaymentDialogHeading;
      CydedexTextView tvPaymentDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDialogHeading == null) {
        break missingId;
      }

      return new CydedexDialogHeaderBinding((RelativeLayout) rootView, main, tvCancel,
          tvPaymentDialogHeading);
    }
    // id still holds the value from the failed lookup, because each step assigns id before the
    // check that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
