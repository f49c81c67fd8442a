/*
 * Binds the list_item_reminder_email row layout to typed fields: an alert group, a background
 * view, alert, edit and delete images, a separator and three text views under a ConstraintLayout
 * root. inflate inflates the layout and passes it to bind. bind checks each required child in a
 * fixed order and either builds the binding or throws with the name of the first missing id.
 * emailLayout and rootView hold the same object, because the email layout is the root itself
 * rather than a child.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemReminderEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so visibility set on alertGroup applies to every view the group
   * references in the layout.
   */
  @NonNull
  public final Group alertGroup;

  @NonNull
  public final View backgroundView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView txtReminder;

  @NonNull
  public final TextView txtReminderDays;

  public ListItemReminderEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Group alertGroup,
      @NonNull View backgroundView, @NonNull ConstraintLayout emailLayout,
      @NonNull ImageView imgAlert, @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
      @NonNull View separator, @NonNull TextView textAlert, @NonNull TextView txtReminder,
      @NonNull TextView txtReminderDays) {
    this.rootView = rootView;
    this.alertGroup = alertGroup;
    this.backgroundView = backgroundView;
    this.emailLayout = emailLayout;
    this.imgAlert = imgAlert;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.separator = separator;
    this.textAlert = textAlert;
    this.txtReminder = txtReminder;
    this.txtReminderDays = txtReminderDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReminderEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * Otherwise the parent is used only to build layout params during inflation.
   */
  @NonNull
  public static ListItemReminderEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_reminder_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReminderEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.alert_group;
      Group alertGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertGroup == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by casting rather than looked up. The cast
      // throws ClassCastException for a non-ConstraintLayout root before the remaining lookups
      // run.
      ConstraintLayout emailLayout = (ConstraintLayout) rootView;

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.txt_reminder;
      TextView txtReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtReminder == null) {
        break missingId;
      }

      id = R.id.txt_reminder_days;
      TextView txtReminderDays = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderDays == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as emailLayout, so both
      // fields refer to the same view.
      return new ListItemReminderEmailBinding((ConstraintLayout) rootView, alertGroup,
          backgroundView, emailLayout, imgAlert, imgDelete, imgEdit, separator, textAlert,
          txtReminder, txtReminderDays);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
