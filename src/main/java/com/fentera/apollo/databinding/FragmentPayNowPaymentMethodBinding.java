/*
 * Wraps the view tree of the layout fragment_pay_now_payment_method in an object with one typed,
 * final field per child view, so callers reach views without calling findViewById themselves. The
 * two inflate methods build the tree and pass its root to bind. bind looks up all 40 child views
 * by id in a fixed order and gives them, with the root, to the constructor. If any lookup fails,
 * bind throws instead of returning a partial binding. No state is shared between instances, and
 * nothing changes after construction.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Holds plain references only: it adds no listeners and changes no view state, so a binding stays
 * valid only as long as the views it wraps are in use.
 */
public final class FragmentPayNowPaymentMethodBinding implements ViewBinding {
  /**
   * The outer view of the layout, kept as ConstraintLayout because bind casts the root to that
   * type; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonViewAdditionalDetails;

  @NonNull
  public final CardView cardFlatBill;

  @NonNull
  public final CardView cardPrepay;

  @NonNull
  public final CardView cardviewSelectPaymentMethodTooltip;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox enrollFlatBill;

  /**
   * A ConstraintLayout Group is a helper widget, not a container: setting its visibility applies
   * to every view it references, so toggling this one field can show or hide several views at
   * once.
   */
  @NonNull
  public final Group groupBillDetails;

  @NonNull
  public final Group groupBudgetBill;

  @NonNull
  public final ImageView imageviewPrepay;

  /**
   * Typed as ImageButton even though the field name says imageview, so the view with this id in
   * the layout must be an ImageButton (or a subclass) for bind to succeed.
   */
  @NonNull
  public final ImageButton imageviewReload;

  @NonNull
  public final ImageView imageviewSelectPaymentMethodTooltip;

  @NonNull
  public final ImageView imgFlatBill;

  @NonNull
  public final ImageView imgFlatBillSmall;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final FrameLayout manageAutoReload;

  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  /**
   * Declared as a bare View, so any widget class carrying this id in the layout satisfies the
   * lookup; only View methods are available through it.
   */
  @NonNull
  public final View refView;

  @NonNull
  public final TextView textviewDaysRemaining;

  @NonNull
  public final TextView textviewDaysRemainingTitle;

  @NonNull
  public final TextView textviewDollarsRemaining;

  @NonNull
  public final TextView textviewDollarsRemainingTitle;

  @NonNull
  public final TextView textviewMangeAutoReload;

  @NonNull
  public final TextView textviewNote;

  @NonNull
  public final TextView textviewPowerStatus;

  @NonNull
  public final TextView textviewPowerStatusTitle;

  @NonNull
  public final TextView textviewPrepayTitle;

  @NonNull
  public final TextView textviewSelectPaymentMethodTootltipText1;

  @NonNull
  public final TextView textviewSelectPaymentMethodTootltipText2;

  @NonNull
  public final TextView textviewSelectPaymentMethodTootltipText3;

  @NonNull
  public final TextView txtBillTitle;

  @NonNull
  public final TextView txtEnrollBillTerms;

  @NonNull
  public final TextView txtEnrollTitle;

  @NonNull
  public final TextView txtFlatBill;

  @NonNull
  public final TextView txtFlatBillTitle;

  @NonNull
  public final TextView txtFlatTitle;

  @NonNull
  public final TextView txtRegularBill;

  @NonNull
  public final TextView txtRegularBillTitle;

  @NonNull
  public final TextView txtSelectPaymentMethod;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Performs no checks and just stores each argument, so every non-null guarantee depends on the
   * caller. bind is the path that verifies all 40 views exist before calling this.
   */
  public FragmentPayNowPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonViewAdditionalDetails, @NonNull CardView cardFlatBill,
      @NonNull CardView cardPrepay, @NonNull CardView cardviewSelectPaymentMethodTooltip,
      @NonNull Button continueButton, @NonNull View divider, @NonNull CheckBox enrollFlatBill,
      @NonNull Group groupBillDetails, @NonNull Group groupBudgetBill,
      @NonNull ImageView imageviewPrepay, @NonNull ImageButton imageviewReload,
      @NonNull ImageView imageviewSelectPaymentMethodTooltip, @NonNull ImageView imgFlatBill,
      @NonNull ImageView imgFlatBillSmall, @NonNull ImageView imgToggle,
      @NonNull FrameLayout manageAutoReload, @NonNull RecyclerView paymentMethodRecyclerView,
      @NonNull View refView, @NonNull TextView textviewDaysRemaining,
      @NonNull TextView textviewDaysRemainingTitle, @NonNull TextView textviewDollarsRemaining,
      @NonNull TextView textviewDollarsRemainingTitle, @NonNull TextView textviewMangeAutoReload,
      @NonNull TextView textviewNote, @NonNull TextView textviewPowerStatus,
      @NonNull TextView textviewPowerStatusTitle, @NonNull TextView textviewPrepayTitle,
      @NonNull TextView textviewSelectPaymentMethodTootltipText1,
      @NonNull TextView textviewSelectPaymentMethodTootltipText2,
      @NonNull TextView textviewSelectPaymentMethodTootltipText3, @NonNull TextView txtBillTitle,
      @NonNull TextView txtEnrollBillTerms, @NonNull TextView txtEnrollTitle,
      @NonNull TextView txtFlatBill, @NonNull TextView txtFlatBillTitle,
      @NonNull TextView txtFlatTitle, @NonNull TextView txtRegularBill,
      @NonNull TextView txtRegularBillTitle, @NonNull TextView txtSelectPaymentMethod,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.buttonViewAdditionalDetails = buttonViewAdditionalDetails;
    this.cardFlatBill = cardFlatBill;
    this.cardPrepay = cardPrepay;
    this.cardviewSelectPaymentMethodTooltip = cardviewSelectPaymentMethodTooltip;
    this.continueButton = continueButton;
    this.divider = divider;
    this.enrollFlatBill = enrollFlatBill;
    this.groupBillDetails = groupBillDetails;
    this.groupBudgetBill = groupBudgetBill;
    this.imageviewPrepay = imageviewPrepay;
    this.imageviewReload = imageviewReload;
    this.imageviewSelectPaymentMethodTooltip = imageviewSelectPaymentMethodTooltip;
    this.imgFlatBill = imgFlatBill;
    this.imgFlatBillSmall = imgFlatBillSmall;
    this.imgToggle = imgToggle;
    this.manageAutoReload = manageAutoReload;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    this.refView = refView;
    this.textviewDaysRemaining = textviewDaysRemaining;
    this.textviewDaysRemainingTitle = textviewDaysRemainingTitle;
    this.textviewDollarsRemaining = textviewDollarsRemaining;
    this.textviewDollarsRemainingTitle = textviewDollarsRemainingTitle;
    this.textviewMangeAutoReload = textviewMangeAutoReload;
    this.textviewNote = textviewNote;
    this.textviewPowerStatus = textviewPowerStatus;
    this.textviewPowerStatusTitle = textviewPowerStatusTitle;
    this.textviewPrepayTitle = textviewPrepayTitle;
    this.textviewSelectPaymentMethodTootltipText1 = textviewSelectPaymentMethodTootltipText1;
    this.textviewSelectPaymentMethodTootltipText2 = textviewSelectPaymentMethodTootltipText2;
    this.textviewSelectPaymentMethodTootltipText3 = textviewSelectPaymentMethodTootltipText3;
    this.txtBillTitle = txtBillTitle;
    this.txtEnrollBillTerms = txtEnrollBillTerms;
    this.txtEnrollTitle = txtEnrollTitle;
    this.txtFlatBill = txtFlatBill;
    this.txtFlatBillTitle = txtFlatBillTitle;
    this.txtFlatTitle = txtFlatTitle;
    this.txtRegularBill = txtRegularBill;
    this.txtRegularBillTitle = txtRegularBillTitle;
    this.txtSelectPaymentMethod = txtSelectPaymentMethod;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * Returns the view that bind received, which for the inflate path is the freshly inflated root;
   * it is the same object for every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until someone adds it to one.
   */
  @NonNull
  public static FragmentPayNowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are split into two steps: the tree is always inflated detached, then
   * added by hand only when asked. Either way bind runs on the new root, so a layout missing any
   * required id fails here with the exception from bind.
   */
  @NonNull
  public static FragmentPayNowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters of the parent's type
    // from the root's layout attributes without adding the view yet. Passing true here would make
    // inflate return the parent rather than the layout root, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_pay_now_payment_method, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding: each id is searched for under rootView in a fixed
   * order, and the search stops at the first miss. For example, if both divider (6th lookup) and
   * ref_view (18th) are absent, the first five lookups succeed, id is left at R.id.divider, and
   * only divider appears in the exception message.
   */
  @NonNull
  public static FragmentPayNowPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labelled block: every break jumps straight past the closing brace to the throw, while full
    // success leaves through the return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.button_view_additional_details;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment. A view that exists but has a different class throws ClassCastException here
      // instead of taking the missing-view path.
      Button buttonViewAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.card_flat_bill;
      CardView cardFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (cardFlatBill == null) {
        break missingId;
      }

      id = R.id.card_prepay;
      CardView cardPrepay = ViewBindings.findChildViewById(rootView, id);
      if (cardPrepay == null) {
        break missingId;
      }

      id = R.id.cardview_select_payment_method_tooltip;
      CardView cardviewSelectPaymentMethodTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSelectPaymentMethodTooltip == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enroll_flat_bill;
      CheckBox enrollFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (enrollFlatBill == null) {
        break missingId;
      }

      id = R.id.group_bill_details;
      // A Group is found like any other view, so the layout must declare it with this id, or bind
      // fails here just as it would for a visible widget.
      Group groupBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupBillDetails == null) {
        break missingId;
      }

      id = R.id.group_budget_bill;
      Group groupBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (groupBudgetBill == null) {
        break missingId;
      }

      id = R.id.imageview_prepay;
      ImageView imageviewPrepay = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPrepay == null) {
        break missingId;
      }

      id = R.id.imageview_reload;
      // The ImageButton type on this local is the one that must match the layout; a plain
      // ImageView with this id would fail the cast at this lookup.
      ImageButton imageviewReload = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReload == null) {
        break missingId;
      }

      id = R.id.imageview_select_payment_method_tooltip;
      ImageView imageviewSelectPaymentMethodTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSelectPaymentMethodTooltip == null) {
        break missingId;
      }

      id = R.id.img_flat_bill;
      ImageView imgFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (imgFlatBill == null) {
        break missingId;
      }

      id = R.id.img_flat_bill_small;
      ImageView imgFlatBillSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgFlatBillSmall == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.manage_auto_reload;
      FrameLayout manageAutoReload = ViewBindings.findChildViewById(rootView, id);
      if (manageAutoReload == null) {
        break missingId;
      }

      id = R.id.payment_method_recycler_view;
      // Only the reference is found here; nothing in this class sets an adapter or layout manager
      // on the RecyclerView.
      RecyclerView paymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.textview_days_remaining;
      TextView textviewDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textviewDaysRemaining == null) {
        break missingId;
      }

      id = R.id.textview_days_remaining_title;
      TextView textviewDaysRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDaysRemainingTitle == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining;
      TextView textviewDollarsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemaining == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining_title;
      TextView textviewDollarsRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemainingTitle == null) {
        break missingId;
      }

      id = R.id.textview_mange_auto_reload;
      TextView textviewMangeAutoReload = ViewBindings.findChildViewById(rootView, id);
      if (textviewMangeAutoReload == null) {
        break missingId;
      }

      id = R.id.textview_note;
      TextView textviewNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewNote == null) {
        break missingId;
      }

      id = R.id.textview_power_status;
      TextView textviewPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewPowerStatus == null) {
        break missingId;
      }

      id = R.id.textview_power_status_title;
      TextView textviewPowerStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPowerStatusTitle == null) {
        break missingId;
      }

      id = R.id.textview_prepay_title;
      TextView textviewPrepayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrepayTitle == null) {
        break missingId;
      }

      id = R.id.textview_select_payment_method_tootltip_text1;
      TextView textviewSelectPaymentMethodTootltipText1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectPaymentMethodTootltipText1 == null) {
        break missingId;
      }

      id = R.id.textview_select_payment_method_tootltip_text2;
      TextView textviewSelectPaymentMethodTootltipText2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectPaymentMethodTootltipText2 == null) {
        break missingId;
      }

      id = R.id.textview_select_payment_method_tootltip_text3;
      TextView textviewSelectPaymentMethodTootltipText3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectPaymentMethodTootltipText3 == null) {
        break missingId;
      }

      id = R.id.txt_bill_title;
      TextView txtBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBillTitle == null) {
        break missingId;
      }

      id = R.id.txt_enroll_bill_terms;
      TextView txtEnrollBillTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollBillTerms == null) {
        break missingId;
      }

      id = R.id.txt_enroll_title;
      TextView txtEnrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollTitle == null) {
        break missingId;
      }

      id = R.id.txt_flat_bill;
      TextView txtFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatBill == null) {
        break missingId;
      }

      id = R.id.txt_flat_bill_title;
      TextView txtFlatBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatBillTitle == null) {
        break missingId;
      }

      id = R.id.txt_flat_title;
      TextView txtFlatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatTitle == null) {
        break missingId;
      }

      id = R.id.txt_regular_bill;
      TextView txtRegularBill = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularBill == null) {
        break missingId;
      }

      id = R.id.txt_regular_bill_title;
      TextView txtRegularBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularBillTitle == null) {
        break missingId;
      }

      id = R.id.txt_select_payment_method;
      TextView txtSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all 40 lookups, so a root of another class fails
      // with ClassCastException only once every child has been found. The arguments must stay in
      // the constructor's parameter order, since most of them share the same type (many TextViews)
      // and a swap would still compile.
      return new FragmentPayNowPaymentMethodBinding((ConstraintLayout) rootView,
          buttonViewAdditionalDetails, cardFlatBill, cardPrepay, cardviewSelectPaymentMethodTooltip,
          continueButton, divider, enrollFlatBill, groupBillDetails, groupBudgetBill,
          imageviewPrepay, imageviewReload, imageviewSelectPaymentMethodTooltip, imgFlatBill,
          imgFlatBillSmall, imgToggle, manageAutoReload, paymentMethodRecyclerView, refView,
          textviewDaysRemaining, textviewDaysRemainingTitle, textviewDollarsRemaining,
          textviewDollarsRemainingTitle, textviewMangeAutoReload, textviewNote, textviewPowerStatus,
          textviewPowerStatusTitle, textviewPrepayTitle, textviewSelectPaymentMethodTootltipText1,
          textviewSelectPaymentMethodTootltipText2, textviewSelectPaymentMethodTootltipText3,
          txtBillTitle, txtEnrollBillTerms, txtEnrollTitle, txtFlatBill, txtFlatBillTitle,
          txtFlatTitle, txtRegularBill, txtRegularBillTitle, txtSelectPaymentMethod, txtSubtitle);
    }
    // Reached only after a failed lookup. The message names just the first missing view, in the
    // form "com.fentera.apollo:id/card_prepay".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than returning null, so callers get a binding whose every
    // field is non-null or nothing at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
