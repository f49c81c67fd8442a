/*
 * Gives typed access to a date picker and its OK and cancel buttons in the calendar layout. Both
 * inflate overloads route into bind. bind finds the three children by ID, in a fixed order, under
 * the given root and builds the object only if all of them are present. Otherwise it throws a
 * NullPointerException carrying the first missing resource name.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class LayoutCalendarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDatePickerCancel;

  @NonNull
  public final Button buttonDatePickerOk;

  @NonNull
  public final DatePicker datePicker;

  public LayoutCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDatePickerCancel, @NonNull Button buttonDatePickerOk,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.buttonDatePickerCancel = buttonDatePickerCancel;
    this.buttonDatePickerOk = buttonDatePickerOk;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; it is attached in
    // the next step only when requested.
    View root = inflater.inflate(R.layout.layout_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks the cancel button, then the OK button, then the date picker. The first null breaks
    // out with id still set to that view's ID.
    missingId: {
      id = R.id.button_date_picker_cancel;
      Button buttonDatePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDatePickerCancel == null) {
        break missingId;
      }

      id = R.id.button_date_picker_ok;
      Button buttonDatePickerOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonDatePickerOk == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The cast is unconditional, so rootView must be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here after every lookup has already passed.
      return new LayoutCalendarViewBinding((ConstraintLayout) rootView, buttonDatePickerCancel,
          buttonDatePickerOk, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
