/*
 * Wraps the inflated fragment_view_bill_insertst layout, whose root is a ConstraintLayout and
 * which has no child views bound, so inflate only inflates and bind only checks and casts the
 * root.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentera.apollo.R;

/**
 * A view binding for the <code>fragment_view_bill_insertst</code> layout.
 */
public final class FragmentViewBillInsertstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentViewBillInsertstBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBillInsertstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBillInsertstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return parent instead of
    // the new root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_view_bill_insertst, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewBillInsertstBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new FragmentViewBillInsertstBinding((ConstraintLayout) rootView);
  }
}
