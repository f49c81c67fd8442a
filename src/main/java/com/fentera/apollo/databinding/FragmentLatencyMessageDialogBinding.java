/*
 * Wraps the latency message dialog layout in typed view references. inflate builds the tree from
 * R.layout.fragment_latency_message_dialog and passes it to bind. bind finds each required child
 * by id and constructs the binding, throwing with the failed id's resource name when one is
 * absent. The root ConstraintLayout is stored twice, as rootView and as
 * latencyMessageFrameContainer, so both fields reach the same object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentLatencyMessageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container able to host a child fragment; this binding only holds the reference and adds no
   * fragment to it.
   */
  @NonNull
  public final FragmentContainerView latencyMessageCustomFragment;

  @NonNull
  public final TextView latencyMessageDialogText;

  @NonNull
  public final ImageView latencyMessageDialogTopIcon;

  /**
   * Same object as rootView; bind assigns it from the root rather than by searching its children.
   */
  @NonNull
  public final ConstraintLayout latencyMessageFrameContainer;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  @NonNull
  public final LinearLayout styledLatencyMessageCard;

  public FragmentLatencyMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView latencyMessageCustomFragment,
      @NonNull TextView latencyMessageDialogText, @NonNull ImageView latencyMessageDialogTopIcon,
      @NonNull ConstraintLayout latencyMessageFrameContainer,
      @NonNull FrameLayout loadingSpinnerFrame, @NonNull LinearLayout styledLatencyMessageCard) {
    this.rootView = rootView;
    this.latencyMessageCustomFragment = latencyMessageCustomFragment;
    this.latencyMessageDialogText = latencyMessageDialogText;
    this.latencyMessageDialogTopIcon = latencyMessageDialogTopIcon;
    this.latencyMessageFrameContainer = latencyMessageFrameContainer;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.styledLatencyMessageCard = styledLatencyMessageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatencyMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatencyMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_latency_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatencyMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the break leaves id set to that view's resource id, which the
    // message after the block uses.
    missingId: {
      id = R.id.latency_message_custom_fragment;
      FragmentContainerView latencyMessageCustomFragment = ViewBindings.findChildViewById(rootView, id);
      if (latencyMessageCustomFragment == null) {
        break missingId;
      }

      id = R.id.latency_message_dialog_text;
      TextView latencyMessageDialogText = ViewBindings.findChildViewById(rootView, id);
      if (latencyMessageDialogText == null) {
        break missingId;
      }

      id = R.id.latency_message_dialog_top_icon;
      ImageView latencyMessageDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (latencyMessageDialogTopIcon == null) {
        break missingId;
      }

      // The root view itself is the frame container.
      ConstraintLayout latencyMessageFrameContainer = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root of another type throws
      // ClassCastException even when later views are also missing.
      id = R.id.loading_spinner_frame;
      FrameLayout loadingSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerFrame == null) {
        break missingId;
      }

      id = R.id.styled_latency_message_card;
      LinearLayout styledLatencyMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (styledLatencyMessageCard == null) {
        break missingId;
      }

      return new FragmentLatencyMessageDialogBinding((ConstraintLayout) rootView,
          latencyMessageCustomFragment, latencyMessageDialogText, latencyMessageDialogTopIcon,
          latencyMessageFrameContainer, loadingSpinnerFrame, styledLatencyMessageCard);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
