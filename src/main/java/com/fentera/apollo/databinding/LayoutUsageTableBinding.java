/*
 * Binds the usage table layout, whose children are a RecyclerView, two divider views and four
 * included sub-layouts: mpu keys, solar keys, plain headers and headers with solar. bind finds
 * each included root as a plain View and immediately passes it to that sub-binding's own bind, so
 * callers get nested binding objects rather than raw views. A missing outer id produces this
 * class's exception, while a missing id inside an included layout surfaces from the sub-binding's
 * bind instead.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Both header bindings, with and without solar, are held at once, so choosing which one shows is
 * left to callers.
 */
public final class LayoutUsageTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its own getRoot returns the root of the included layout.
   */
  @NonNull
  public final MpuTableKeysBinding mpuTableKeys;

  @NonNull
  public final SolarTableKeysBinding solarKeys;

  @NonNull
  public final View tableDivider;

  @NonNull
  public final View tableLabelDivider;

  @NonNull
  public final LayoutUsageTableHeadersBinding usageTableHeaders;

  @NonNull
  public final LayoutUsageTableHeadersWithSolarBinding usageTableHeadersWithSolar;

  @NonNull
  public final RecyclerView usageTableRecyclerview;

  /**
   * Receives sub-bindings that are already built and does no binding itself.
   */
  public LayoutUsageTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MpuTableKeysBinding mpuTableKeys, @NonNull SolarTableKeysBinding solarKeys,
      @NonNull View tableDivider, @NonNull View tableLabelDivider,
      @NonNull LayoutUsageTableHeadersBinding usageTableHeaders,
      @NonNull LayoutUsageTableHeadersWithSolarBinding usageTableHeadersWithSolar,
      @NonNull RecyclerView usageTableRecyclerview) {
    this.rootView = rootView;
    this.mpuTableKeys = mpuTableKeys;
    this.solarKeys = solarKeys;
    this.tableDivider = tableDivider;
    this.tableLabelDivider = tableLabelDivider;
    this.usageTableHeaders = usageTableHeaders;
    this.usageTableHeadersWithSolar = usageTableHeadersWithSolar;
    this.usageTableRecyclerview = usageTableRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsageTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false and calling addView afterwards keeps the returned root as the table
   * layout itself; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static LayoutUsageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_usage_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsageTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each child is checked, and bound if it is an include, before the next lookup. An included
    // layout with missing children therefore throws from its sub-binding before later outer ids
    // are even checked.
    missingId: {
      id = R.id.mpu_table_keys;
      View mpuTableKeys = ViewBindings.findChildViewById(rootView, id);
      if (mpuTableKeys == null) {
        break missingId;
      }
      // The sub-binding's bind may throw its own NullPointerException naming an id inside the
      // included layout, and that exception propagates out of this method unchanged.
      MpuTableKeysBinding binding_mpuTableKeys = MpuTableKeysBinding.bind(mpuTableKeys);

      id = R.id.solar_keys;
      View solarKeys = ViewBindings.findChildViewById(rootView, id);
      if (solarKeys == null) {
        break missingId;
      }
      SolarTableKeysBinding binding_solarKeys = SolarTableKeysBinding.bind(solarKeys);

      id = R.id.table_divider;
      View tableDivider = ViewBindings.findChildViewById(rootView, id);
      if (tableDivider == null) {
        break missingId;
      }

      id = R.id.table_label_divider;
      View tableLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (tableLabelDivider == null) {
        break missingId;
      }

      id = R.id.usage_table_headers;
      View usageTableHeaders = ViewBindings.findChildViewById(rootView, id);
      if (usageTableHeaders == null) {
        break missingId;
      }
      LayoutUsageTableHeadersBinding binding_usageTableHeaders = LayoutUsageTableHeadersBinding.bind(usageTableHeaders);

      id = R.id.usage_table_headers_with_solar;
      View usageTableHeadersWithSolar = ViewBindings.findChildViewById(rootView, id);
      if (usageTableHeadersWithSolar == null) {
        break missingId;
      }
      LayoutUsageTableHeadersWithSolarBinding binding_usageTableHeadersWithSolar = LayoutUsageTableHeadersWithSolarBinding.bind(usageTableHeadersWithSolar);

      id = R.id.usage_table_recyclerview;
      // The RecyclerView is looked up with its concrete type, so the field can be used as a
      // RecyclerView without a cast.
      RecyclerView usageTableRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (usageTableRecyclerview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has succeeded.
      return new LayoutUsageTableBinding((ConstraintLayout) rootView, binding_mpuTableKeys,
          binding_solarKeys, tableDivider, tableLabelDivider, binding_usageTableHeaders,
          binding_usageTableHeadersWithSolar, usageTableRecyclerview);
    }
    // As with the other children, id still holds the value from the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
