/*
 * Binds the R.layout.fragment_prepay_cards_payment_details tree to a ConstraintLayout root and
 * seven typed child fields. Callers reach it through inflate, which creates the tree and then
 * calls bind, or by calling bind on a tree they already have. bind checks every id before calling
 * the constructor, so each field of a returned instance is non-null. A missing child stops
 * construction with an exception that names that child's id.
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

public final class FragmentPrepayCardsPaymentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView noPhoneNumberImage;

  /**
   * This nested ConstraintLayout is distinct from rootView. It is found under
   * no_phone_number_layout, while the root is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout noPhoneNumberLayout;

  @NonNull
  public final TextView noPhoneNumberTv;

  /**
   * Typed as FrameLayout. The layout must give prepay_payment_details_fragment_container that
   * type, or a subclass of it, for the field to hold it.
   */
  @NonNull
  public final FrameLayout prepayPaymentDetailsFragmentContainer;

  @NonNull
  public final TextView textviewNote;

  /**
   * The constructor copies references into final fields and does no checks. Calling it directly
   * skips the lookups that bind performs.
   */
  public FragmentPrepayCardsPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue,
      @NonNull ImageView noPhoneNumberImage, @NonNull ConstraintLayout noPhoneNumberLayout,
      @NonNull TextView noPhoneNumberTv,
      @NonNull FrameLayout prepayPaymentDetailsFragmentContainer,
      @NonNull TextView textviewNote) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.noPhoneNumberImage = noPhoneNumberImage;
    this.noPhoneNumberLayout = noPhoneNumberLayout;
    this.noPhoneNumberTv = noPhoneNumberTv;
    this.prepayPaymentDetailsFragmentContainer = prepayPaymentDetailsFragmentContainer;
    this.textviewNote = textviewNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepayCardsPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the caller must place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepayCardsPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params, since its attach argument is fixed
    // at false. The optional attach follows and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_prepay_cards_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepayCardsPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are seven lookups, each storing its id before the search. A break from any of them
    // goes straight to the error after the block. For example, if button_cancel and
    // button_continue are found but no_phone_number_image is not, id stays
    // R.id.no_phone_number_image and the four later lookups never run.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.no_phone_number_image;
      ImageView noPhoneNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (noPhoneNumberImage == null) {
        break missingId;
      }

      id = R.id.no_phone_number_layout;
      ConstraintLayout noPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.no_phone_number_tv;
      TextView noPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (noPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.prepay_payment_details_fragment_container;
      FrameLayout prepayPaymentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (prepayPaymentDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.textview_note;
      TextView textviewNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewNote == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root passed to bind to
      // be a ConstraintLayout, and otherwise throws ClassCastException.
      return new FragmentPrepayCardsPaymentDetailsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, noPhoneNumberImage, noPhoneNumberLayout, noPhoneNumberTv,
          prepayPaymentDetailsFragmentContainer, textviewNote);
    }
    // Resolves the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
