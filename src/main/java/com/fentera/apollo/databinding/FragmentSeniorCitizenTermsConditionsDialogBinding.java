/*
 * Holds typed references to the views of the senior-citizen terms and conditions dialog layout, so
 * callers reach the close button, scroll view, title, icon and three text lines without looking
 * each one up. Callers get an instance from inflate, which inflates the layout resource and passes
 * its root to bind, or call bind directly on a view that is already inflated. bind looks up each
 * required child by ID and builds the binding only when all nine are found; otherwise it throws,
 * naming the first ID it could not find. Every field is final and is set once in the constructor.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentSeniorCitizenTermsConditionsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView styledDialogTitle;

  @NonNull
  public final ImageView styledDialogTopIcon;

  @NonNull
  public final TextView termsConditionsLine1;

  @NonNull
  public final TextView termsConditionsLine2;

  @NonNull
  public final TextView termsConditionsLine3;

  /**
   * Stores the views exactly as bind found them; it does no lookups or checks of its own.
   */
  public FragmentSeniorCitizenTermsConditionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button closeButton, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout styledDialogCard, @NonNull TextView styledDialogTitle,
      @NonNull ImageView styledDialogTopIcon, @NonNull TextView termsConditionsLine1,
      @NonNull TextView termsConditionsLine2, @NonNull TextView termsConditionsLine3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.styledDialogCard = styledDialogCard;
    this.styledDialogTitle = styledDialogTitle;
    this.styledDialogTopIcon = styledDialogTopIcon;
    this.termsConditionsLine1 = termsConditionsLine1;
    this.termsConditionsLine2 = termsConditionsLine2;
    this.termsConditionsLine3 = termsConditionsLine3;
  }

  /**
   * Returns the root ConstraintLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of the root come from no
   * parent.
   */
  @NonNull
  public static FragmentSeniorCitizenTermsConditionsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeniorCitizenTermsConditionsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that the attachment below is the only one and the root
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_senior_citizen_terms_conditions_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorCitizenTermsConditionsDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID of the lookup
    // that failed.
    int id;
    // Any lookup that returns null leaves this block early and skips the constructor, so a binding
    // is never built with a missing view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.styled_dialog_card;
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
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

      id = R.id.terms_conditions_line1;
      TextView termsConditionsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLine1 == null) {
        break missingId;
      }

      id = R.id.terms_conditions_line2;
      TextView termsConditionsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLine2 == null) {
        break missingId;
      }

      id = R.id.terms_conditions_line3;
      TextView termsConditionsLine3 = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLine3 == null) {
        break missingId;
      }

      // The cast assumes that the root of the layout is a ConstraintLayout; a different root type
      // would throw a ClassCastException here.
      return new FragmentSeniorCitizenTermsConditionsDialogBinding((ConstraintLayout) rootView,
          barrier, closeButton, scrollView, styledDialogCard, styledDialogTitle, styledDialogTopIcon,
          termsConditionsLine1, termsConditionsLine2, termsConditionsLine3);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example one
    // ending in close_button when the button lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
