/*
 * Gives typed access to the views of the fragment_daily_usage_landscape_table layout. inflate
 * builds the view tree from that resource and passes its root to bind. bind finds each required
 * child by id and packs them into one holder whose fields are all final. Included sub-layouts,
 * such as the header rows, key panels and tooltips, are exposed as their own binding objects
 * rather than as plain views, built by calling their bind on the found child. A missing child
 * stops bind with a NullPointerException naming the first absent id, so a holder is either
 * complete or not created.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentDailyUsageLandscapeTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding, not a View: its root is the child found under incomplete_icon_tool_tip, and the
   * views inside that included layout are reached through its own fields; the other *Binding
   * fields work the same way.
   */
  @NonNull
  public final UsageLandscapeTableIncompletePeriodModalBinding incompleteIconToolTip;

  @NonNull
  public final RelativeLayout incompleteIconWrapper;

  @NonNull
  public final MpuTableKeysLandscapeBinding mpuTableKeysLandscape;

  @NonNull
  public final SolarTableKeysLandscapeBinding solarKeyLandscapes;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View tableLandscapeDivider;

  @NonNull
  public final TextView textviewDisclaimer;

  @NonNull
  public final TextView textviewDisclaimerTitle;

  @NonNull
  public final RelativeLayout tooltipWrapper;

  @NonNull
  public final LayoutUsageTableLandscapeHeadersBinding usageTableLandscapeHeaders;

  @NonNull
  public final RecyclerView usageTableLandscapeRecyclerview;

  @NonNull
  public final LayoutUsageTableLandscapeSolarHeadersBinding usageTableLandscapeSolarHeaders;

  @NonNull
  public final LayoutUsageLandscapeTableTooltipBinding usageTableLandscapeTooltip;

  /**
   * Only stores its arguments, with no lookup or null check, so the non-null guarantee on the
   * fields holds only when the holder comes from bind.
   */
  public FragmentDailyUsageLandscapeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull UsageLandscapeTableIncompletePeriodModalBinding incompleteIconToolTip,
      @NonNull RelativeLayout incompleteIconWrapper,
      @NonNull MpuTableKeysLandscapeBinding mpuTableKeysLandscape,
      @NonNull SolarTableKeysLandscapeBinding solarKeyLandscapes, @NonNull View spaceBottom,
      @NonNull View tableLandscapeDivider, @NonNull TextView textviewDisclaimer,
      @NonNull TextView textviewDisclaimerTitle, @NonNull RelativeLayout tooltipWrapper,
      @NonNull LayoutUsageTableLandscapeHeadersBinding usageTableLandscapeHeaders,
      @NonNull RecyclerView usageTableLandscapeRecyclerview,
      @NonNull LayoutUsageTableLandscapeSolarHeadersBinding usageTableLandscapeSolarHeaders,
      @NonNull LayoutUsageLandscapeTableTooltipBinding usageTableLandscapeTooltip) {
    this.rootView = rootView;
    this.incompleteIconToolTip = incompleteIconToolTip;
    this.incompleteIconWrapper = incompleteIconWrapper;
    this.mpuTableKeysLandscape = mpuTableKeysLandscape;
    this.solarKeyLandscapes = solarKeyLandscapes;
    this.spaceBottom = spaceBottom;
    this.tableLandscapeDivider = tableLandscapeDivider;
    this.textviewDisclaimer = textviewDisclaimer;
    this.textviewDisclaimerTitle = textviewDisclaimerTitle;
    this.tooltipWrapper = tooltipWrapper;
    this.usageTableLandscapeHeaders = usageTableLandscapeHeaders;
    this.usageTableLandscapeRecyclerview = usageTableLandscapeRecyclerview;
    this.usageTableLandscapeSolarHeaders = usageTableLandscapeSolarHeaders;
    this.usageTableLandscapeTooltip = usageTableLandscapeTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyUsageLandscapeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyUsageLandscapeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent is still passed so its layout params apply, and the view is added
    // separately below.
    View root = inflater.inflate(R.layout.fragment_daily_usage_landscape_table, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen children in a fixed order and builds each nested binding as soon as its
   * child is found, so an exception from a nested bind leaves this method before the later ids are
   * checked.
   */
  @NonNull
  public static FragmentDailyUsageLandscapeTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it at the failing id; if
      // incomplete_icon_wrapper and space_bottom were both missing, the wrapper check breaks first
      // and only incomplete_icon_wrapper is reported.
      id = R.id.incomplete_icon_tool_tip;
      View incompleteIconToolTip = ViewBindings.findChildViewById(rootView, id);
      if (incompleteIconToolTip == null) {
        break missingId;
      }
      UsageLandscapeTableIncompletePeriodModalBinding binding_incompleteIconToolTip = UsageLandscapeTableIncompletePeriodModalBinding.bind(incompleteIconToolTip);

      id = R.id.incomplete_icon_wrapper;
      RelativeLayout incompleteIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (incompleteIconWrapper == null) {
        break missingId;
      }

      id = R.id.mpu_table_keys_landscape;
      View mpuTableKeysLandscape = ViewBindings.findChildViewById(rootView, id);
      if (mpuTableKeysLandscape == null) {
        break missingId;
      }
      MpuTableKeysLandscapeBinding binding_mpuTableKeysLandscape = MpuTableKeysLandscapeBinding.bind(mpuTableKeysLandscape);

      id = R.id.solar_key_landscapes;
      View solarKeyLandscapes = ViewBindings.findChildViewById(rootView, id);
      if (solarKeyLandscapes == null) {
        break missingId;
      }
      SolarTableKeysLandscapeBinding binding_solarKeyLandscapes = SolarTableKeysLandscapeBinding.bind(solarKeyLandscapes);

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.table_landscape_divider;
      View tableLandscapeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tableLandscapeDivider == null) {
        break missingId;
      }

      id = R.id.textview_disclaimer;
      TextView textviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_disclaimer_title;
      TextView textviewDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tooltip_wrapper;
      RelativeLayout tooltipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tooltipWrapper == null) {
        break missingId;
      }

      id = R.id.usage_table_landscape_headers;
      View usageTableLandscapeHeaders = ViewBindings.findChildViewById(rootView, id);
      if (usageTableLandscapeHeaders == null) {
        break missingId;
      }
      LayoutUsageTableLandscapeHeadersBinding binding_usageTableLandscapeHeaders = LayoutUsageTableLandscapeHeadersBinding.bind(usageTableLandscapeHeaders);

      id = R.id.usage_table_landscape_recyclerview;
      // The lookup is generic, so if this id belongs to a view that is not a RecyclerView the
      // assignment throws ClassCastException instead of taking the missing-view path.
      RecyclerView usageTableLandscapeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (usageTableLandscapeRecyclerview == null) {
        break missingId;
      }

      id = R.id.usage_table_landscape_solar_headers;
      View usageTableLandscapeSolarHeaders = ViewBindings.findChildViewById(rootView, id);
      if (usageTableLandscapeSolarHeaders == null) {
        break missingId;
      }
      LayoutUsageTableLandscapeSolarHeadersBinding binding_usageTableLandscapeSolarHeaders = LayoutUsageTableLandscapeSolarHeadersBinding.bind(usageTableLandscapeSolarHeaders);

      id = R.id.usage_table_landscape_tooltip;
      View usageTableLandscapeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (usageTableLandscapeTooltip == null) {
        break missingId;
      }
      LayoutUsageLandscapeTableTooltipBinding binding_usageTableLandscapeTooltip = LayoutUsageLandscapeTableTooltipBinding.bind(usageTableLandscapeTooltip);

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // fails here with ClassCastException.
      return new FragmentDailyUsageLandscapeTableBinding((ConstraintLayout) rootView,
          binding_incompleteIconToolTip, incompleteIconWrapper, binding_mpuTableKeysLandscape,
          binding_solarKeyLandscapes, spaceBottom, tableLandscapeDivider, textviewDisclaimer,
          textviewDisclaimerTitle, tooltipWrapper, binding_usageTableLandscapeHeaders,
          usageTableLandscapeRecyclerview, binding_usageTableLandscapeSolarHeaders,
          binding_usageTableLandscapeTooltip);
    }
    // Reached only by a break; the numeric id is turned into its full resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
