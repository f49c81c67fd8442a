/*
 * Binds the payment arrangement decline layout, whose root must be a ConstraintLayout, to typed
 * fields. The inflate methods build the view tree and hand it to bind. bind finds each required
 * child by ID in order and wraps the included prepay card in its own PrePayCardBinding. It then
 * either constructs this object or throws an exception naming the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPaymentArrangementDeclineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmationCardBtn;

  @NonNull
  public final TextView confirmationCardMessage;

  @NonNull
  public final TextView confirmationCardTitle;

  @NonNull
  public final CardView containerConfirmation;

  /**
   * Holds a nested binding rather than a view, so the included card's own views are reached
   * through this object.
   */
  @NonNull
  public final PrePayCardBinding containerPrepay;

  @NonNull
  public final ImageView imgGreenSuccessIcon;

  /**
   * Found as a child of the root, unlike the confirmation layout, where the scroll view is the
   * root itself.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View viewTop;

  public FragmentPaymentArrangementDeclineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmationCardBtn, @NonNull TextView confirmationCardMessage,
      @NonNull TextView confirmationCardTitle, @NonNull CardView containerConfirmation,
      @NonNull PrePayCardBinding containerPrepay, @NonNull ImageView imgGreenSuccessIcon,
      @NonNull NestedScrollView scrollview, @NonNull View viewTop) {
    this.rootView = rootView;
    this.confirmationCardBtn = confirmationCardBtn;
    this.confirmationCardMessage = confirmationCardMessage;
    this.confirmationCardTitle = confirmationCardTitle;
    this.containerConfirmation = containerConfirmation;
    this.containerPrepay = containerPrepay;
    this.imgGreenSuccessIcon = imgGreenSuccessIcon;
    this.scrollview = scrollview;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentArrangementDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentArrangementDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root that bind expects.
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_arrangement_decline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentArrangementDeclineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmation_card_btn;
      Button confirmationCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCardBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_card_message;
      TextView confirmationCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCardMessage == null) {
        break missingId;
      }

      id = R.id.confirmation_card_title;
      TextView confirmationCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCardTitle == null) {
        break missingId;
      }

      id = R.id.container_confirmation;
      CardView containerConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmation == null) {
        break missingId;
      }

      id = R.id.container_prepay;
      // Typed as a plain View because this ID marks an included layout; only its presence is
      // checked here.
      View containerPrepay = ViewBindings.findChildViewById(rootView, id);
      if (containerPrepay == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Whatever PrePayCardBinding.bind throws is raised before
      // a missing img_green_success_icon, scrollview or view_top could be reported.
      PrePayCardBinding binding_containerPrepay = PrePayCardBinding.bind(containerPrepay);

      id = R.id.img_green_success_icon;
      ImageView imgGreenSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGreenSuccessIcon == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a wrong root type is detected
      // only after all children are found.
      return new FragmentPaymentArrangementDeclineBinding((ConstraintLayout) rootView,
          confirmationCardBtn, confirmationCardMessage, confirmationCardTitle, containerConfirmation,
          binding_containerPrepay, imgGreenSuccessIcon, scrollview, viewTop);
    }
    // Reached only after a break. id holds the failed lookup, for example R.id.view_top when that
    // view is absent, and the message appends its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
