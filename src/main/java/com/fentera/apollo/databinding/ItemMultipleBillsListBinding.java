/*
 * Wraps the item_multiple_bills_list layout so callers can reach each of its views through a typed
 * final field instead of calling findViewById themselves. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up every required child by id, wraps the included
 * banner in its own binding, and hands everything to the constructor. If any required child is
 * absent, bind stops at the first one in lookup order and throws, so a returned binding always has
 * every field set. The binding keeps no other state.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.KeyboardDismissListenerEditText;

/**
 * Holds one reference per required view of the bill card, all resolved once at bind time.
 */
public final class ItemMultipleBillsListBinding implements ViewBinding {
  /**
   * The inflated card itself; getRoot returns this object, and it is also the object stored in
   * cardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final Button buttonSelectAccount;

  /**
   * Points to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so callers can show or hide a set of views through one field.
   */
  @NonNull
  public final Group groupAccountNotSelected;

  @NonNull
  public final Group groupAccountSelected;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView invalidPaymentMethod;

  /**
   * A nested binding for the included banner layout rather than a plain View; reach the banner's
   * own views through it.
   */
  @NonNull
  public final MultiBillBannerBinding layoutMultiBillBanner;

  @NonNull
  public final KeyboardDismissListenerEditText paymentAmount;

  @NonNull
  public final AutoCompleteTextView paymentMethodInput;

  @NonNull
  public final TextInputLayout paymentMethodListDropDown;

  @NonNull
  public final Space paymentSpace;

  @NonNull
  public final TextView textviewAccountDescription;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewActivePaymentArrangement;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewAmountDue;

  @NonNull
  public final TextView textviewAmountDueTitle;

  @NonNull
  public final TextView textviewDueDate;

  @NonNull
  public final TextView textviewDueDateTitle;

  @NonNull
  public final TextView textviewPastDueDate;

  @NonNull
  public final TextView textviewPaymentAmountError;

  @NonNull
  public final TextView textviewPaymentAmountTitle;

  @NonNull
  public final TextView textviewPaymentDate;

  @NonNull
  public final TextView textviewPaymentDateTitle;

  @NonNull
  public final TextView textviewPaymentMethodError;

  @NonNull
  public final TextView textviewPaymentMethodTitle;

  @NonNull
  public final TextView textviewServiceInterruptionError;

  @NonNull
  public final TextView textviewTotalDue;

  @NonNull
  public final TextView textviewTotalDueTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPaymentDate;

  /**
   * Stores the given references without checking them. bind is the path that verifies each view
   * exists first; a direct caller must supply matching, non-null views itself.
   */
  public ItemMultipleBillsListBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonAddAccount, @NonNull Button buttonSelectAccount,
      @NonNull MaterialCardView cardView, @NonNull Group groupAccountNotSelected,
      @NonNull Group groupAccountSelected, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgError, @NonNull ImageView imgInfo,
      @NonNull TextView invalidPaymentMethod, @NonNull MultiBillBannerBinding layoutMultiBillBanner,
      @NonNull KeyboardDismissListenerEditText paymentAmount,
      @NonNull AutoCompleteTextView paymentMethodInput,
      @NonNull TextInputLayout paymentMethodListDropDown, @NonNull Space paymentSpace,
      @NonNull TextView textviewAccountDescription, @NonNull TextView textviewAccountNumber,
      @NonNull TextView textviewActivePaymentArrangement, @NonNull TextView textviewAddress,
      @NonNull TextView textviewAmountDue, @NonNull TextView textviewAmountDueTitle,
      @NonNull TextView textviewDueDate, @NonNull TextView textviewDueDateTitle,
      @NonNull TextView textviewPastDueDate, @NonNull TextView textviewPaymentAmountError,
      @NonNull TextView textviewPaymentAmountTitle, @NonNull TextView textviewPaymentDate,
      @NonNull TextView textviewPaymentDateTitle, @NonNull TextView textviewPaymentMethodError,
      @NonNull TextView textviewPaymentMethodTitle,
      @NonNull TextView textviewServiceInterruptionError, @NonNull TextView textviewTotalDue,
      @NonNull TextView textviewTotalDueTitle, @NonNull View viewDivider,
      @NonNull View viewPaymentDate) {
    this.rootView = rootView;
    this.buttonAddAccount = buttonAddAccount;
    this.buttonSelectAccount = buttonSelectAccount;
    this.cardView = cardView;
    this.groupAccountNotSelected = groupAccountNotSelected;
    this.groupAccountSelected = groupAccountSelected;
    this.imgCalendar = imgCalendar;
    this.imgError = imgError;
    this.imgInfo = imgInfo;
    this.invalidPaymentMethod = invalidPaymentMethod;
    this.layoutMultiBillBanner = layoutMultiBillBanner;
    this.paymentAmount = paymentAmount;
    this.paymentMethodInput = paymentMethodInput;
    this.paymentMethodListDropDown = paymentMethodListDropDown;
    this.paymentSpace = paymentSpace;
    this.textviewAccountDescription = textviewAccountDescription;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewActivePaymentArrangement = textviewActivePaymentArrangement;
    this.textviewAddress = textviewAddress;
    this.textviewAmountDue = textviewAmountDue;
    this.textviewAmountDueTitle = textviewAmountDueTitle;
    this.textviewDueDate = textviewDueDate;
    this.textviewDueDateTitle = textviewDueDateTitle;
    this.textviewPastDueDate = textviewPastDueDate;
    this.textviewPaymentAmountError = textviewPaymentAmountError;
    this.textviewPaymentAmountTitle = textviewPaymentAmountTitle;
    this.textviewPaymentDate = textviewPaymentDate;
    this.textviewPaymentDateTitle = textviewPaymentDateTitle;
    this.textviewPaymentMethodError = textviewPaymentMethodError;
    this.textviewPaymentMethodTitle = textviewPaymentMethodTitle;
    this.textviewServiceInterruptionError = textviewServiceInterruptionError;
    this.textviewTotalDue = textviewTotalDue;
    this.textviewTotalDueTitle = textviewTotalDueTitle;
    this.viewDivider = viewDivider;
    this.viewPaymentDate = viewPaymentDate;
  }

  /**
   * Returns the card, which is the object to add to a list or parent.
   */
  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemMultipleBillsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand, so the parent still
   * supplies layout params even when nothing is attached. Passing true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemMultipleBillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here, so the root returned is the layout's own root and not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_multiple_bills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every new instance goes through bind, so a missing child throws here rather than leaving a
    // null field.
    return bind(root);
  }

  /**
   * rootView must be the card at the root of item_multiple_bills_list. Each child is found with
   * ViewBindings.findChildViewById, which looks under rootView, and a null result leaves the
   * labeled block at once.
   */
  @NonNull
  public static ItemMultipleBillsListBinding bind(@NonNull View rootView) {
    // Records the id being looked up. It is written before each lookup, so after a break it still
    // holds the id that failed, and the error message can name it.
    int id;
    // Falling out of this block by break means a lookup failed; the only normal exit is the return
    // at its end.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported; fixing it may expose the next.
      id = R.id.button_add_account;
      Button buttonAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAccount == null) {
        break missingId;
      }

      id = R.id.button_select_account;
      Button buttonSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAccount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so cardView needs no id. A root of any other type
      // throws ClassCastException here instead of the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.group_account_not_selected;
      Group groupAccountNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountNotSelected == null) {
        break missingId;
      }

      id = R.id.group_account_selected;
      Group groupAccountSelected = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountSelected == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.invalid_payment_method;
      TextView invalidPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (invalidPaymentMethod == null) {
        break missingId;
      }

      // The included banner is fetched as a plain View, because only its root is needed here
      // before it is wrapped.
      id = R.id.layout_multi_bill_banner;
      View layoutMultiBillBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiBillBanner == null) {
        break missingId;
      }
      // Wraps the banner root in MultiBillBannerBinding so its inner views are resolved as well;
      // this runs before the remaining lookups, so the banner is bound even if a later view turns
      // out to be missing.
      MultiBillBannerBinding binding_layoutMultiBillBanner = MultiBillBannerBinding.bind(layoutMultiBillBanner);

      id = R.id.payment_amount;
      KeyboardDismissListenerEditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_method_input;
      AutoCompleteTextView paymentMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInput == null) {
        break missingId;
      }

      id = R.id.payment_method_list_drop_down;
      TextInputLayout paymentMethodListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListDropDown == null) {
        break missingId;
      }

      id = R.id.payment_space;
      Space paymentSpace = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpace == null) {
        break missingId;
      }

      id = R.id.textview_account_description;
      TextView textviewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDescription == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_active_payment_arrangement;
      TextView textviewActivePaymentArrangement = ViewBindings.findChildViewById(rootView, id);
      if (textviewActivePaymentArrangement == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_amount_due;
      TextView textviewAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmountDue == null) {
        break missingId;
      }

      id = R.id.textview_amount_due_title;
      TextView textviewAmountDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmountDueTitle == null) {
        break missingId;
      }

      id = R.id.textview_due_date;
      TextView textviewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDueDate == null) {
        break missingId;
      }

      id = R.id.textview_due_date_title;
      TextView textviewDueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDueDateTitle == null) {
        break missingId;
      }

      id = R.id.textview_past_due_date;
      TextView textviewPastDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewPastDueDate == null) {
        break missingId;
      }

      id = R.id.textview_payment_amount_error;
      TextView textviewPaymentAmountError = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentAmountError == null) {
        break missingId;
      }

      id = R.id.textview_payment_amount_title;
      TextView textviewPaymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.textview_payment_date;
      TextView textviewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDate == null) {
        break missingId;
      }

      id = R.id.textview_payment_date_title;
      TextView textviewPaymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDateTitle == null) {
        break missingId;
      }

      id = R.id.textview_payment_method_error;
      TextView textviewPaymentMethodError = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentMethodError == null) {
        break missingId;
      }

      id = R.id.textview_payment_method_title;
      TextView textviewPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.textview_service_interruption_error;
      TextView textviewServiceInterruptionError = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceInterruptionError == null) {
        break missingId;
      }

      id = R.id.textview_total_due;
      TextView textviewTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalDue == null) {
        break missingId;
      }

      id = R.id.textview_total_due_title;
      TextView textviewTotalDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalDueTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_payment_date;
      View viewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast here repeats the one
      // made for cardView, so both fields point to the same card.
      return new ItemMultipleBillsListBinding((MaterialCardView) rootView, buttonAddAccount,
          buttonSelectAccount, cardView, groupAccountNotSelected, groupAccountSelected, imgCalendar,
          imgError, imgInfo, invalidPaymentMethod, binding_layoutMultiBillBanner, paymentAmount,
          paymentMethodInput, paymentMethodListDropDown, paymentSpace,
          textviewAccountDescription, textviewAccountNumber, textviewActivePaymentArrangement,
          textviewAddress, textviewAmountDue, textviewAmountDueTitle, textviewDueDate,
          textviewDueDateTitle, textviewPastDueDate, textviewPaymentAmountError,
          textviewPaymentAmountTitle, textviewPaymentDate, textviewPaymentDateTitle,
          textviewPaymentMethodError, textviewPaymentMethodTitle, textviewServiceInterruptionError,
          textviewTotalDue, textviewTotalDueTitle, viewDivider, viewPaymentDate);
    }
    // Converts the last id tried into its resource name, so the message names the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view name, thrown instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
