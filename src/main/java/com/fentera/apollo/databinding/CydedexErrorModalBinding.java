/*
 * Wraps the error modal layout so callers get typed references to its dismiss button, error image
 * and message text without looking each view up themselves. Both inflate overloads build the
 * hierarchy and pass its root to bind, which can also be called on a hierarchy inflated elsewhere.
 * bind either returns a fully populated binding or throws, naming the first required id it could
 * not find.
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

/**
 * cydedexErrorModal and rootView refer to the same ConstraintLayout, the root of the layout.
 */
public final class CydedexErrorModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ConstraintLayout cydedexErrorModal;

  @NonNull
  public final TextView somethingWentWrongTv;

  public CydedexErrorModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dismissButton, @NonNull ImageView errorImage,
      @NonNull ConstraintLayout cydedexErrorModal, @NonNull TextView somethingWentWrongTv) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.errorImage = errorImage;
    this.cydedexErrorModal = cydedexErrorModal;
    this.somethingWentWrongTv = somethingWentWrongTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexErrorModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexErrorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater build layout params from parent when one is
    // given, and attaching is done separately below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cydedex_error_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexErrorModalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path; each failed lookup breaks out with id still set to
    // the view that came back null, so the message below names that view.
    missingId: {
      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // The root is cast only after both earlier lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout cydedexErrorModal = (ConstraintLayout) rootView;

      id = R.id.something_went_wrong_tv;
      TextView somethingWentWrongTv = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongTv == null) {
        break missingId;
      }

      return new CydedexErrorModalBinding((ConstraintLayout) rootView, dismissButton, errorImage,
          cydedexErrorModal, somethingWentWrongTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
