/*
 * Gives typed access to the four child views of a billing-options row. inflate builds the row tree
 * and delegates to bind. bind looks the four children up by ID in turn and stops at the first
 * missing one, throwing with that ID's resource name; otherwise it wraps them with the
 * ConstraintLayout root.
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

/**
 * Binds R.layout.list_item_billing_options: one billing programme's icon, title, enrolment status
 * and its action link.
 */
public final class ListItemBillingOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView enrollmentStatus;

  @NonNull
  public final ImageView imgBillingOpt;

  @NonNull
  public final TextView learnmoreEdit;

  @NonNull
  public final TextView title;

  public ListItemBillingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enrollmentStatus, @NonNull ImageView imgBillingOpt,
      @NonNull TextView learnmoreEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.enrollmentStatus = enrollmentStatus;
    this.imgBillingOpt = imgBillingOpt;
    this.learnmoreEdit = learnmoreEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBillingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout params and attaching happens by
    // hand just after, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.list_item_billing_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillingOptionsBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried. If learnmore_edit is missing, the lookups for enrollment_status and
    // img_billing_opt have already passed, and id still holds R.id.learnmore_edit when the block
    // is left, so the message names it.
    int id;
    missingId: {
      id = R.id.enrollment_status;
      TextView enrollmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentStatus == null) {
        break missingId;
      }

      id = R.id.img_billing_opt;
      ImageView imgBillingOpt = ViewBindings.findChildViewById(rootView, id);
      if (imgBillingOpt == null) {
        break missingId;
      }

      id = R.id.learnmore_edit;
      TextView learnmoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (learnmoreEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new ListItemBillingOptionsBinding((ConstraintLayout) rootView, enrollmentStatus,
          imgBillingOpt, learnmoreEdit, title);
    }
    // getResourceName gives the package:type/entry form of the ID.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
