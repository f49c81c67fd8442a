/*
 * Wraps a layout whose root is a FrameLayout holding one TextView, found by the platform's title
 * id, so callers reach that text without their own lookups. Both inflate overloads end in bind,
 * which does the lookup and builds the instance. The constructor only stores what it is given.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ListItemLinkMenuButtonDestructiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title;

  public ListItemLinkMenuButtonDestructiveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkMenuButtonDestructiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkMenuButtonDestructiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_link_menu_button_destructive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkMenuButtonDestructiveBinding bind(@NonNull View rootView) {
    // A null result means the layout has no child with the title id. The exception message then
    // names that id.
    TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view handed to bind is not a FrameLayout.
    return new ListItemLinkMenuButtonDestructiveBinding((FrameLayout) rootView, title);
  }
}
