/*
 * Wraps the item_bill_terms_condition layout, whose root is a SquareCardView. It exposes no child
 * views, so binding needs no id lookups, and the inflate methods simply pass the inflated root to
 * bind.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class ItemBillTermsConditionBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public ItemBillTermsConditionBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTermsConditionBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check takes the place of the missing-id path. A null
    // root is reported here, and the only other failure is the SquareCardView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBillTermsConditionBinding((SquareCardView) rootView);
  }
}
