/*
 * Gives typed access to the call_support_dialog_fragment layout: a title label and two buttons
 * under a LinearLayout root. inflate hands the inflated root to bind, which finds the three views
 * by id and builds the binding, or throws naming the first view it could not find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class CallSupportDialogFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitleLabel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  public CallSupportDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitleLabel, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.dialogTitleLabel = dialogTitleLabel;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSupportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSupportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_support_dialog_fragment, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSupportDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_title_label;
      TextView dialogTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLabel == null) {
        break missingId;
      }

      // Reached only if dialog_title_label was found; should this lookup fail, id already holds
      // R.id.negative_button for the message.
      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new CallSupportDialogFragmentBinding((LinearLayout) rootView, dialogTitleLabel,
          negativeButton, positiveButton);
    }
    // With only positive_button missing, the resulting text is "Missing required view with ID:
    // com.fentera.apollo:id/positive_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
