/*
 * Binds the account lock dialog layout: a close button, clickable text, title, body text and top
 * icon inside a ConstraintLayout root. inflate creates the views and passes them to bind, which
 * finds each child by id and stops at the first one absent. The root is exposed twice, as rootView
 * and as logInFailedFrameContainer, so both fields refer to one object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentAccountLockDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView clickableText;

  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  public FragmentAccountLockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull TextView clickableText,
      @NonNull ConstraintLayout logInFailedFrameContainer, @NonNull TextView styledDialogText,
      @NonNull TextView styledDialogTitle, @NonNull ImageView styledDialogTopIcon) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.clickableText = clickableText;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.styledDialogText = styledDialogText;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_account_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLockDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it pointing at the child that was not found;
    // for example, a layout without styled_dialog_title finds the close button, clickable text and
    // styled_dialog_text, then breaks with id equal to R.id.styled_dialog_title.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.clickable_text;
      TextView clickableText = ViewBindings.findChildViewById(rootView, id);
      if (clickableText == null) {
        break missingId;
      }

      // No lookup is made for the container: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first two children were found.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.styled_dialog_text;
      TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogText == null) {
        break missingId;
      }

      id = R.id.styled_dialog_title;
      TextView styledDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTitle == null) {
        break missingId;
      }

      id = R.id.styled_dialog_top_icon;
      ImageView styledDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTopIcon == null) {
        break missingId;
      }

      return new FragmentAccountLockDialogBinding((ConstraintLayout) rootView, buttonClose,
          clickableText, logInFailedFrameContainer, styledDialogText, styledDialogTitle,
          styledDialogTopIcon);
    }
    // The missing id is turned into its package:type/entry name, so the styled_dialog_title case
    // ends its message with id/styled_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
