/*
 * Binds the support layout (R.layout.fragment_soco_support), a NestedScrollView holding one
 * RecyclerView, using the same inflate-then-bind flow as the other bindings. bind looks up
 * recycler_view_support and throws a NullPointerException naming it if it is absent.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentSocoSupportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is the only child looked up. The binding sets no adapter or layout manager on it, so
   * filling the list is up to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewSupport;

  public FragmentSocoSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewSupport) {
    this.rootView = rootView;
    this.recyclerViewSupport = recyclerViewSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocoSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocoSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soco_support, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocoSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_support;
      RecyclerView recyclerViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSupport == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type shows up as ClassCastException
      // only when the RecyclerView exists.
      return new FragmentSocoSupportBinding((NestedScrollView) rootView, recyclerViewSupport);
    }
    // E.g. "com.fentera.apollo:id/recycler_view_support".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
