/*
 * Gives typed access to a phone number row whose root is a ConstraintLayout with an arrow image,
 * three text views and a separator view. Inflating ends in bind, which looks up the children in
 * order. The root itself fills the phoneNumberLayout slot as well as rootView. A missing child
 * ends binding with a NullPointerException naming its id.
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

public final class ListItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Holds the same object as rootView, so a change made through either field affects the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPrimaryPhone;

  @NonNull
  public final View viewEmailSeparator;

  public ListItemPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextView txtNickname, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtPrimaryPhone, @NonNull View viewEmailSeparator) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.phoneNumberLayout = phoneNumberLayout;
    this.txtNickname = txtNickname;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPrimaryPhone = txtPrimaryPhone;
    this.viewEmailSeparator = viewEmailSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhoneNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block names whichever child was
    // absent.
    int id;
    // The first null lookup breaks out of this block, and the remaining lookups are skipped.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The root view itself is the phone number layout.
      ConstraintLayout phoneNumberLayout = (ConstraintLayout) rootView;

      // By this point rootView has already been cast. A root that is not a ConstraintLayout fails
      // with ClassCastException before txt_nickname is looked up, while a missing img_arrow would
      // end earlier, in the NullPointerException below.
      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_primary_phone;
      TextView txtPrimaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryPhone == null) {
        break missingId;
      }

      id = R.id.view_email_separator;
      View viewEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailSeparator == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as phoneNumberLayout, so
      // both fields refer to the same view.
      return new ListItemPhoneNumberBinding((ConstraintLayout) rootView, imgArrow,
          phoneNumberLayout, txtNickname, txtPhoneNumber, txtPrimaryPhone, viewEmailSeparator);
    }
    // Converts the failing id into its resource name for the exception message. Only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
