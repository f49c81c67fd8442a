/*
 * Gives the payment-arrangements screen typed access to its views. An inflate overload inflates
 * the layout resource, optionally attaches it, and passes the root to bind, which finds five
 * required children by id and hands them to the constructor. Two of them, the placeholder and the
 * selected-account section, are included layouts and are exposed as their own binding objects. Any
 * missing child ends bind with an exception naming it.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityPaymentArrangementsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A binding over the included placeholder view, built by that binding's own bind, rather than
   * the raw view.
   */
  @NonNull
  public final ActivityPlaceholderBinding placeHolder;

  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivityPaymentArrangementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerList, @NonNull FrameLayout fragmentContainer,
      @NonNull ActivityPlaceholderBinding placeHolder,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.fragmentContainer = fragmentContainer;
    this.placeHolder = placeHolder;
    this.selectedAccountLayout = selectedAccountLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentArrangementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentArrangementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. attachToParent true then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_payment_arrangements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentArrangementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries id, still set to the failed lookup, to the throw below. With banner_list
    // present but place_holder absent, id stops at R.id.place_holder, so the message names it, and
    // selected_account_layout and toolbar are never looked up.
    missingId: {
      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.place_holder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }
      // ActivityPlaceholderBinding.bind runs its own lookups inside the placeholder view and may
      // throw before the remaining lookups here.
      ActivityPlaceholderBinding binding_placeHolder = ActivityPlaceholderBinding.bind(placeHolder);

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityPaymentArrangementsBinding((ConstraintLayout) rootView, bannerList,
          fragmentContainer, binding_placeHolder, binding_selectedAccountLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
