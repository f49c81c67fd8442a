/*
 * Binds the no-account home layout by inflating or accepting its root ConstraintLayout and
 * resolving eighteen child views into public final fields: one Button, four CardViews, three
 * SquareCardViews, two ImageViews and eight TextViews. inflate always delegates to bind, and bind
 * checks every view before the constructor runs, so a returned object has no null field. The first
 * id that cannot be found stops binding with a NullPointerException carrying that id's resource
 * name, and no object is built. The class keeps no state beyond these references and does not
 * change the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class LayoutNoAccountHomeBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind; getRoot hands it out unchanged, so container code
   * and this binding share one root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final CardView cardAddAccount;

  @NonNull
  public final CardView cardCustomerSupport;

  @NonNull
  public final CardView cardService;

  /**
   * These three fields use the project's SquareCardView type, so the views at these ids in the
   * layout must be that class or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final SquareCardView cardStartService;

  @NonNull
  public final SquareCardView cardStopService;

  @NonNull
  public final SquareCardView cardTransferService;

  @NonNull
  public final ImageView imageviewStartService;

  @NonNull
  public final ImageView letterAndFormsIcon;

  @NonNull
  public final CardView lettersAndFormsCard;

  @NonNull
  public final TextView textviewAlreadyHaveAnAccount;

  @NonNull
  public final TextView textviewAlreadyHaveAnAccountMsg;

  @NonNull
  public final TextView textviewContactUs;

  @NonNull
  public final TextView textviewMovingToANewHome;

  @NonNull
  public final TextView textviewMovingToNewHomeDesc;

  @NonNull
  public final TextView textviewNeedCreditLetter;

  @NonNull
  public final TextView textviewNeedCustomerSupport;

  @NonNull
  public final TextView textviewVersion;

  /**
   * Assigns all nineteen references without checks. Code that calls it directly, bypassing bind,
   * must supply the root and every child itself.
   */
  public LayoutNoAccountHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddAccount, @NonNull CardView cardAddAccount,
      @NonNull CardView cardCustomerSupport, @NonNull CardView cardService,
      @NonNull SquareCardView cardStartService, @NonNull SquareCardView cardStopService,
      @NonNull SquareCardView cardTransferService, @NonNull ImageView imageviewStartService,
      @NonNull ImageView letterAndFormsIcon, @NonNull CardView lettersAndFormsCard,
      @NonNull TextView textviewAlreadyHaveAnAccount,
      @NonNull TextView textviewAlreadyHaveAnAccountMsg, @NonNull TextView textviewContactUs,
      @NonNull TextView textviewMovingToANewHome, @NonNull TextView textviewMovingToNewHomeDesc,
      @NonNull TextView textviewNeedCreditLetter, @NonNull TextView textviewNeedCustomerSupport,
      @NonNull TextView textviewVersion) {
    this.rootView = rootView;
    this.buttonAddAccount = buttonAddAccount;
    this.cardAddAccount = cardAddAccount;
    this.cardCustomerSupport = cardCustomerSupport;
    this.cardService = cardService;
    this.cardStartService = cardStartService;
    this.cardStopService = cardStopService;
    this.cardTransferService = cardTransferService;
    this.imageviewStartService = imageviewStartService;
    this.letterAndFormsIcon = letterAndFormsIcon;
    this.lettersAndFormsCard = lettersAndFormsCard;
    this.textviewAlreadyHaveAnAccount = textviewAlreadyHaveAnAccount;
    this.textviewAlreadyHaveAnAccountMsg = textviewAlreadyHaveAnAccountMsg;
    this.textviewContactUs = textviewContactUs;
    this.textviewMovingToANewHome = textviewMovingToANewHome;
    this.textviewMovingToNewHomeDesc = textviewMovingToNewHomeDesc;
    this.textviewNeedCreditLetter = textviewNeedCreditLetter;
    this.textviewNeedCustomerSupport = textviewNeedCustomerSupport;
    this.textviewVersion = textviewVersion;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use constraint-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The result is a detached tree whose root
    // layout params from the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root even when a parent is given, so
    // bind always receives this layout and never the container.
    View root = inflater.inflate(R.layout.layout_no_account_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAccountHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Every lookup below sets id first, so when a break jumps out, id names the view that was not
    // found.
    missingId: {
      id = R.id.button_add_account;
      // findChildViewById returns null when no view beneath rootView has the id. The result is
      // cast to the declared type at this assignment, so a view of another class throws
      // ClassCastException here rather than a null check failing.
      Button buttonAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAccount == null) {
        break missingId;
      }

      id = R.id.card_add_account;
      CardView cardAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAddAccount == null) {
        break missingId;
      }

      id = R.id.card_customer_support;
      CardView cardCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerSupport == null) {
        break missingId;
      }

      id = R.id.card_service;
      CardView cardService = ViewBindings.findChildViewById(rootView, id);
      if (cardService == null) {
        break missingId;
      }

      id = R.id.card_start_service;
      // The cast target here is SquareCardView. A plain CardView at this id would pass the lookup
      // but fail the cast.
      SquareCardView cardStartService = ViewBindings.findChildViewById(rootView, id);
      if (cardStartService == null) {
        break missingId;
      }

      id = R.id.card_stop_service;
      SquareCardView cardStopService = ViewBindings.findChildViewById(rootView, id);
      if (cardStopService == null) {
        break missingId;
      }

      id = R.id.card_transfer_service;
      SquareCardView cardTransferService = ViewBindings.findChildViewById(rootView, id);
      if (cardTransferService == null) {
        break missingId;
      }

      id = R.id.imageview_start_service;
      ImageView imageviewStartService = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStartService == null) {
        break missingId;
      }

      id = R.id.letter_and_forms_icon;
      ImageView letterAndFormsIcon = ViewBindings.findChildViewById(rootView, id);
      if (letterAndFormsIcon == null) {
        break missingId;
      }

      id = R.id.letters_and_forms_card;
      CardView lettersAndFormsCard = ViewBindings.findChildViewById(rootView, id);
      if (lettersAndFormsCard == null) {
        break missingId;
      }

      id = R.id.textview_already_have_an_account;
      TextView textviewAlreadyHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlreadyHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.textview_already_have_an_account_msg;
      TextView textviewAlreadyHaveAnAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewAlreadyHaveAnAccountMsg == null) {
        break missingId;
      }

      id = R.id.textview_contact_us;
      TextView textviewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textviewContactUs == null) {
        break missingId;
      }

      id = R.id.textview_moving_to_a_new_home;
      TextView textviewMovingToANewHome = ViewBindings.findChildViewById(rootView, id);
      if (textviewMovingToANewHome == null) {
        break missingId;
      }

      id = R.id.textview_moving_to_new_home_desc;
      TextView textviewMovingToNewHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewMovingToNewHomeDesc == null) {
        break missingId;
      }

      id = R.id.textview_need_credit_letter;
      TextView textviewNeedCreditLetter = ViewBindings.findChildViewById(rootView, id);
      if (textviewNeedCreditLetter == null) {
        break missingId;
      }

      id = R.id.textview_need_customer_support;
      TextView textviewNeedCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (textviewNeedCustomerSupport == null) {
        break missingId;
      }

      id = R.id.textview_version;
      // This is the last check. Reaching the constructor means all eighteen lookups returned
      // non-null views.
      TextView textviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersion == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException for any other root type, so
      // bind suits only this layout's root.
      return new LayoutNoAccountHomeBinding((ConstraintLayout) rootView, buttonAddAccount,
          cardAddAccount, cardCustomerSupport, cardService, cardStartService, cardStopService,
          cardTransferService, imageviewStartService, letterAndFormsIcon, lettersAndFormsCard,
          textviewAlreadyHaveAnAccount, textviewAlreadyHaveAnAccountMsg, textviewContactUs,
          textviewMovingToANewHome, textviewMovingToNewHomeDesc, textviewNeedCreditLetter,
          textviewNeedCustomerSupport, textviewVersion);
    }
    // For example, a layout that lacks textview_version leaves id at R.id.textview_version. The
    // message then ends with com.fentera.apollo:id/textview_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
