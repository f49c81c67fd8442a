/*
 * Turns the card-details screen layout into a typed binding. The inflate overloads produce the
 * root and delegate to bind. bind requires the delete icon, the content area (wrapped by its own
 * binding), the right icon, the toolbar and the heading, checked in that order. The first absent
 * id ends the walk with a NullPointerException naming it. The root CoordinatorLayout is reused as
 * coordinateViewCardDetails.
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
 * Binds R.layout.cydedex_activity_card_details. The root must be a CoordinatorLayout, and the
 * content area is wrapped in a nested binding.
 */
public final class CydedexActivityCardDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView IvDeleteIcon;

  @NonNull
  public final CydedexContentCardDetailsBinding content;

  /**
   * Not a separate view: bind assigns the root itself here, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout coordinateViewCardDetails;

  @NonNull
  public final ImageView llRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CydedexTextView tvCardDetailsHeading;

  public CydedexActivityCardDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView IvDeleteIcon, @NonNull CydedexContentCardDetailsBinding content,
      @NonNull CoordinatorLayout coordinateViewCardDetails, @NonNull ImageView llRightIcon,
      @NonNull Toolbar toolbar, @NonNull CydedexTextView tvCardDetailsHeading) {
    this.rootView = rootView;
    this.IvDeleteIcon = IvDeleteIcon;
    this.content = content;
    this.coordinateViewCardDetails = coordinateViewCardDetails;
    this.llRightIcon = llRightIcon;
    this.toolbar = toolbar;
    this.tvCardDetailsHeading = tvCardDetailsHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is a free-standing tree whose root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs.
    // Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.cydedex_activity_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that just failed. For example, if the delete icon
    // and content are found but llRightIcon is not, the message names llRightIcon.
    missingId: {
      id = R.id.IvDeleteIcon;
      ImageView IvDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (IvDeleteIcon == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind validates the content area's own views and throws its own exception if one
      // is missing. It runs before the later ids here are checked.
      CydedexContentCardDetailsBinding binding_content = CydedexContentCardDetailsBinding.bind(content);

      // The coordinator is the root itself. The cast replaces a lookup that would skip the root,
      // and it throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinateViewCardDetails = (CoordinatorLayout) rootView;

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

      id = R.id.tvCardDetailsHeading;
      CydedexTextView tvCardDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetailsHeading == null) {
        break missingId;
      }

      return new CydedexActivityCardDetailsBinding((CoordinatorLayout) rootView, IvDeleteIcon,
          binding_content, coordinateViewCardDetails, llRightIcon, toolbar, tvCardDetailsHeading);
    }
    // getResourceName converts the numeric id left by the failed lookup into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
