/*
 * Binds the add-new-alert button layout to typed fields: a constraint Group, an image, a text view
 * and a plain View under a ConstraintLayout root. inflate builds the layout and hands it to bind.
 * bind resolves all four children by id and fails with the name of the first missing one. The
 * Group is found like any other child, so callers can use it alongside the views it groups.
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

public final class LayoutAddNewAlertButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references. It is not a container, so those views remain direct children of the root.
   */
  @NonNull
  public final Group groupAddNewAlertButton;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final TextView textviewAddNewAlert;

  /**
   * Typed only as View, so any view class under view_add_new_alert satisfies the lookup.
   */
  @NonNull
  public final View viewAddNewAlert;

  public LayoutAddNewAlertButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAddNewAlertButton, @NonNull ImageView imageAdd,
      @NonNull TextView textviewAddNewAlert, @NonNull View viewAddNewAlert) {
    this.rootView = rootView;
    this.groupAddNewAlertButton = groupAddNewAlertButton;
    this.imageAdd = imageAdd;
    this.textviewAddNewAlert = textviewAddNewAlert;
    this.viewAddNewAlert = viewAddNewAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNewAlertButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. Otherwise
   * parent is used only to generate the root's LayoutParams.
   */
  @NonNull
  public static LayoutAddNewAlertButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_new_alert_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNewAlertButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is group, image, text, view. Each step overwrites id first, so a break leaves
    // id on the child that was not found.
    missingId: {
      id = R.id.group_add_new_alert_button;
      Group groupAddNewAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (groupAddNewAlertButton == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.textview_add_new_alert;
      TextView textviewAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddNewAlert == null) {
        break missingId;
      }

      id = R.id.view_add_new_alert;
      View viewAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAddNewAlert == null) {
        break missingId;
      }

      // All four children were found. The root is cast to ConstraintLayout, so a root of another
      // type fails here.
      return new LayoutAddNewAlertButtonBinding((ConstraintLayout) rootView, groupAddNewAlertButton,
          imageAdd, textviewAddNewAlert, viewAddNewAlert);
    }
    // getResourceName maps the int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
