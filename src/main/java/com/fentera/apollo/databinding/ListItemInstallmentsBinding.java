/*
 * Holds typed references to the four child views of the list_item_installments layout. inflate
 * inflates the layout and passes its root to bind. bind checks each id in turn and builds the
 * binding only when every view is present; otherwise it throws a NullPointerException naming the
 * first id that is missing.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemInstallmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPaymentStatus;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDueAmount;

  @NonNull
  public final TextView textDueDate;

  public ListItemInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPaymentStatus, @NonNull View separator, @NonNull TextView textDueAmount,
      @NonNull TextView textDueDate) {
    this.rootView = rootView;
    this.imgPaymentStatus = imgPaymentStatus;
    this.separator = separator;
    this.textDueAmount = textDueAmount;
    this.textDueDate = textDueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching, when asked, is done separately on
    // the next lines.
    View root = inflater.inflate(R.layout.list_item_installments, parent, false);
    // A true value with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInstallmentsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if this view and any later one are both missing, img_payment_status is
      // the id reported.
      id = R.id.img_payment_status;
      ImageView imgPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentStatus == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_due_amount;
      TextView textDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDueAmount == null) {
        break missingId;
      }

      id = R.id.text_due_date;
      TextView textDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textDueDate == null) {
        break missingId;
      }

      // The root is cast without a type check, so the layout's root must be a ConstraintLayout.
      return new ListItemInstallmentsBinding((ConstraintLayout) rootView, imgPaymentStatus,
          separator, textDueAmount, textDueDate);
    }
    // For example, com.fentera.apollo:id/text_due_date if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
