package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Binding for an icon item whose layout is inflated straight into a parent. rootView is that
 * parent.
 */
public final class ScheduleAppointmentOverviewIconItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftImage;

  public ScheduleAppointmentOverviewIconItemBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull ImageView leftImage) {
    this.rootView = rootView;
    this.label = label;
    this.leftImage = leftImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code root} and binds its views. The root must be non-null.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root The parent the inflated hierarchy is attached to.
   * @return The binding whose root is the parent.
   */
  @NonNull
  public static ScheduleAppointmentOverviewIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Rejects a null parent even when the annotation is ignored, before any inflation happens.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to root, and bind then searches root for label and
    // leftImage.
    inflater.inflate(R.layout.schedule_appointment_overview_icon_item, root);
    return bind(root);
  }

  @NonNull
  public static ScheduleAppointmentOverviewIconItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception reports the first view not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      return new ScheduleAppointmentOverviewIconItemBinding(rootView, label, leftImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
