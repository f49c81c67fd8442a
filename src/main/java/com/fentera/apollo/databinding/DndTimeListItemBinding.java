/*
 * Holds the single TextView that forms the whole dnd_time_list_item layout. rootView and dndTime
 * point at the same view, so bind only casts and has nothing to search for.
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

public final class DndTimeListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dndTime;

  public DndTimeListItemBinding(@NonNull TextView rootView, @NonNull TextView dndTime) {
    this.rootView = rootView;
    this.dndTime = dndTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DndTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DndTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dnd_time_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DndTimeListItemBinding bind(@NonNull View rootView) {
    // With no children to look up, an explicit null check takes the place of the missing-id path
    // and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView dndTime = (TextView) rootView;

    return new DndTimeListItemBinding((TextView) rootView, dndTime);
  }
}
