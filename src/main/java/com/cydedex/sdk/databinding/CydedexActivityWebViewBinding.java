/*
 * Binds the web view screen: a coordinator root, a toolbar with an icon and a heading text, and a
 * nested binding for the included content. Both inflate overloads create the tree and call bind.
 * bind resolves content first, hands it to CydedexContentWebViewBinding.bind, then looks up
 * llRightIcon, toolbar and tvWebViewHeading in that order. The first id that cannot be found stops
 * binding with a NullPointerException naming that id.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;

/**
 * Binding for cydedex_activity_web_view. rootView and webViewParentLayout refer to the same root
 * object.
 */
public final class CydedexActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed wrapper over the included content view, built by that layout's own bind.
   */
  @NonNull
  public final CydedexContentWebViewBinding content;

  @NonNull
  public final ImageView llRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWebViewHeading;

  /**
   * Filled by casting the root, not by an id lookup, so it can never be the cause of a missing-id
   * error.
   */
  @NonNull
  public final CoordinatorLayout webViewParentLayout;

  public CydedexActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CydedexContentWebViewBinding content, @NonNull ImageView llRightIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvWebViewHeading,
      @NonNull CoordinatorLayout webViewParentLayout) {
    this.rootView = rootView;
    this.content = content;
    this.llRightIcon = llRightIcon;
    this.toolbar = toolbar;
    this.tvWebViewHeading = tvWebViewHeading;
    this.webViewParentLayout = webViewParentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets that container's layout params, then added by hand
    // only if attachToParent is true; parent must not be null in that case.
    View root = inflater.inflate(R.layout.cydedex_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the throw after the block, with id left on the view
    // that was not found.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding the included content comes before the other lookups, so an id missing inside that
      // layout is reported by the nested binding's exception first.
      CydedexContentWebViewBinding binding_content = CydedexContentWebViewBinding.bind(content);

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

      // This is the last id lookup; for example, a layout that has the icon and toolbar but no
      // tvWebViewHeading ends with an error naming tvWebViewHeading.
      id = R.id.tvWebViewHeading;
      TextView tvWebViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewHeading == null) {
        break missingId;
      }

      // This cast happens after all the lookups, so a root of the wrong class throws
      // ClassCastException only once every id has been found.
      CoordinatorLayout webViewParentLayout = (CoordinatorLayout) rootView;

      return new CydedexActivityWebViewBinding((CoordinatorLayout) rootView, binding_content,
          llRightIcon, toolbar, tvWebViewHeading, webViewParentLayout);
    }
    // The resource name of the id that failed becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
