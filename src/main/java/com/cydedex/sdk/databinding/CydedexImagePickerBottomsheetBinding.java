/*
 * Binds the image picker bottom sheet layout, a LinearLayout root holding two CydedexTextView
 * options for camera and gallery. inflate builds the view tree and hands it to bind. bind resolves
 * each option by id, camera first, and returns a binding only when both are present. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

public final class CydedexImagePickerBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CydedexTextView tvCamera;

  @NonNull
  public final CydedexTextView tvGallery;

  public CydedexImagePickerBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull CydedexTextView tvCamera, @NonNull CydedexTextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexImagePickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexImagePickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet root, which bind requires. When
    // attachToParent is set, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.cydedex_image_picker_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexImagePickerBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so a layout lacking both options reports tvCamera.
      id = R.id.tvCamera;
      CydedexTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      CydedexTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new CydedexImagePickerBottomsheetBinding((LinearLayout) rootView, tvCamera,
          tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
