/*
 * Wraps the fragment_log_in_failed dialog layout: a ConstraintLayout root holding an inner
 * ConstraintLayout container, a title and a message TextView and two Buttons. Either inflate
 * overload leads to bind, which checks five child ids in turn, reuses the root for the frame
 * container field, and hands everything to the constructor.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentLogInFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dialogTitleLabel;

  @NonNull
  public final ConstraintLayout logInFailedDialogContainer;

  /**
   * Always the same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final TextView logInFailedTextLabel;

  @NonNull
  public final Button tempDialogPositiveButton;

  /**
   * Two Buttons, two TextViews and three ConstraintLayouts share types, so argument order must
   * match the field order bind uses.
   */
  public FragmentLogInFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView dialogTitleLabel,
      @NonNull ConstraintLayout logInFailedDialogContainer,
      @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull TextView logInFailedTextLabel, @NonNull Button tempDialogPositiveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitleLabel = dialogTitleLabel;
    this.logInFailedDialogContainer = logInFailedDialogContainer;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.logInFailedTextLabel = logInFailedTextLabel;
    this.tempDialogPositiveButton = tempDialogPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogInFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is attached below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_log_in_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogInFailedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any check skips the constructor and leaves id on the failing view, e.g.
    // R.id.dialog_title_label when only the title is missing.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_title_label;
      TextView dialogTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLabel == null) {
        break missingId;
      }

      id = R.id.log_in_failed_dialog_container;
      ConstraintLayout logInFailedDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (logInFailedDialogContainer == null) {
        break missingId;
      }

      // No lookup and no id update: this field is the root itself, which findChildViewById cannot
      // return because it searches only beneath the root, so this step never takes the
      // missing-view path.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.log_in_failed_text_label;
      TextView logInFailedTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (logInFailedTextLabel == null) {
        break missingId;
      }

      id = R.id.temp_dialog_positive_button;
      Button tempDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tempDialogPositiveButton == null) {
        break missingId;
      }

      // The frame-container cast above already required a ConstraintLayout root, so this cast
      // cannot fail once reached.
      return new FragmentLogInFailedBinding((ConstraintLayout) rootView, cancelButton,
          dialogTitleLabel, logInFailedDialogContainer, logInFailedFrameContainer,
          logInFailedTextLabel, tempDialogPositiveButton);
    }
    // Names the first missing view in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
