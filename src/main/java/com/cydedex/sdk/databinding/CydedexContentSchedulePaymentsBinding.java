/*
 * Wraps the views of the schedule-payments layout in one object, so callers reach them as typed
 * fields instead of looking them up by id. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind directly on a view inflated
 * elsewhere. bind looks up seven ids below the root in a fixed order, and the constructor stores
 * the found views together with the root. Instances hold only these final references and have no
 * other state.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexButtonStickyButton;
import com.cydedex.sdk.ui.customviews.CydedexTextView;
import com.cydedex.sdk.ui.customviews.CydedexThemeImageView;

/**
 * Holds typed references to the views of cydedex_content_schedule_payments. Every field is set
 * once in the constructor and is non-null when the binding is built through bind.
 */
public final class CydedexContentSchedulePaymentsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts its argument to RelativeLayout only after all
   * seven lookups succeed, so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CydedexButtonStickyButton btDone;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final CydedexThemeImageView ivPayNowTick;

  @NonNull
  public final CydedexThemeImageView ivSchedulePaymentTick;

  @NonNull
  public final RelativeLayout rlPayNow;

  @NonNull
  public final RelativeLayout rlSchedulePayment;

  @NonNull
  public final CydedexTextView tvSelectedDate;

  public CydedexContentSchedulePaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull CydedexButtonStickyButton btDone, @NonNull DatePicker datePicker,
      @NonNull CydedexThemeImageView ivPayNowTick,
      @NonNull CydedexThemeImageView ivSchedulePaymentTick, @NonNull RelativeLayout rlPayNow,
      @NonNull RelativeLayout rlSchedulePayment, @NonNull CydedexTextView tvSelectedDate) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.datePicker = datePicker;
    this.ivPayNowTick = ivPayNowTick;
    this.ivSchedulePaymentTick = ivSchedulePaymentTick;
    this.rlPayNow = rlPayNow;
    this.rlSchedulePayment = rlSchedulePayment;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexContentSchedulePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params from the root's XML are not applied, and the view is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexContentSchedulePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens below only when asked, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cydedex_content_schedule_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexContentSchedulePaymentsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The lookups run in a fixed order, so the exception names the first missing id in that order.
    // For example, with btDone present and datePicker absent, id holds R.id.datePicker when the
    // break happens, and ivPayNowTick and later ids are never checked.
    missingId: {
      id = R.id.btDone;
      CydedexButtonStickyButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ivPayNowTick;
      CydedexThemeImageView ivPayNowTick = ViewBindings.findChildViewById(rootView, id);
      if (ivPayNowTick == null) {
        break missingId;
      }

      id = R.id.ivSchedulePaymentTick;
      CydedexThemeImageView ivSchedulePaymentTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedulePaymentTick == null) {
        break missingId;
      }

      id = R.id.rlPayNow;
      RelativeLayout rlPayNow = ViewBindings.findChildViewById(rootView, id);
      if (rlPayNow == null) {
        break missingId;
      }

      id = R.id.rlSchedulePayment;
      RelativeLayout rlSchedulePayment = ViewBindings.findChildViewById(rootView, id);
      if (rlSchedulePayment == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      CydedexTextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found a view. The RelativeLayout cast of
      // rootView happens here, after the lookups, not before them.
      return new CydedexContentSchedulePaymentsBinding((RelativeLayout) rootView, btDone,
          datePicker, ivPayNowTick, ivSchedulePaymentTick, rlPayNow, rlSchedulePayment,
          tvSelectedDate);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
