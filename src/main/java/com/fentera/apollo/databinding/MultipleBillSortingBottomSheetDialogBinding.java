/*
 * Binds the bill-sorting bottom sheet layout, exposing its sort button, cancel image, three group
 * labels and seven option text views as typed fields. inflate inflates
 * R.layout.multiple_bill_sorting_bottom_sheet_dialog detached, optionally adds it to the parent,
 * and passes the root to bind. bind checks twelve child IDs in a fixed order and, only when all
 * are found, casts the root to ConstraintLayout and builds the binding; otherwise it throws naming
 * the first absent ID. Unlike the other bindings here, this one has no separate field aliasing the
 * root.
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

/**
 * All thirteen fields are final and filled once by the constructor, so they keep referring to the
 * views found when bind ran.
 */
public final class MultipleBillSortingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView labelDuedate;

  @NonNull
  public final TextView labelNickname;

  @NonNull
  public final TextView labelTotaldue;

  @NonNull
  public final TextView textviewHighToLow;

  @NonNull
  public final TextView textviewLowToHigh;

  @NonNull
  public final TextView textviewMostRecent;

  @NonNull
  public final TextView textviewNicknameAToZ;

  @NonNull
  public final TextView textviewNicknameZToA;

  @NonNull
  public final TextView textviewOldest;

  @NonNull
  public final TextView textviewSortByTitle;

  /**
   * Stores each view without checking it; only bind confirms that every view was actually found.
   */
  public MultipleBillSortingBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSort, @NonNull ImageView imgCancel, @NonNull TextView labelDuedate,
      @NonNull TextView labelNickname, @NonNull TextView labelTotaldue,
      @NonNull TextView textviewHighToLow, @NonNull TextView textviewLowToHigh,
      @NonNull TextView textviewMostRecent, @NonNull TextView textviewNicknameAToZ,
      @NonNull TextView textviewNicknameZToA, @NonNull TextView textviewOldest,
      @NonNull TextView textviewSortByTitle) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.imgCancel = imgCancel;
    this.labelDuedate = labelDuedate;
    this.labelNickname = labelNickname;
    this.labelTotaldue = labelTotaldue;
    this.textviewHighToLow = textviewHighToLow;
    this.textviewLowToHigh = textviewLowToHigh;
    this.textviewMostRecent = textviewMostRecent;
    this.textviewNicknameAToZ = textviewNicknameAToZ;
    this.textviewNicknameZToA = textviewNicknameZToA;
    this.textviewOldest = textviewOldest;
    this.textviewSortByTitle = textviewSortByTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout root's layout attributes are not applied, and the view is
   * returned unattached for the caller to place.
   */
  @NonNull
  public static MultipleBillSortingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleBillSortingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the layout root as the result, and the parent only shapes
    // its layout params. The parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.multiple_bill_sorting_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all twelve IDs; a view from
   * another layout stops at its first absent ID.
   */
  @NonNull
  public static MultipleBillSortingBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every failed check leaves its ID in id and exits the block. For example, if the button,
    // cancel image and due-date label exist but label_nickname does not, the message names
    // label_nickname even when later views are absent too.
    missingId: {
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The three label lookups come before the seven option views, so a missing label is reported
      // ahead of any missing option.
      id = R.id.label_duedate;
      TextView labelDuedate = ViewBindings.findChildViewById(rootView, id);
      if (labelDuedate == null) {
        break missingId;
      }

      id = R.id.label_nickname;
      TextView labelNickname = ViewBindings.findChildViewById(rootView, id);
      if (labelNickname == null) {
        break missingId;
      }

      id = R.id.label_totaldue;
      TextView labelTotaldue = ViewBindings.findChildViewById(rootView, id);
      if (labelTotaldue == null) {
        break missingId;
      }

      // The option views are checked in the order high-to-low, low-to-high, most recent, nickname
      // A to Z, nickname Z to A, oldest, then the title.
      id = R.id.textview_high_to_low;
      TextView textviewHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (textviewHighToLow == null) {
        break missingId;
      }

      id = R.id.textview_low_to_high;
      TextView textviewLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (textviewLowToHigh == null) {
        break missingId;
      }

      id = R.id.textview_most_recent;
      TextView textviewMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (textviewMostRecent == null) {
        break missingId;
      }

      id = R.id.textview_nickname_a_to_z;
      TextView textviewNicknameAToZ = ViewBindings.findChildViewById(rootView, id);
      if (textviewNicknameAToZ == null) {
        break missingId;
      }

      id = R.id.textview_nickname_z_to_a;
      TextView textviewNicknameZToA = ViewBindings.findChildViewById(rootView, id);
      if (textviewNicknameZToA == null) {
        break missingId;
      }

      id = R.id.textview_oldest;
      TextView textviewOldest = ViewBindings.findChildViewById(rootView, id);
      if (textviewOldest == null) {
        break missingId;
      }

      id = R.id.textview_sort_by_title;
      TextView textviewSortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSortByTitle == null) {
        break missingId;
      }

      // The cast happens only here, after all twelve lookups, so a root that is not a
      // ConstraintLayout gets past every check and then fails with ClassCastException.
      return new MultipleBillSortingBottomSheetDialogBinding((ConstraintLayout) rootView, buttonSort,
          imgCancel, labelDuedate, labelNickname, labelTotaldue, textviewHighToLow, textviewLowToHigh,
          textviewMostRecent, textviewNicknameAToZ, textviewNicknameZToA, textviewOldest,
          textviewSortByTitle);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures that neither inflate form nor bind returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
