/*
 * Binds the schedule payments screen to a coordinator root, a toolbar, a right-side icon and a
 * nested content binding. The inflate overloads create the tree and call bind. bind checks content
 * first, binds it through CydedexContentSchedulePaymentsBinding, then looks for the icon and the
 * toolbar. The first id not found ends binding with a NullPointerException naming it.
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

/**
 * Binding for cydedex_activity_schedule_payments. It has no heading field; the screen content
 * sits in the nested content binding.
 */
public final class CydedexActivitySchedulePaymentsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Gives typed access to the children of the included content view through that view's own
   * binding class.
   */
  @NonNull
  public final CydedexContentSchedulePaymentsBinding content;

  @NonNull
  public final ImageView llRightIcon;

  @NonNull
  public final Toolbar toolbar;

  public CydedexActivitySchedulePaymentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CydedexContentSchedulePaymentsBinding content, @NonNull ImageView llRightIcon,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.llRightIcon = llRightIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexActivitySchedulePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivitySchedulePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cydedex_activity_schedule_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivitySchedulePaymentsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, and a break from this block lands on the
    // throw with id still naming the view that was missing.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Delegating here means errors inside the included layout come from the nested bind, ahead
      // of any check on llRightIcon or toolbar.
      CydedexContentSchedulePaymentsBinding binding_content = CydedexContentSchedulePaymentsBinding.bind(content);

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

      // Here every lookup has succeeded; the root is cast to CoordinatorLayout and must be one.
      return new CydedexActivitySchedulePaymentsBinding((CoordinatorLayout) rootView,
          binding_content, llRightIcon, toolbar);
    }
    // Builds the exception text from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
