/*
 * Holds typed references to the views of the payment methods content layout, so callers look each
 * one up only once. inflate inflates the layout and hands its root to bind, or bind can be called
 * on a root that is already inflated. bind looks up each required id in a fixed order and, at the
 * first one missing, throws with that id's resource name. Only when all 27 views are found does it
 * build the binding. Every field is final and is set once in the constructor.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;

/**
 * Binding for cydedex_content_payment_methods, the body of the payment methods screen: the saved
 * methods list and one add row per kind of payment method.
 */
public final class CydedexContentPaymentMethodsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the root it is given to ConstraintLayout, so a
   * root of another type throws ClassCastException, but only after every child id has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout that lacks this id fails before any other id is checked.
   */
  @NonNull
  public final TextView addPaymentMethodSubHeading;

  @NonNull
  public final LinearLayout llPaymentMethods;

  /**
   * The binding sets no adapter or layout manager; it only holds the RecyclerView found under
   * rvPaymentMethods.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final LinearLayout llAddPaymentMethod;

  /**
   * The combined card pair sits alongside separate credit and debit pairs below, and bind requires
   * all three pairs to be present.
   */
  @NonNull
  public final LinearLayout llCreditDebitCards;

  @NonNull
  public final RelativeLayout rlAddCreditDebitCard;

  @NonNull
  public final LinearLayout llCreditCards;

  @NonNull
  public final RelativeLayout rlAddCreditCard;

  @NonNull
  public final LinearLayout llDebitCards;

  @NonNull
  public final RelativeLayout rlAddDebitCard;

  @NonNull
  public final LinearLayout llCheqAccount;

  @NonNull
  public final RelativeLayout rlAddCheqAccount;

  @NonNull
  public final LinearLayout llSavAccount;

  @NonNull
  public final RelativeLayout rlAddSavAccount;

  @NonNull
  public final LinearLayout llBusinessCheck;

  @NonNull
  public final RelativeLayout rlBusinessCheck;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final RelativeLayout rlGooglePay;

  /**
   * The only ProgressBar in the binding; bind requires it like every other view.
   */
  @NonNull
  public final ProgressBar progressGpay;

  @NonNull
  public final LinearLayout llPaypalAccount;

  @NonNull
  public final RelativeLayout rlPaypal;

  @NonNull
  public final LinearLayout llPaypalCredit;

  @NonNull
  public final RelativeLayout rlPaypalCredit;

  @NonNull
  public final LinearLayout llVenmo;

  @NonNull
  public final RelativeLayout rlVenmo;

  @NonNull
  public final LinearLayout llAmazonPay;

  /**
   * The last field and the last lookup in bind; after the root, the constructor takes the views in
   * this same field order.
   */
  @NonNull
  public final RelativeLayout rlAmazonPay;

  public CydedexContentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPaymentMethodSubHeading,
      @NonNull LinearLayout llPaymentMethods,
      @NonNull RecyclerView rvPaymentMethods,
      @NonNull LinearLayout llAddPaymentMethod,
      @NonNull LinearLayout llCreditDebitCards,
      @NonNull RelativeLayout rlAddCreditDebitCard,
      @NonNull LinearLayout llCreditCards,
      @NonNull RelativeLayout rlAddCreditCard,
      @NonNull LinearLayout llDebitCards,
      @NonNull RelativeLayout rlAddDebitCard,
      @NonNull LinearLayout llCheqAccount,
      @NonNull RelativeLayout rlAddCheqAccount,
      @NonNull LinearLayout llSavAccount,
      @NonNull RelativeLayout rlAddSavAccount,
      @NonNull LinearLayout llBusinessCheck,
      @NonNull RelativeLayout rlBusinessCheck,
      @NonNull LinearLayout llGooglePay,
      @NonNull RelativeLayout rlGooglePay,
      @NonNull ProgressBar progressGpay,
      @NonNull LinearLayout llPaypalAccount,
      @NonNull RelativeLayout rlPaypal,
      @NonNull LinearLayout llPaypalCredit,
      @NonNull RelativeLayout rlPaypalCredit,
      @NonNull LinearLayout llVenmo,
      @NonNull RelativeLayout rlVenmo,
      @NonNull LinearLayout llAmazonPay,
      @NonNull RelativeLayout rlAmazonPay) {
    this.rootView = rootView;
    this.addPaymentMethodSubHeading = addPaymentMethodSubHeading;
    this.llPaymentMethods = llPaymentMethods;
    this.rvPaymentMethods = rvPaymentMethods;
    this.llAddPaymentMethod = llAddPaymentMethod;
    this.llCreditDebitCards = llCreditDebitCards;
    this.rlAddCreditDebitCard = rlAddCreditDebitCard;
    this.llCreditCards = llCreditCards;
    this.rlAddCreditCard = rlAddCreditCard;
    this.llDebitCards = llDebitCards;
    this.rlAddDebitCard = rlAddDebitCard;
    this.llCheqAccount = llCheqAccount;
    this.rlAddCheqAccount = rlAddCheqAccount;
    this.llSavAccount = llSavAccount;
    this.rlAddSavAccount = rlAddSavAccount;
    this.llBusinessCheck = llBusinessCheck;
    this.rlBusinessCheck = rlBusinessCheck;
    this.llGooglePay = llGooglePay;
    this.rlGooglePay = rlGooglePay;
    this.progressGpay = progressGpay;
    this.llPaypalAccount = llPaypalAccount;
    this.rlPaypal = rlPaypal;
    this.llPaypalCredit = llPaypalCredit;
    this.rlPaypalCredit = rlPaypalCredit;
    this.llVenmo = llVenmo;
    this.rlVenmo = rlVenmo;
    this.llAmazonPay = llAmazonPay;
    this.rlAmazonPay = rlAmazonPay;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout to satisfy
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not resolved against any parent.
   */
  @NonNull
  public static CydedexContentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static CydedexContentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and attaches by hand below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.cydedex_content_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydedexContentPaymentMethodsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Each lookup either continues or breaks out of missingId. The block ends in a return, so code
    // after it runs only after a break.
    missingId: {
      id = R.id.addPaymentMethodSubHeading;
      // findChildViewById returns null when no view below rootView has this id.
      TextView addPaymentMethodSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodSubHeading == null) {
        break missingId;
      }

      id = R.id.llPaymentMethods;
      LinearLayout llPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.llAddPaymentMethod;
      LinearLayout llAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llCreditDebitCards;
      LinearLayout llCreditDebitCards = ViewBindings.findChildViewById(rootView, id);
      if (llCreditDebitCards == null) {
        break missingId;
      }

      id = R.id.rlAddCreditDebitCard;
      RelativeLayout rlAddCreditDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCreditDebitCard == null) {
        break missingId;
      }

      id = R.id.llCreditCards;
      LinearLayout llCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCards == null) {
        break missingId;
      }

      id = R.id.rlAddCreditCard;
      RelativeLayout rlAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCreditCard == null) {
        break missingId;
      }

      id = R.id.llDebitCards;
      LinearLayout llDebitCards = ViewBindings.findChildViewById(rootView, id);
      if (llDebitCards == null) {
        break missingId;
      }

      id = R.id.rlAddDebitCard;
      RelativeLayout rlAddDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDebitCard == null) {
        break missingId;
      }

      id = R.id.llCheqAccount;
      LinearLayout llCheqAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCheqAccount == null) {
        break missingId;
      }

      id = R.id.rlAddCheqAccount;
      RelativeLayout rlAddCheqAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCheqAccount == null) {
        break missingId;
      }

      id = R.id.llSavAccount;
      LinearLayout llSavAccount = ViewBindings.findChildViewById(rootView, id);
      if (llSavAccount == null) {
        break missingId;
      }

      id = R.id.rlAddSavAccount;
      RelativeLayout rlAddSavAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAddSavAccount == null) {
        break missingId;
      }

      id = R.id.llBusinessCheck;
      LinearLayout llBusinessCheck = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCheck == null) {
        break missingId;
      }

      id = R.id.rlBusinessCheck;
      RelativeLayout rlBusinessCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessCheck == null) {
        break missingId;
      }

      id = R.id.llGooglePay;
      LinearLayout llGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePay == null) {
        break missingId;
      }

      id = R.id.rlGooglePay;
      RelativeLayout rlGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rlGooglePay == null) {
        break missingId;
      }

      // A view that exists under this id but is not a ProgressBar fails with ClassCastException at
      // this assignment, not with the missing-id message.
      id = R.id.progressGpay;
      ProgressBar progressGpay = ViewBindings.findChildViewById(rootView, id);
      if (progressGpay == null) {
        break missingId;
      }

      id = R.id.llPaypalAccount;
      LinearLayout llPaypalAccount = ViewBindings.findChildViewById(rootView, id);
      if (llPaypalAccount == null) {
        break missingId;
      }

      id = R.id.rlPaypal;
      RelativeLayout rlPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rlPaypal == null) {
        break missingId;
      }

      id = R.id.llPaypalCredit;
      LinearLayout llPaypalCredit = ViewBindings.findChildViewById(rootView, id);
      if (llPaypalCredit == null) {
        break missingId;
      }

      id = R.id.rlPaypalCredit;
      RelativeLayout rlPaypalCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlPaypalCredit == null) {
        break missingId;
      }

      id = R.id.llVenmo;
      LinearLayout llVenmo = ViewBindings.findChildViewById(rootView, id);
      if (llVenmo == null) {
        break missingId;
      }

      id = R.id.rlVenmo;
      RelativeLayout rlVenmo = ViewBindings.findChildViewById(rootView, id);
      if (rlVenmo == null) {
        break missingId;
      }

      id = R.id.llAmazonPay;
      LinearLayout llAmazonPay = ViewBindings.findChildViewById(rootView, id);
      if (llAmazonPay == null) {
        break missingId;
      }

      id = R.id.rlAmazonPay;
      RelativeLayout rlAmazonPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAmazonPay == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the arguments follow the constructor's order.
      return new CydedexContentPaymentMethodsBinding((ConstraintLayout) rootView, addPaymentMethodSubHeading, llPaymentMethods, rvPaymentMethods, llAddPaymentMethod, llCreditDebitCards, rlAddCreditDebitCard, llCreditCards, rlAddCreditCard, llDebitCards, rlAddDebitCard, llCheqAccount, rlAddCheqAccount, llSavAccount, rlAddSavAccount, llBusinessCheck, rlBusinessCheck, llGooglePay, rlGooglePay, progressGpay, llPaypalAccount, rlPaypal, llPaypalCredit, rlPaypalCredit, llVenmo, rlVenmo, llAmazonPay, rlAmazonPay);
    }
    // getResourceName turns the failing id into its full resource name, of the form
    // package:id/entry, so a break at the rvPaymentMethods lookup yields a name ending in
    // id/rvPaymentMethods.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames any bound id therefore fails here when bind runs, with
    // the missing id named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
