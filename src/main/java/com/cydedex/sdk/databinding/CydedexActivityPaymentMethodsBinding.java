/*
 * Binds the payment methods screen: a coordinator root, a toolbar with an icon and a heading, and
 * an included content block that gets its own binding. Both inflate overloads build the tree and
 * call bind. bind finds the content view first and passes it to
 * CydedexContentPaymentMethodsBinding.bind, then resolves the remaining ids. A missing id makes it
 * throw with that id's name.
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
 * Binding for cydedex_activity_payment_methods. content wraps the included layout in its own
 * binding.
 */
public final class CydedexActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A separate binding over the included content view rather than a plain view, so callers reach
   * the content's children through this field.
   */
  @NonNull
  public final CydedexContentPaymentMethodsBinding content;

  /**
   * The same object as rootView, because bind casts the root for it instead of looking up an id.
   */
  @NonNull
  public final CoordinatorLayout coordinateViewPaymentMethods;

  @NonNull
  public final ImageView llRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CydedexTextView tvHeadingPaymentMethod;

  public CydedexActivityPaymentMethodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CydedexContentPaymentMethodsBinding content,
      @NonNull CoordinatorLayout coordinateViewPaymentMethods, @NonNull ImageView llRightIcon,
      @NonNull Toolbar toolbar, @NonNull CydedexTextView tvHeadingPaymentMethod) {
    this.rootView = rootView;
    this.content = content;
    this.coordinateViewPaymentMethods = coordinateViewPaymentMethods;
    this.llRightIcon = llRightIcon;
    this.toolbar = toolbar;
    this.tvHeadingPaymentMethod = tvHeadingPaymentMethod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and attached only by the explicit
    // addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cydedex_activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups inside this labeled block break out on the first null, leaving id set to the id
    // that failed so the throw below can name it.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. An id missing inside the
      // included layout is therefore reported by that binding's own exception, even if llRightIcon
      // or toolbar is also absent.
      CydedexContentPaymentMethodsBinding binding_content = CydedexContentPaymentMethodsBinding.bind(content);

      // This step never breaks out, since it casts the root itself and no lookup can fail; a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinateViewPaymentMethods = (CoordinatorLayout) rootView;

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

      id = R.id.tvHeadingPaymentMethod;
      CydedexTextView tvHeadingPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPaymentMethod == null) {
        break missingId;
      }

      return new CydedexActivityPaymentMethodsBinding((CoordinatorLayout) rootView,
          binding_content, coordinateViewPaymentMethods, llRightIcon, toolbar,
          tvHeadingPaymentMethod);
    }
    // Reached only through a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
