/*
 * Builds typed access to the bank-account-detail screen. The inflate overloads inflate the layout
 * and hand the root to bind. bind checks for the content area and wraps it in its own binding,
 * then checks the right icon, the toolbar and the heading. It either returns one object holding
 * all of them or throws for the first absent id. The root appears twice in the result, as rootView
 * and as coordinateViewBankDetails.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Binds R.layout.cydedex_activity_bank_account_detail. The root must be a CoordinatorLayout, and
 * the content area is wrapped in its own nested binding.
 */
public final class CydedexActivityBankAccountDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CydedexContentBankAccountDetailBinding contentDetails;

  /**
   * This is the same object as rootView. bind sets it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinateViewBankDetails;

  @NonNull
  public final ImageView llRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CydedexTextView tvAccountDetailsHeading;

  public CydedexActivityBankAccountDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CydedexContentBankAccountDetailBinding contentDetails,
      @NonNull CoordinatorLayout coordinateViewBankDetails, @NonNull ImageView llRightIcon,
      @NonNull Toolbar toolbar, @NonNull CydedexTextView tvAccountDetailsHeading) {
    this.rootView = rootView;
    this.contentDetails = contentDetails;
    this.coordinateViewBankDetails = coordinateViewBankDetails;
    this.llRightIcon = llRightIcon;
    this.toolbar = toolbar;
    this.tvAccountDetailsHeading = tvAccountDetailsHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexActivityBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.cydedex_activity_bank_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityBankAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentDetails;
      // findChildViewById searches below the root and skips the root itself. The content area is
      // kept as a plain View because its fields come from the nested binding.
      View contentDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentDetails == null) {
        break missingId;
      }
      // The nested bind runs before the icon, toolbar and heading are checked. If the content area
      // lacks one of its own views, that nested exception surfaces first, even when later views
      // here are missing too.
      CydedexContentBankAccountDetailBinding binding_contentDetails = CydedexContentBankAccountDetailBinding.bind(contentDetails);

      // The coordinator is the root itself, so it is taken by casting rather than by lookup, which
      // would skip the root. A root of another type throws ClassCastException at this point.
      CoordinatorLayout coordinateViewBankDetails = (CoordinatorLayout) rootView;

      id = R.id.llRightIcon;
      ImageView llRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (llRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountDetailsHeading;
      CydedexTextView tvAccountDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetailsHeading == null) {
        break missingId;
      }

      return new CydedexActivityBankAccountDetailBinding((CoordinatorLayout) rootView,
          binding_contentDetails, coordinateViewBankDetails, llRightIcon, toolbar,
          tvAccountDetailsHeading);
    }
    // getResourceName turns the stored numeric id into its resource name for the message. The id
    // is always the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
