/*
 * Binds the views of activity_switch_paperless_bill_delivery under a LinearLayout root: a
 * FrameLayout, a SoCoToolbar and an included layout wrapped in SelectedAccountLayoutBinding. Both
 * inflate overloads end in bind. bind finds the ids in order and converts the included layout to
 * its binding as soon as it is found. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivitySwitchPaperlessBillDeliveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the included layout as its nested binding, so its inner views are reached through this
   * field instead of being listed here.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final SoCoToolbar toolbar;

  public ActivitySwitchPaperlessBillDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.selectedAccountLayout = selectedAccountLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchPaperlessBillDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchPaperlessBillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attach stays false, so root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_switch_paperless_bill_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchPaperlessBillDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // Wraps the included root in its binding type before the toolbar lookup; if the toolbar is
      // then missing, this binding is dropped when the exception below is thrown.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the field type
      // and getRoot.
      return new ActivitySwitchPaperlessBillDeliveryBinding((LinearLayout) rootView, container,
          binding_selectedAccountLayout, toolbar);
    }
    // id is the last value assigned, so it names the lookup that failed, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
