/*
 * Holds the R.layout.fragment_placeholder_redirect view tree: a LinearLayoutCompat root and six
 * typed child views, each stored once in a final field. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and always finishes by calling bind. bind looks up the
 * six children in a fixed order and builds the object only when all of them exist. If any is
 * missing, it throws an exception that names the first missing id.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPlaceholderRedirectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgInfoUnsupportedAccount;

  /**
   * Declared as CardView, so the view found under placeholder_card_unsupported_account must be a
   * CardView or a subclass of it.
   */
  @NonNull
  public final CardView placeholderCardUnsupportedAccount;

  @NonNull
  public final Space spaceWithButtonView;

  @NonNull
  public final TextView unsupportedAccountRedirectHelper;

  @NonNull
  public final TextView unsupportedAccountTitle;

  /**
   * Each argument is kept by reference, so reading a field gives the same view object that is in
   * the inflated tree.
   */
  public FragmentPlaceholderRedirectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnContinue, @NonNull ImageView imgInfoUnsupportedAccount,
      @NonNull CardView placeholderCardUnsupportedAccount, @NonNull Space spaceWithButtonView,
      @NonNull TextView unsupportedAccountRedirectHelper,
      @NonNull TextView unsupportedAccountTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgInfoUnsupportedAccount = imgInfoUnsupportedAccount;
    this.placeholderCardUnsupportedAccount = placeholderCardUnsupportedAccount;
    this.spaceWithButtonView = spaceWithButtonView;
    this.unsupportedAccountRedirectHelper = unsupportedAccountRedirectHelper;
    this.unsupportedAccountTitle = unsupportedAccountTitle;
  }

  /**
   * The return type is narrowed to LinearLayoutCompat, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceholderRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The returned root is detached, and the caller
    // must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceholderRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the parent only supplies layout params.
    // Adding the view is done separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_placeholder_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceholderRedirectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, btn_continue first and unsupported_account_title last, so
    // only the first missing view is reported. If both btn_continue and the title are absent, the
    // message names btn_continue, because the break happens before the later lookup runs.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_info_unsupported_account;
      ImageView imgInfoUnsupportedAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoUnsupportedAccount == null) {
        break missingId;
      }

      id = R.id.placeholder_card_unsupported_account;
      CardView placeholderCardUnsupportedAccount = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCardUnsupportedAccount == null) {
        break missingId;
      }

      id = R.id.space_with_button_view;
      Space spaceWithButtonView = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithButtonView == null) {
        break missingId;
      }

      id = R.id.unsupported_account_redirect_helper;
      TextView unsupportedAccountRedirectHelper = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedAccountRedirectHelper == null) {
        break missingId;
      }

      id = R.id.unsupported_account_title;
      TextView unsupportedAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedAccountTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six children have been found. A root
      // of another type throws ClassCastException instead of the missing-view error.
      return new FragmentPlaceholderRedirectBinding((LinearLayoutCompat) rootView, btnContinue,
          imgInfoUnsupportedAccount, placeholderCardUnsupportedAccount, spaceWithButtonView,
          unsupportedAccountRedirectHelper, unsupportedAccountTitle);
    }
    // Reached only through a break, so id is always one of the six ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
