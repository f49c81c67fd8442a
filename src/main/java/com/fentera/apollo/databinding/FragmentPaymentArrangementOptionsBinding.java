/*
 * Holds typed references to the views of the payment arrangement options layout, including a
 * nested binding for the included prepay card. Either inflate method creates the layout and hands
 * its root to bind, which looks up ten required views below the root in a fixed order and throws
 * NullPointerException naming the first one not found. Only when all ten are present does bind run
 * the constructor, which just stores them.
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

public final class FragmentPaymentArrangementOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyHeader;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button btnReviewOffer;

  /**
   * A nested binding built from the included card view, not the view itself.
   */
  @NonNull
  public final PrePayCardBinding containerPrepay;

  @NonNull
  public final CardView containerReviewOffer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgPaymentArrange;

  @NonNull
  public final TextView paymentArrangementTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View viewTitleSeparator;

  /**
   * Stores the arguments as given, with no checks; bind is the path that supplies views found in
   * the tree. Parameter order must match the argument list at the end of bind, since several
   * neighbours share a type.
   */
  public FragmentPaymentArrangementOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyHeader, @NonNull TextView bodyText, @NonNull Button btnReviewOffer,
      @NonNull PrePayCardBinding containerPrepay, @NonNull CardView containerReviewOffer,
      @NonNull TextView header, @NonNull ImageView imgPaymentArrange,
      @NonNull TextView paymentArrangementTitle, @NonNull NestedScrollView scrollview,
      @NonNull View viewTitleSeparator) {
    this.rootView = rootView;
    this.bodyHeader = bodyHeader;
    this.bodyText = bodyText;
    this.btnReviewOffer = btnReviewOffer;
    this.containerPrepay = containerPrepay;
    this.containerReviewOffer = containerReviewOffer;
    this.header = header;
    this.imgPaymentArrange = imgPaymentArrange;
    this.paymentArrangementTitle = paymentArrangementTitle;
    this.scrollview = scrollview;
    this.viewTitleSeparator = viewTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentArrangementOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root comes back detached and without LayoutParams from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentArrangementOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because LayoutInflater would otherwise return the
    // parent rather than this layout's root. The parent is still passed so its LayoutParams are
    // generated. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_payment_arrangement_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentArrangementOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below: with body_text and header both absent, the block breaks at
    // body_text and header is never looked up.
    missingId: {
      id = R.id.body_header;
      TextView bodyHeader = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeader == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.btn_review_offer;
      Button btnReviewOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewOffer == null) {
        break missingId;
      }

      id = R.id.container_prepay;
      View containerPrepay = ViewBindings.findChildViewById(rootView, id);
      if (containerPrepay == null) {
        break missingId;
      }
      // Wrapped as soon as the card is found, before the later lookups; a later missing view
      // discards it.
      PrePayCardBinding binding_containerPrepay = PrePayCardBinding.bind(containerPrepay);

      id = R.id.container_review_offer;
      CardView containerReviewOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewOffer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_payment_arrange;
      ImageView imgPaymentArrange = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentArrange == null) {
        break missingId;
      }

      id = R.id.payment_arrangement_title;
      TextView paymentArrangementTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrangementTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.view_title_separator;
      View viewTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSeparator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout then
      // fails here with ClassCastException.
      return new FragmentPaymentArrangementOptionsBinding((ConstraintLayout) rootView, bodyHeader,
          bodyText, btnReviewOffer, binding_containerPrepay, containerReviewOffer, header,
          imgPaymentArrange, paymentArrangementTitle, scrollview, viewTitleSeparator);
    }
    // For example, a missing header view gives "Missing required view with ID:
    // com.fentera.apollo:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names an id from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
