/*
 * Binds the digital wallet payment details layout to typed fields. inflate inflates the layout
 * resource and passes the root to bind. bind finds seven child views in a fixed order, then either
 * constructs the binding or throws, naming the first id it could not find. Fields are final and
 * set only by the constructor, so a built instance always holds all seven views.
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

public final class FragmentPrepayDigitalWalletPaymentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView noPhoneNumberImage;

  /**
   * This second ConstraintLayout sits inside the root and is distinct from rootView. The
   * no-phone-number image and text are still looked up from the root, not from within this view.
   */
  @NonNull
  public final ConstraintLayout noPhoneNumberLayout;

  @NonNull
  public final TextView noPhoneNumberTv;

  @NonNull
  public final FrameLayout prepayPaymentDetailsFragmentContainer;

  /**
   * textview_note is the same id resource used in the prepay details layout. Each bind searches
   * only beneath its own root, so the two bindings never pick up each other's note view.
   */
  @NonNull
  public final TextView textviewNote;

  public FragmentPrepayDigitalWalletPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue,
      @NonNull ImageView noPhoneNumberImage, @NonNull ConstraintLayout noPhoneNumberLayout,
      @NonNull TextView noPhoneNumberTv,
      @NonNull FrameLayout prepayPaymentDetailsFragmentContainer, @NonNull TextView textviewNote) {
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
  public static FragmentPrepayDigitalWalletPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepayDigitalWalletPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern: parent supplies layout params while attach stays false, so the
    // returned root is the layout's own view. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_prepay_digital_wallet_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and all seven ids must be present beneath it. bind treats
   * the three no-phone-number views as required, the same as the buttons.
   */
  @NonNull
  public static FragmentPrepayDigitalWalletPaymentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Reached only once all seven views are found. Argument order must match the constructor,
      // and the two Buttons share a type, so swapping them would compile but attach cancel and
      // continue to the wrong fields.
      return new FragmentPrepayDigitalWalletPaymentDetailsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, noPhoneNumberImage, noPhoneNumberLayout, noPhoneNumberTv,
          prepayPaymentDetailsFragmentContainer, textviewNote);
    }
    // Names only the first missing id in lookup order, for example
    // "com.fentera.apollo:id/button_continue" when cancel is present but continue is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one id per failure, so a layout missing several views can take several runs to
    // surface each one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
