/*
 * Turns the activity_multiple_bill_confirm_payment layout into one object that holds direct
 * references to eighteen of its child views plus the root. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree that already exists. bind
 * looks up each required id in a fixed order and only calls the constructor once every lookup has
 * succeeded, so a finished instance never holds a null view. If a view is absent, bind stops at
 * the first gap and throws, naming that view's resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Every field is public and final, so after construction the view references cannot be swapped;
 * callers reach views as binding.emailId rather than by id.
 */
public final class ActivityMultipleBillConfirmPaymentBinding implements ViewBinding {
  /**
   * The layout root, kept as a ConstraintLayout because bind casts the supplied root view to that
   * type before passing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToHome;

  @NonNull
  public final CardView confirmationCard;

  @NonNull
  public final TextView confirmationMsg;

  @NonNull
  public final TextView confirmationSentTo;

  @NonNull
  public final ConstraintLayout csLayout;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final TextView paymentReflectionMsg;

  @NonNull
  public final TextView paymentSubmittedSuccessfully;

  @NonNull
  public final RecyclerView recyclerViewAccounts;

  @NonNull
  public final TextView textviewPaymentTotal;

  @NonNull
  public final TextView textviewPaymentTotalTitle;

  @NonNull
  public final TextView titleEnrolledInBestOffer;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final TextView txtManageNotification;

  @NonNull
  public final View viewPaymentMethodSeparator;

  @NonNull
  public final View viewSpace;

  public ActivityMultipleBillConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToHome, @NonNull CardView confirmationCard,
      @NonNull TextView confirmationMsg, @NonNull TextView confirmationSentTo,
      @NonNull ConstraintLayout csLayout, @NonNull TextView emailId, @NonNull ImageView imgStart,
      @NonNull NestedScrollView nestedScrollContainer, @NonNull TextView paymentReflectionMsg,
      @NonNull TextView paymentSubmittedSuccessfully, @NonNull RecyclerView recyclerViewAccounts,
      @NonNull TextView textviewPaymentTotal, @NonNull TextView textviewPaymentTotalTitle,
      @NonNull TextView titleEnrolledInBestOffer, @NonNull SoCoToolbar toolbar,
      @NonNull TextView txtManageNotification, @NonNull View viewPaymentMethodSeparator,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.buttonGoToHome = buttonGoToHome;
    this.confirmationCard = confirmationCard;
    this.confirmationMsg = confirmationMsg;
    this.confirmationSentTo = confirmationSentTo;
    this.csLayout = csLayout;
    this.emailId = emailId;
    this.imgStart = imgStart;
    this.nestedScrollContainer = nestedScrollContainer;
    this.paymentReflectionMsg = paymentReflectionMsg;
    this.paymentSubmittedSuccessfully = paymentSubmittedSuccessfully;
    this.recyclerViewAccounts = recyclerViewAccounts;
    this.textviewPaymentTotal = textviewPaymentTotal;
    this.textviewPaymentTotalTitle = textviewPaymentTotalTitle;
    this.titleEnrolledInBestOffer = titleEnrolledInBestOffer;
    this.toolbar = toolbar;
    this.txtManageNotification = txtManageNotification;
    this.viewPaymentMethodSeparator = viewPaymentMethodSeparator;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view on every call, so repeated calls hand out one view tree rather
    // than new copies.
    return rootView;
  }

  @NonNull
  public static ActivityMultipleBillConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes take effect only once the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleBillConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, while false keeps
    // the returned value the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_multiple_bill_confirm_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so a freshly inflated layout goes through the same checks as
    // any other view tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleBillConfirmPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order; if email_id were the only missing view, the five lookups
    // before it succeed, id holds R.id.email_id at the break, and the error names that view.
    missingId: {
      id = R.id.button_go_to_home;
      // Each lookup searches beneath rootView, so an id set on rootView itself is not matched
      // here.
      Button buttonGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
        break missingId;
      }

      id = R.id.confirmation_card;
      CardView confirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCard == null) {
        break missingId;
      }

      id = R.id.confirmation_msg;
      TextView confirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMsg == null) {
        break missingId;
      }

      id = R.id.confirmation_sent_to;
      TextView confirmationSentTo = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSentTo == null) {
        break missingId;
      }

      id = R.id.cs_layout;
      ConstraintLayout csLayout = ViewBindings.findChildViewById(rootView, id);
      if (csLayout == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.nested_scroll_container;
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.payment_reflection_msg;
      TextView paymentReflectionMsg = ViewBindings.findChildViewById(rootView, id);
      if (paymentReflectionMsg == null) {
        break missingId;
      }

      id = R.id.payment_submitted_successfully;
      TextView paymentSubmittedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubmittedSuccessfully == null) {
        break missingId;
      }

      id = R.id.recycler_view_accounts;
      RecyclerView recyclerViewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccounts == null) {
        break missingId;
      }

      id = R.id.textview_payment_total;
      TextView textviewPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentTotal == null) {
        break missingId;
      }

      id = R.id.textview_payment_total_title;
      TextView textviewPaymentTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentTotalTitle == null) {
        break missingId;
      }

      id = R.id.title_enrolled_in_best_offer;
      TextView titleEnrolledInBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (titleEnrolledInBestOffer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_manage_notification;
      TextView txtManageNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtManageNotification == null) {
        break missingId;
      }

      id = R.id.view_payment_method_separator;
      View viewPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodSeparator == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child view was found.
      return new ActivityMultipleBillConfirmPaymentBinding((ConstraintLayout) rootView,
          buttonGoToHome, confirmationCard, confirmationMsg, confirmationSentTo, csLayout, emailId,
          imgStart, nestedScrollContainer, paymentReflectionMsg, paymentSubmittedSuccessfully,
          recyclerViewAccounts, textviewPaymentTotal, textviewPaymentTotalTitle,
          titleEnrolledInBestOffer, toolbar, txtManageNotification, viewPaymentMethodSeparator,
          viewSpace);
    }
    // Turns the numeric id into its full resource name, such as com.fentera.apollo:id/email_id, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if several are absent, the others surface only
    // after this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
