/*
 * Inflates the flat-bill terms layout, whose root is a NestedScrollView holding a RecyclerView,
 * and keeps typed references to both. The inflate overloads feed bind, which finds the list by id
 * or throws an exception naming it if it is absent.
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

public final class FragmentFlatBillTermsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewTerms;

  public FragmentFlatBillTermsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewTerms) {
    this.rootView = rootView;
    this.recyclerViewTerms = recyclerViewTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlatBillTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlatBillTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind gets the scroll view itself and not parent.
    View root = inflater.inflate(R.layout.fragment_flat_bill_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlatBillTermsBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure here reports recycler_view_terms.
    missingId: {
      id = R.id.recycler_view_terms;
      RecyclerView recyclerViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise it throws a
      // ClassCastException.
      return new FragmentFlatBillTermsBinding((NestedScrollView) rootView, recyclerViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
