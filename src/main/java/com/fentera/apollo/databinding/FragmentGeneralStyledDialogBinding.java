/*
 * Binds the fragment_general_styled_dialog layout and exposes each part as a final field: three
 * buttons, the top icon, title and body text, a loading frame, a scroll view and layout helpers.
 * inflate builds the view tree and hands it to bind, and bind can also be called on a tree built
 * elsewhere. Each child is found by id in a fixed order, and the first one absent ends bind with a
 * NullPointerException naming its resource. logInFailedFrameContainer is not looked up at all. It
 * is the root view itself, so it and rootView refer to the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentGeneralStyledDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegativeButton;

  @NonNull
  public final Button btnNeutralButton;

  @NonNull
  public final Button btnPositiveButton;

  @NonNull
  public final ImageView imgDialogTopIcon;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * This is the same object as rootView. bind assigns the root to it instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView txtDialogText;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final View viewTop;

  public FragmentGeneralStyledDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegativeButton, @NonNull Button btnNeutralButton,
      @NonNull Button btnPositiveButton, @NonNull ImageView imgDialogTopIcon,
      @NonNull FrameLayout loadingSpinnerFrame, @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull NestedScrollView scrollview, @NonNull Space spaceBottom,
      @NonNull ConstraintLayout styledDialogCard, @NonNull TextView txtDialogText,
      @NonNull TextView txtDialogTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNegativeButton = btnNegativeButton;
    this.btnNeutralButton = btnNeutralButton;
    this.btnPositiveButton = btnPositiveButton;
    this.imgDialogTopIcon = imgDialogTopIcon;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.scrollview = scrollview;
    this.spaceBottom = spaceBottom;
    this.styledDialogCard = styledDialogCard;
    this.txtDialogText = txtDialogText;
    this.txtDialogTitle = txtDialogTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralStyledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens in the next step,
    // if it is asked for.
    View root = inflater.inflate(R.layout.fragment_general_styled_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line fails with a NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralStyledDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_negative_button;
      Button btnNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeButton == null) {
        break missingId;
      }

      id = R.id.btn_neutral_button;
      Button btnNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutralButton == null) {
        break missingId;
      }

      id = R.id.btn_positive_button;
      Button btnPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveButton == null) {
        break missingId;
      }

      id = R.id.img_dialog_top_icon;
      ImageView imgDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTopIcon == null) {
        break missingId;
      }

      id = R.id.loading_spinner_frame;
      FrameLayout loadingSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerFrame == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself serves as this container. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.styled_dialog_card;
      // findChildViewById searches only below the root. So this card must be a descendant,
      // distinct from the root container assigned above, even though both are ConstraintLayouts.
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.txt_dialog_text;
      TextView txtDialogText = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogText == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      // viewTop is typed as a plain View, so any view class carrying this id satisfies the lookup.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentGeneralStyledDialogBinding((ConstraintLayout) rootView, btnNegativeButton,
          btnNeutralButton, btnPositiveButton, imgDialogTopIcon, loadingSpinnerFrame,
          logInFailedFrameContainer, scrollview, spaceBottom, styledDialogCard, txtDialogText,
          txtDialogTitle, viewTop);
    }
    // Reached only through a break, when id holds the resource that was missing. For example, with
    // the spinner frame absent, the message ends in the resource name of loading_spinner_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
