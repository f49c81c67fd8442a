/*
 * Binds the total amount details screen to a coordinator root, a toolbar, a right-side icon and
 * the binding of its included content. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves content first, hands it to CydedexContentTotalAmountDetailsBinding.bind,
 * then finds llRightIcon and toolbar in that order. The first view that cannot be found stops
 * binding with an exception naming its id.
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
 * Binding for cydedex_activity_total_amount_details. It has the same shape as the schedule
 * payments binding but a different layout and nested content type.
 */
public final class CydedexActivityTotalAmountDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding for the included content layout; its own fields give the children of that
   * block.
   */
  @NonNull
  public final CydedexContentTotalAmountDetailsBinding content;

  @NonNull
  public final ImageView llRightIcon;

  @NonNull
  public final Toolbar toolbar;

  public CydedexActivityTotalAmountDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CydedexContentTotalAmountDetailsBinding content, @NonNull ImageView llRightIcon,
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
  public static CydedexActivityTotalAmountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityTotalAmountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; addView attaches it
    // afterwards on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cydedex_activity_total_amount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityTotalAmountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, and id then still holds the id that
    // could not be found.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content binding is created before llRightIcon and toolbar are checked, so a missing id
      // inside the included layout throws from that nested bind first.
      CydedexContentTotalAmountDetailsBinding binding_content = CydedexContentTotalAmountDetailsBinding.bind(content);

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

      // Every lookup above has succeeded by this point; only the cast of the root to
      // CoordinatorLayout remains unchecked.
      return new CydedexActivityTotalAmountDetailsBinding((CoordinatorLayout) rootView,
          binding_content, llRightIcon, toolbar);
    }
    // Uses the resource name of the failed id in the exception message, so the error shows a
    // readable name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
