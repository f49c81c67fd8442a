/*
 * Binds the list_item_email layout, whose root also fills the emailLayout field, to typed fields.
 * inflate creates the tree and hands its root to bind. bind casts the root, then finds the arrow,
 * the address text and the separator by id. It throws a NullPointerException naming the first of
 * these that is absent.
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

public final class ListItemEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the single root view.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtEmailAddress;

  @NonNull
  public final View viewEmailSeparator;

  public ListItemEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailLayout, @NonNull ImageView imgArrow,
      @NonNull TextView txtEmailAddress, @NonNull View viewEmailSeparator) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.imgArrow = imgArrow;
    this.txtEmailAddress = txtEmailAddress;
    this.viewEmailSeparator = viewEmailSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params; it must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout emailLayout = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_email_address;
      TextView txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddress == null) {
        break missingId;
      }

      id = R.id.view_email_separator;
      View viewEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailSeparator == null) {
        break missingId;
      }

      return new ListItemEmailBinding((ConstraintLayout) rootView, emailLayout, imgArrow,
          txtEmailAddress, viewEmailSeparator);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, it holds
    // view_email_separator when only the separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
