/*
 * Binds the electric-or-lighting report layout to typed fields. The layout holds a RadioGroup with
 * two RadioButtons, several TextViews, a divider and a ConstraintLayout Group. The inflate methods
 * create the layout and pass its root to bind, which looks up each required child by id in turn.
 * bind throws on the first id it cannot find, naming it, so a returned binding always has every
 * field set. The root ConstraintLayout fills both rootView and electricLightningLayout.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentReportElectricLightingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView electricAndLightingLabel;

  /**
   * This field is the RadioGroup; electricLightningGroup below is a ConstraintLayout Group under a
   * nearly identical id, and the two are looked up separately.
   */
  @NonNull
  public final RadioGroup electricLightingGroup;

  @NonNull
  public final Group electricLightningGroup;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of searching a child.
   */
  @NonNull
  public final ConstraintLayout electricLightningLayout;

  @NonNull
  public final TextView estimatedRepairTime;

  @NonNull
  public final TextView estimatedRepairTimeLabel;

  @NonNull
  public final TextView evaluating;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final RadioButton radioElectric;

  @NonNull
  public final RadioButton radioLighting;

  /**
   * Assigns the views as given without validation; use bind to get a binding whose views are known
   * to be present.
   */
  public FragmentReportElectricLightingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView electricAndLightingLabel,
      @NonNull RadioGroup electricLightingGroup, @NonNull Group electricLightningGroup,
      @NonNull ConstraintLayout electricLightningLayout, @NonNull TextView estimatedRepairTime,
      @NonNull TextView estimatedRepairTimeLabel, @NonNull TextView evaluating,
      @NonNull TextView lastUpdated, @NonNull RadioButton radioElectric,
      @NonNull RadioButton radioLighting) {
    this.rootView = rootView;
    this.divider = divider;
    this.electricAndLightingLabel = electricAndLightingLabel;
    this.electricLightingGroup = electricLightingGroup;
    this.electricLightningGroup = electricLightningGroup;
    this.electricLightningLayout = electricLightningLayout;
    this.estimatedRepairTime = estimatedRepairTime;
    this.estimatedRepairTimeLabel = estimatedRepairTimeLabel;
    this.evaluating = evaluating;
    this.lastUpdated = lastUpdated;
    this.radioElectric = radioElectric;
    this.radioLighting = radioLighting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportElectricLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and nothing is attached, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportElectricLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; when attachToParent is true, the
    // root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_report_electric_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportElectricLightingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labeled block is left by a break, it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.electric_and_lighting_label;
      TextView electricAndLightingLabel = ViewBindings.findChildViewById(rootView, id);
      if (electricAndLightingLabel == null) {
        break missingId;
      }

      id = R.id.electric_lighting_group;
      RadioGroup electricLightingGroup = ViewBindings.findChildViewById(rootView, id);
      if (electricLightingGroup == null) {
        break missingId;
      }

      // Any miss jumps straight past the return with id unchanged; if only
      // electric_lightning_group is absent, the three lookups before it succeed and this id is the
      // one reported.
      id = R.id.electric_lightning_group;
      Group electricLightningGroup = ViewBindings.findChildViewById(rootView, id);
      if (electricLightningGroup == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout electricLightningLayout = (ConstraintLayout) rootView;

      id = R.id.estimated_repair_time;
      TextView estimatedRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRepairTime == null) {
        break missingId;
      }

      id = R.id.estimated_repair_time_label;
      TextView estimatedRepairTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRepairTimeLabel == null) {
        break missingId;
      }

      id = R.id.evaluating;
      TextView evaluating = ViewBindings.findChildViewById(rootView, id);
      if (evaluating == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.radio_electric;
      RadioButton radioElectric = ViewBindings.findChildViewById(rootView, id);
      if (radioElectric == null) {
        break missingId;
      }

      id = R.id.radio_lighting;
      RadioButton radioLighting = ViewBindings.findChildViewById(rootView, id);
      if (radioLighting == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentReportElectricLightingBinding((ConstraintLayout) rootView, divider,
          electricAndLightingLabel, electricLightingGroup, electricLightningGroup,
          electricLightningLayout, estimatedRepairTime, estimatedRepairTimeLabel, evaluating,
          lastUpdated, radioElectric, radioLighting);
    }
    // Builds the message from the full resource name of the missing id; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
