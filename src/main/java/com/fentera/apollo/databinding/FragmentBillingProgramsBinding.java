/*
 * Binds the fragment_billing_programs layout, whose only required child is the RecyclerView
 * rv_billing_options beneath a ConstraintLayout root. inflate creates the tree with attachToRoot
 * false, optionally adds it to the parent, and passes it to bind. bind throws a
 * NullPointerException naming rv_billing_options if that view is absent; otherwise it casts the
 * root and builds the binding.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentBillingProgramsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBillingOptions;

  public FragmentBillingProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBillingOptions) {
    this.rootView = rootView;
    this.rvBillingOptions = rvBillingOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBillingProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingProgramsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_billing_options;
      RecyclerView rvBillingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvBillingOptions == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the
      // RecyclerView lookup has already passed.
      return new FragmentBillingProgramsBinding((ConstraintLayout) rootView, rvBillingOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
