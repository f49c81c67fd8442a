/*
 * Holds typed references to the nine child views of the cydedex_amount_details_list_item layout so
 * callers can set account and amount text without looking up ids each time. Either inflate
 * overload inflates that layout and passes its root to bind, which finds each child by id and
 * builds the instance. bind can also be called directly on a view that is already inflated. All
 * fields are final and set once in the constructor, and getRoot returns the same LinearLayout that
 * bind received.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * This layout represents a view for displaying information and amount of a single account.
 */
public final class CydedexAmountDetailsListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, so it is the view callers
   * add to a parent or list.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCellDueDetails;

  @NonNull
  public final RelativeLayout rlServiceFee;

  @NonNull
  public final CydedexTextView tvAccountNumber;

  @NonNull
  public final CydedexTextView tvAccountType;

  @NonNull
  public final CydedexTextView tvAccountTypeHeading;

  @NonNull
  public final CydedexTextView tvHeading;

  @NonNull
  public final CydedexTextView tvPayAmount;

  @NonNull
  public final CydedexTextView tvServiceFee;

  @NonNull
  public final CydedexTextView tvTotalAmount;

  public CydedexAmountDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCellDueDetails, @NonNull RelativeLayout rlServiceFee,
      @NonNull CydedexTextView tvAccountNumber, @NonNull CydedexTextView tvAccountType,
      @NonNull CydedexTextView tvAccountTypeHeading, @NonNull CydedexTextView tvHeading,
      @NonNull CydedexTextView tvPayAmount, @NonNull CydedexTextView tvServiceFee,
      @NonNull CydedexTextView tvTotalAmount) {
    this.rootView = rootView;
    this.llCellDueDetails = llCellDueDetails;
    this.rlServiceFee = rlServiceFee;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeHeading = tvAccountTypeHeading;
    this.tvHeading = tvHeading;
    this.tvPayAmount = tvPayAmount;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexAmountDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexAmountDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, while a parent, if given, still supplies layout params. When attachToParent is true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.cydedex_amount_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexAmountDetailsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in a fixed order and id is overwritten before each lookup, so the
    // first null breaks out with id holding that view's id, and later views are not checked. For
    // example, if llCellDueDetails is found but rlServiceFee is not, id is R.id.rlServiceFee when
    // control reaches the throw.
    missingId: {
      id = R.id.llCellDueDetails;
      LinearLayout llCellDueDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCellDueDetails == null) {
        break missingId;
      }

      id = R.id.rlServiceFee;
      RelativeLayout rlServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceFee == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      CydedexTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      CydedexTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeHeading;
      CydedexTextView tvAccountTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeHeading == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CydedexTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      CydedexTextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      CydedexTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CydedexTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new CydedexAmountDetailsListItemBinding((LinearLayout) rootView, llCellDueDetails,
          rlServiceFee, tvAccountNumber, tvAccountType, tvAccountTypeHeading, tvHeading,
          tvPayAmount, tvServiceFee, tvTotalAmount);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
