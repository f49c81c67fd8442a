/*
 * Binds the home screen layout, whose root is a NestedScrollView. It exposes the background image,
 * the date and greeting texts, a default bill-details container and three included sub-layouts.
 * For each included layout, bind finds the include's root by id and passes it to that layout's own
 * binding class, so the field holds a nested binding rather than a view. As in the other bindings,
 * lookups run in a fixed order, and the first missing id ends bind with a NullPointerException
 * naming it.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout billDetailsDefaultGroup;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Holds the binding built from the view with id layout_home, not that view itself.
   */
  @NonNull
  public final LayoutHomeBinding layoutHome;

  @NonNull
  public final LayoutNoAccountHomeBinding layoutNoAccountHome;

  @NonNull
  public final LayoutHomePrepayBinding layoutPrepay;

  @NonNull
  public final TextView txtCurrentDate;

  @NonNull
  public final TextView txtGreetingsMsg;

  public FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout billDetailsDefaultGroup, @NonNull ImageView imgBackground,
      @NonNull LayoutHomeBinding layoutHome,
      @NonNull LayoutNoAccountHomeBinding layoutNoAccountHome,
      @NonNull LayoutHomePrepayBinding layoutPrepay, @NonNull TextView txtCurrentDate,
      @NonNull TextView txtGreetingsMsg) {
    this.rootView = rootView;
    this.billDetailsDefaultGroup = billDetailsDefaultGroup;
    this.imgBackground = imgBackground;
    this.layoutHome = layoutHome;
    this.layoutNoAccountHome = layoutNoAccountHome;
    this.layoutPrepay = layoutPrepay;
    this.txtCurrentDate = txtCurrentDate;
    this.txtGreetingsMsg = txtGreetingsMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the scroll view root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bill_details_default_group;
      ConstraintLayout billDetailsDefaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsDefaultGroup == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layout_home;
      // Looked up as a plain View because only the nested bind call needs its concrete type.
      View layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces before
      // txt_current_date and txt_greetings_msg are checked.
      LayoutHomeBinding binding_layoutHome = LayoutHomeBinding.bind(layoutHome);

      id = R.id.layout_no_account_home;
      View layoutNoAccountHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAccountHome == null) {
        break missingId;
      }
      LayoutNoAccountHomeBinding binding_layoutNoAccountHome = LayoutNoAccountHomeBinding.bind(layoutNoAccountHome);

      id = R.id.layout_prepay;
      View layoutPrepay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepay == null) {
        break missingId;
      }
      // The field is named layoutPrepay, but its binding type is LayoutHomePrepayBinding, found
      // through id layout_prepay.
      LayoutHomePrepayBinding binding_layoutPrepay = LayoutHomePrepayBinding.bind(layoutPrepay);

      id = R.id.txt_current_date;
      TextView txtCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDate == null) {
        break missingId;
      }

      id = R.id.txt_greetings_msg;
      TextView txtGreetingsMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingsMsg == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. A different root type throws ClassCastException
      // only after all the lookups have passed.
      return new FragmentHomeBinding((NestedScrollView) rootView, billDetailsDefaultGroup,
          imgBackground, binding_layoutHome, binding_layoutNoAccountHome, binding_layoutPrepay,
          txtCurrentDate, txtGreetingsMsg);
    }
    // Names the first absent id. For example, if layout_no_account_home is missing, the message
    // names it, and layout_prepay is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
