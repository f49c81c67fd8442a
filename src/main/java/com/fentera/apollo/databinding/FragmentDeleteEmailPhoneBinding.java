/*
 * Gives typed access to the fragment_delete_email_phone layout, whose children include a title,
 * text, top icon, positive and negative buttons and a loading frame. inflate builds the view tree
 * from that resource and hands its root to bind. bind looks up seven children by id and stores
 * them in a holder with final fields. A missing child makes bind throw a NullPointerException
 * naming its id.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentDeleteEmailPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a FrameLayout; nothing here changes its visibility, so showing or hiding it is left to
   * the caller.
   */
  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * Held only as a plain View, so any view type under ref_view passes the lookup.
   */
  @NonNull
  public final View refView;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final Button styledNegativeButton;

  @NonNull
  public final Button styledPositiveButton;

  /**
   * Only assigns fields, with no lookup or null check; use bind or inflate to get a holder whose
   * views were all found.
   */
  public FragmentDeleteEmailPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingSpinnerFrame, @NonNull View refView,
      @NonNull TextView styledDialogText, @NonNull TextView styledDialogTitle,
      @NonNull ImageView styledDialogTopIcon, @NonNull Button styledNegativeButton,
      @NonNull Button styledPositiveButton) {
    this.rootView = rootView;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.refView = refView;
    this.styledDialogText = styledDialogText;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.styledNegativeButton = styledNegativeButton;
    this.styledPositiveButton = styledPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_email_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteEmailPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order below and id is reassigned before each lookup; if
    // styled_dialog_title and styled_positive_button are both missing, the break happens at the
    // title and only it is named.
    missingId: {
      id = R.id.loading_spinner_frame;
      FrameLayout loadingSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerFrame == null) {
        break missingId;
      }

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.styled_dialog_text;
      TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogText == null) {
        break missingId;
      }

      id = R.id.styled_dialog_title;
      TextView styledDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTitle == null) {
        break missingId;
      }

      id = R.id.styled_dialog_top_icon;
      ImageView styledDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogTopIcon == null) {
        break missingId;
      }

      id = R.id.styled_negative_button;
      Button styledNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (styledNegativeButton == null) {
        break missingId;
      }

      id = R.id.styled_positive_button;
      Button styledPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (styledPositiveButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDeleteEmailPhoneBinding((ConstraintLayout) rootView, loadingSpinnerFrame,
          refView, styledDialogText, styledDialogTitle, styledDialogTopIcon, styledNegativeButton,
          styledPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
