/*
 * Gives typed access to a notice dialog's card container, top icon, title, subtitle, body text and
 * positive button, all from do_not_close_notice_dialog. inflate builds the layout, adds it to a
 * parent only when asked, then delegates to bind. bind resolves the six children in a fixed order
 * and constructs the holder only when every one is found. The binding keeps view references and no
 * other state.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class DoNotCloseNoticeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The card is a LinearLayout below the ConstraintLayout root. The other lookups start from the
   * root's children and descend, so those views can sit inside this card at any depth.
   */
  @NonNull
  public final LinearLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogSubTitle;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  /**
   * Declared as Button, so the matching layout view must be a Button or subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button styledPositiveButton;

  public DoNotCloseNoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout styledDialogCard, @NonNull TextView styledDialogSubTitle,
      @NonNull TextView styledDialogText, @NonNull TextView styledDialogTitle,
      @NonNull ImageView styledDialogTopIcon, @NonNull Button styledPositiveButton) {
    this.rootView = rootView;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogSubTitle = styledDialogSubTitle;
    this.styledDialogText = styledDialogText;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.styledPositiveButton = styledPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoNotCloseNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoNotCloseNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params without adding the view, so a caller
    // that passes attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.do_not_close_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoNotCloseNoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its id in id before a possible break. If styled_dialog_title is absent,
    // for instance, the exception names that id and the later icon and button lookups never run.
    missingId: {
      id = R.id.styled_dialog_card;
      LinearLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.styled_dialog_sub_title;
      TextView styledDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogSubTitle == null) {
        break missingId;
      }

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

      id = R.id.styled_positive_button;
      Button styledPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (styledPositiveButton == null) {
        break missingId;
      }

      // The holder is built only after all six lookups succeed, and the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DoNotCloseNoticeDialogBinding((ConstraintLayout) rootView, styledDialogCard,
          styledDialogSubTitle, styledDialogText, styledDialogTitle, styledDialogTopIcon,
          styledPositiveButton);
    }
    // The stored id becomes its package:type/entry name, so the message identifies exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
