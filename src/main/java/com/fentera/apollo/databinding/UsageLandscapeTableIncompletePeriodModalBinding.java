/*
 * Binds the incomplete-period modal layout, a ConstraintLayout root with one image child and one
 * text child. inflate builds the layout from its resource and delegates to bind. bind looks up the
 * two children in order and, if either is missing, throws NullPointerException naming its ID. The
 * root is exposed twice, as rootView and as usageLandscapeTableIncompletePeriodModal.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class UsageLandscapeTableIncompletePeriodModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLandscapeModalImage;

  @NonNull
  public final TextView icLandscapeModalText;

  /**
   * Holds the same object as rootView; bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout usageLandscapeTableIncompletePeriodModal;

  public UsageLandscapeTableIncompletePeriodModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLandscapeModalImage, @NonNull TextView icLandscapeModalText,
      @NonNull ConstraintLayout usageLandscapeTableIncompletePeriodModal) {
    this.rootView = rootView;
    this.icLandscapeModalImage = icLandscapeModalImage;
    this.icLandscapeModalText = icLandscapeModalText;
    this.usageLandscapeTableIncompletePeriodModal = usageLandscapeTableIncompletePeriodModal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageLandscapeTableIncompletePeriodModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static UsageLandscapeTableIncompletePeriodModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_landscape_table_incomplete_period_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageLandscapeTableIncompletePeriodModalBinding bind(@NonNull View rootView) {
    int id;
    // If the image lookup fails, id still holds ic_landscape_modal_image and the text lookup is
    // skipped.
    missingId: {
      id = R.id.ic_landscape_modal_image;
      ImageView icLandscapeModalImage = ViewBindings.findChildViewById(rootView, id);
      if (icLandscapeModalImage == null) {
        break missingId;
      }

      id = R.id.ic_landscape_modal_text;
      TextView icLandscapeModalText = ViewBindings.findChildViewById(rootView, id);
      if (icLandscapeModalText == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root itself is this view, so this
      // entry can never be the missing one. A root that is not a ConstraintLayout throws
      // ClassCastException at this line, before the constructor runs.
      ConstraintLayout usageLandscapeTableIncompletePeriodModal = (ConstraintLayout) rootView;

      return new UsageLandscapeTableIncompletePeriodModalBinding((ConstraintLayout) rootView,
          icLandscapeModalImage, icLandscapeModalText, usageLandscapeTableIncompletePeriodModal);
    }
    // Only the two child lookups can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
