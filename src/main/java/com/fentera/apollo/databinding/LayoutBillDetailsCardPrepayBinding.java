/*
 * Holds direct references to the views of the prepay variant of the bill details card, whose root
 * is also a CardView. inflate builds the tree from R.layout.layout_bill_details_card_prepay and
 * passes it to bind. bind looks up 20 child ids in declared order and gives them, with the root,
 * to the constructor. An instance returned by bind therefore has every field non-null; if any view
 * is absent, bind throws instead of returning. The final fields are the whole state.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Shares field names such as makePaymentButton, dueDateGroup and viewBlueBackground with
 * LayoutBillDetailsCardBinding. The two classes have no common type besides ViewBinding, so code
 * that handles both cards must treat each class separately.
 */
public final class LayoutBillDetailsCardPrepayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView approxDaysLebel;

  @NonNull
  public final TextView billDetailsTotal;

  @NonNull
  public final TextView billDetailsTotalPrepaySymbol;

  @NonNull
  public final Group dueDateGroup;

  @NonNull
  public final TextView enrollInPrepay;

  @NonNull
  public final TextView enrollPayByDay;

  /**
   * An ImageButton rather than a Button, so it shows a drawable and not text. It is bound under
   * its own id, apart from the manageAutoReload container.
   */
  @NonNull
  public final ImageButton imgReload;

  @NonNull
  public final Button makePaymentButton;

  /**
   * Typed as FrameLayout, a container rather than a Button, so only ViewGroup and View methods are
   * reachable on it without a cast.
   */
  @NonNull
  public final FrameLayout manageAutoReload;

  @NonNull
  public final Button payOtherBills;

  @NonNull
  public final Space spaceWithButtonView;

  @NonNull
  public final Space spaceWithMultipleBillsButtonView;

  @NonNull
  public final Space spaceWithoutButtonView;

  @NonNull
  public final TextView totalPrepayBalance;

  @NonNull
  public final TextView txtApproxDays;

  @NonNull
  public final TextView txtMangeAutoReload;

  @NonNull
  public final TextView txtPendingDisconnect;

  @NonNull
  public final TextView txtPowerStatus;

  @NonNull
  public final View viewBlueBackground;

  @NonNull
  public final View viewBlueBackgroundRef;

  /**
   * Stores the 21 references without checks; bind is the path that guarantees none is null.
   */
  public LayoutBillDetailsCardPrepayBinding(@NonNull CardView rootView,
      @NonNull TextView approxDaysLebel, @NonNull TextView billDetailsTotal,
      @NonNull TextView billDetailsTotalPrepaySymbol, @NonNull Group dueDateGroup,
      @NonNull TextView enrollInPrepay, @NonNull TextView enrollPayByDay,
      @NonNull ImageButton imgReload, @NonNull Button makePaymentButton,
      @NonNull FrameLayout manageAutoReload, @NonNull Button payOtherBills,
      @NonNull Space spaceWithButtonView, @NonNull Space spaceWithMultipleBillsButtonView,
      @NonNull Space spaceWithoutButtonView, @NonNull TextView totalPrepayBalance,
      @NonNull TextView txtApproxDays, @NonNull TextView txtMangeAutoReload,
      @NonNull TextView txtPendingDisconnect, @NonNull TextView txtPowerStatus,
      @NonNull View viewBlueBackground, @NonNull View viewBlueBackgroundRef) {
    this.rootView = rootView;
    this.approxDaysLebel = approxDaysLebel;
    this.billDetailsTotal = billDetailsTotal;
    this.billDetailsTotalPrepaySymbol = billDetailsTotalPrepaySymbol;
    this.dueDateGroup = dueDateGroup;
    this.enrollInPrepay = enrollInPrepay;
    this.enrollPayByDay = enrollPayByDay;
    this.imgReload = imgReload;
    this.makePaymentButton = makePaymentButton;
    this.manageAutoReload = manageAutoReload;
    this.payOtherBills = payOtherBills;
    this.spaceWithButtonView = spaceWithButtonView;
    this.spaceWithMultipleBillsButtonView = spaceWithMultipleBillsButtonView;
    this.spaceWithoutButtonView = spaceWithoutButtonView;
    this.totalPrepayBalance = totalPrepayBalance;
    this.txtApproxDays = txtApproxDays;
    this.txtMangeAutoReload = txtMangeAutoReload;
    this.txtPendingDisconnect = txtPendingDisconnect;
    this.txtPowerStatus = txtPowerStatus;
    this.viewBlueBackground = viewBlueBackground;
    this.viewBlueBackgroundRef = viewBlueBackgroundRef;
  }

  /**
   * Returns the card itself, the same object bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's root layout attributes do not become LayoutParams until
   * the caller supplies them.
   */
  @NonNull
  public static LayoutBillDetailsCardPrepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static LayoutBillDetailsCardPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the card, not parent. bind needs the card as its
    // root for both the id search and the cast.
    View root = inflater.inflate(R.layout.layout_bill_details_card_prepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast on return means rootView must be a CardView, even when all 20 ids are present.
   */
  @NonNull
  public static LayoutBillDetailsCardPrepayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block through break missingId, skipping the return and reaching
    // the throw below with id unchanged.
    missingId: {
      id = R.id.approx_days_lebel;
      // Null means no view with this id under rootView. The result is assigned to TextView without
      // an instanceof check, so another view class under this id throws ClassCastException
      // instead.
      TextView approxDaysLebel = ViewBindings.findChildViewById(rootView, id);
      if (approxDaysLebel == null) {
        // Example: if approx_days_lebel is missing, this first check breaks at once and no other
        // id is looked up. The message then names approx_days_lebel even if other views are also
        // absent.
        break missingId;
      }

      id = R.id.bill_details_total;
      TextView billDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsTotal == null) {
        break missingId;
      }

      id = R.id.bill_details_total_prepay_symbol;
      TextView billDetailsTotalPrepaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsTotalPrepaySymbol == null) {
        break missingId;
      }

      id = R.id.due_date_group;
      Group dueDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dueDateGroup == null) {
        break missingId;
      }

      id = R.id.enroll_in_prepay;
      TextView enrollInPrepay = ViewBindings.findChildViewById(rootView, id);
      if (enrollInPrepay == null) {
        break missingId;
      }

      id = R.id.enroll_pay_by_day;
      TextView enrollPayByDay = ViewBindings.findChildViewById(rootView, id);
      if (enrollPayByDay == null) {
        break missingId;
      }

      id = R.id.img_reload;
      ImageButton imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.make_payment_button;
      Button makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.manage_auto_reload;
      FrameLayout manageAutoReload = ViewBindings.findChildViewById(rootView, id);
      if (manageAutoReload == null) {
        break missingId;
      }

      id = R.id.pay_other_bills;
      Button payOtherBills = ViewBindings.findChildViewById(rootView, id);
      if (payOtherBills == null) {
        break missingId;
      }

      id = R.id.space_with_button_view;
      Space spaceWithButtonView = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithButtonView == null) {
        break missingId;
      }

      id = R.id.space_with_multiple_bills_button_view;
      Space spaceWithMultipleBillsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithMultipleBillsButtonView == null) {
        break missingId;
      }

      id = R.id.space_without_button_view;
      Space spaceWithoutButtonView = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithoutButtonView == null) {
        break missingId;
      }

      id = R.id.total_prepay_balance;
      TextView totalPrepayBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalPrepayBalance == null) {
        break missingId;
      }

      id = R.id.txt_approx_days;
      TextView txtApproxDays = ViewBindings.findChildViewById(rootView, id);
      if (txtApproxDays == null) {
        break missingId;
      }

      id = R.id.txt_mange_auto_reload;
      TextView txtMangeAutoReload = ViewBindings.findChildViewById(rootView, id);
      if (txtMangeAutoReload == null) {
        break missingId;
      }

      id = R.id.txt_pending_disconnect;
      TextView txtPendingDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingDisconnect == null) {
        break missingId;
      }

      id = R.id.txt_power_status;
      TextView txtPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerStatus == null) {
        break missingId;
      }

      id = R.id.view_blue_background;
      View viewBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueBackground == null) {
        break missingId;
      }

      id = R.id.view_blue_background_ref;
      View viewBlueBackgroundRef = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueBackgroundRef == null) {
        break missingId;
      }

      // All 20 lookups succeeded by this point. Arguments follow constructor order, and a swap
      // between two same-typed neighbours, such as the three Space views, would still compile and
      // bind the wrong view.
      return new LayoutBillDetailsCardPrepayBinding((CardView) rootView, approxDaysLebel,
          billDetailsTotal, billDetailsTotalPrepaySymbol, dueDateGroup, enrollInPrepay,
          enrollPayByDay, imgReload, makePaymentButton, manageAutoReload, payOtherBills,
          spaceWithButtonView, spaceWithMultipleBillsButtonView, spaceWithoutButtonView,
          totalPrepayBalance, txtApproxDays, txtMangeAutoReload, txtPendingDisconnect,
          txtPowerStatus, viewBlueBackground, viewBlueBackgroundRef);
    }
    // Converts the failing id into its resource name, so the message identifies the entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with that name, so a layout that lacks a view is caught before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
