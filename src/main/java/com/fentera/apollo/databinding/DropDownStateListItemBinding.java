/*
 * Holds the lone TextView that makes up drop_down_state_list_item. rootView and itemState are the
 * same view, and bind simply casts the root instead of searching children.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentera.apollo.R;

public final class DropDownStateListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView itemState;

  public DropDownStateListItemBinding(@NonNull TextView rootView, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownStateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a parent only contributes layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drop_down_state_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownStateListItemBinding bind(@NonNull View rootView) {
    // An explicit null check fails with the message rootView, since there is no child lookup to
    // report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemState = (TextView) rootView;

    return new DropDownStateListItemBinding((TextView) rootView, itemState);
  }
}
