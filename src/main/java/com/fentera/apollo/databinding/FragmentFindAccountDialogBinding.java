/*
 * Inflates the find-account dialog layout and keeps typed references to its root and its child
 * views. Both inflate overloads end in bind, which looks up each required child by id and either
 * builds the holder or throws an exception naming the first id it could not find.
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

public final class FragmentFindAccountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAccountInfo;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView txtDialogTitle;

  public FragmentFindAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAccountInfo, @NonNull ImageView imgCancel,
      @NonNull ConstraintLayout styledDialogCard, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.imgAccountInfo = imgAccountInfo;
    this.imgCancel = imgCancel;
    this.styledDialogCard = styledDialogCard;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so the layout's own root is what gets returned.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // first missing view.
    missingId: {
      id = R.id.img_account_info;
      ImageView imgAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountInfo == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // Not looked up: styledDialogCard is the root itself, the same object as rootView.
      ConstraintLayout styledDialogCard = (ConstraintLayout) rootView;

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new FragmentFindAccountDialogBinding((ConstraintLayout) rootView, imgAccountInfo,
          imgCancel, styledDialogCard, txtDialogTitle);
    }
    // Reached only through a break; the resource name of id makes the message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
