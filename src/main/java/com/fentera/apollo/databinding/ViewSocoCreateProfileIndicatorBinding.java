/*
 * Binds a LinearLayout holding six plain View children used as indicators, and exposes each one as
 * its own numbered field. inflate builds the layout and passes it to bind. bind checks the six IDs
 * in order from 1 to 6 and returns a binding only when all of them are found. The fields are typed
 * as View, so any widget type carrying these IDs binds without a narrowing cast.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ViewSocoCreateProfileIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Numbered 1 to 6 to match the IDs view_profile_indicator1 to view_profile_indicator6. Nothing
   * here groups them into an array, so code that picks an indicator by index must map the number
   * to a field itself.
   */
  @NonNull
  public final View viewProfileIndicator1;

  @NonNull
  public final View viewProfileIndicator2;

  @NonNull
  public final View viewProfileIndicator3;

  @NonNull
  public final View viewProfileIndicator4;

  @NonNull
  public final View viewProfileIndicator5;

  @NonNull
  public final View viewProfileIndicator6;

  public ViewSocoCreateProfileIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull View viewProfileIndicator1, @NonNull View viewProfileIndicator2,
      @NonNull View viewProfileIndicator3, @NonNull View viewProfileIndicator4,
      @NonNull View viewProfileIndicator5, @NonNull View viewProfileIndicator6) {
    this.rootView = rootView;
    this.viewProfileIndicator1 = viewProfileIndicator1;
    this.viewProfileIndicator2 = viewProfileIndicator2;
    this.viewProfileIndicator3 = viewProfileIndicator3;
    this.viewProfileIndicator4 = viewProfileIndicator4;
    this.viewProfileIndicator5 = viewProfileIndicator5;
    this.viewProfileIndicator6 = viewProfileIndicator6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocoCreateProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ViewSocoCreateProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_soco_create_profile_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocoCreateProfileIndicatorBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the thrown message names the first absent indicator.
    int id;
    // Order matters for the message: if indicators 3 and 5 are both missing, the block breaks at
    // 3, the error names view_profile_indicator3, and indicators 4 to 6 are never looked up.
    missingId: {
      id = R.id.view_profile_indicator1;
      View viewProfileIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileIndicator1 == null) {
        break missingId;
      }

      id = R.id.view_profile_indicator2;
      View viewProfileIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_profile_indicator3;
      View viewProfileIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_profile_indicator4;
      View viewProfileIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileIndicator4 == null) {
        break missingId;
      }

      id = R.id.view_profile_indicator5;
      View viewProfileIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileIndicator5 == null) {
        break missingId;
      }

      id = R.id.view_profile_indicator6;
      View viewProfileIndicator6 = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileIndicator6 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though all
      // six children were found.
      return new ViewSocoCreateProfileIndicatorBinding((LinearLayout) rootView,
          viewProfileIndicator1, viewProfileIndicator2, viewProfileIndicator3,
          viewProfileIndicator4, viewProfileIndicator5, viewProfileIndicator6);
    }
    // Reached only through a break, so id is one of the six indicator IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
