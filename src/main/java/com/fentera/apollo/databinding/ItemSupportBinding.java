/*
 * Binds the support item layout, a ConstraintLayout with three text views, to typed final fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves the children
 * by id in order and throws on the first one missing.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOfficeHour;

  @NonNull
  public final TextView tvOfficeLocation;

  @NonNull
  public final TextView tvSocoPhone;

  public ItemSupportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOfficeHour,
      @NonNull TextView tvOfficeLocation, @NonNull TextView tvSocoPhone) {
    this.rootView = rootView;
    this.tvOfficeHour = tvOfficeHour;
    this.tvOfficeLocation = tvOfficeLocation;
    this.tvSocoPhone = tvSocoPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching it, and then added explicitly only when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order office hour, office location, then phone. When several are missing,
    // the first in this order is the one reported.
    missingId: {
      id = R.id.tv_office_hour;
      TextView tvOfficeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeHour == null) {
        break missingId;
      }

      id = R.id.tv_office_location;
      TextView tvOfficeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeLocation == null) {
        break missingId;
      }

      id = R.id.tv_soco_phone;
      TextView tvSocoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSocoPhone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all three children were found.
      return new ItemSupportBinding((ConstraintLayout) rootView, tvOfficeHour, tvOfficeLocation,
          tvSocoPhone);
    }
    // The failing id is resolved to its resource name so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
