/*
 * Binds the views of the fragment_partial_outage_dialog layout to typed, final fields. Inflate
 * passes the root to bind. bind casts the root itself to ConstraintLayout for
 * logInFailedFrameContainer and looks up six required views by id. It throws naming the first
 * absent id, or builds the binding once all six are found.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPartialOutageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: it is the root cast in bind, not a view looked up below it.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final TextView partialDialogTitle;

  /**
   * A second ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogText;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final Button styledNegativeButton;

  @NonNull
  public final Button styledPositiveButton;

  public FragmentPartialOutageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logInFailedFrameContainer, @NonNull TextView partialDialogTitle,
      @NonNull ConstraintLayout styledDialogCard, @NonNull TextView styledDialogText,
      @NonNull ImageView styledDialogTopIcon, @NonNull Button styledNegativeButton,
      @NonNull Button styledPositiveButton) {
    this.rootView = rootView;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.partialDialogTitle = partialDialogTitle;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogText = styledDialogText;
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
  public static FragmentPartialOutageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartialOutageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout's own root for bind; attaching, when
    // asked for, goes through addView below.
    View root = inflater.inflate(R.layout.fragment_partial_outage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartialOutageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the failing view; if partial_dialog_title
    // and styled_positive_button are both absent, the title is named because it is checked first.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.partial_dialog_title;
      TextView partialDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (partialDialogTitle == null) {
        break missingId;
      }

      id = R.id.styled_dialog_card;
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.styled_dialog_text;
      TextView styledDialogText = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogText == null) {
        break missingId;
      }

      id = R.id.styled_dialog_top_icon;
      // The assignment casts to ImageView, so a view of another class at this id throws
      // ClassCastException instead of the missing-view error.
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

      return new FragmentPartialOutageDialogBinding((ConstraintLayout) rootView,
          logInFailedFrameContainer, partialDialogTitle, styledDialogCard, styledDialogText,
          styledDialogTopIcon, styledNegativeButton, styledPositiveButton);
    }
    // Expands the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
