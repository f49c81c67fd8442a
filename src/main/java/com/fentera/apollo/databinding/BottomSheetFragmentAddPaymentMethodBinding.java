/*
 * Gives typed access to the 29 required views of the bottom_sheet_fragment_add_payment_method
 * layout: text views, edit texts, a TextInputLayout and an AutoCompleteTextView, a checkbox, a
 * button, a card, plain views, a frame layout, a nested scroll view and a space. Control runs from
 * either inflate overload to bind, which looks up each view beneath the root in turn and, only
 * once all are found, casts the root to ConstraintLayout and passes everything to the constructor.
 * The object holds these references and no other state; reading input or changing what is shown is
 * done by the caller directly on the views.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

public final class BottomSheetFragmentAddPaymentMethodBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addPaymentMethodInfo;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final EditText bankAccountNumberInput;

  /**
   * Looked up by its own id, separately from bankAccountTypeInput; nothing in this class ties the
   * two fields together.
   */
  @NonNull
  public final TextInputLayout bankAccountTypeDropDown;

  /**
   * An AutoCompleteTextView is also an EditText, so a caller can give it an adapter of choices and
   * still read its text as with the other inputs.
   */
  @NonNull
  public final AutoCompleteTextView bankAccountTypeInput;

  @NonNull
  public final TextView bankAccountTypeLabel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkBoxSavePaymentMethod;

  @NonNull
  public final CardView chequeImage;

  /**
   * Typed as plain View, as is infoSeparator, so only View methods such as setVisibility are
   * reachable through it.
   */
  @NonNull
  public final View chequeSeparator;

  /**
   * R.id.img_cancel is one app-wide constant also looked up by the barcode sheet binding; because
   * each bind searches only its own root, here it yields an ImageView rather than the ImageButton
   * found there.
   */
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final View infoSeparator;

  /**
   * The five invalid text views are separate fields with no link in this class to any input;
   * showing, hiding or filling them is left to the caller.
   */
  @NonNull
  public final TextView invalidAccountNumber;

  @NonNull
  public final TextView invalidBankAccountName;

  @NonNull
  public final TextView invalidBankName;

  @NonNull
  public final TextView invalidNickname;

  @NonNull
  public final TextView invalidRoutingNumber;

  @NonNull
  public final FrameLayout loadingSpinnerLayout;

  @NonNull
  public final TextView nameOfBank;

  @NonNull
  public final EditText nameOfBankInput;

  @NonNull
  public final EditText nameOnBankAccountInput;

  @NonNull
  public final TextView nameOnBankAccountLabel;

  @NonNull
  public final TextView newCheckingSavingTitle;

  @NonNull
  public final TextView paymentMethodNickname;

  @NonNull
  public final EditText paymentMethodNicknameInput;

  @NonNull
  public final TextView routingNumber;

  @NonNull
  public final EditText routingNumberInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  /**
   * Stores all 29 arguments as given and checks none of them; bind is the only place in this class
   * where each view is confirmed to exist.
   */
  public BottomSheetFragmentAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPaymentMethodInfo, @NonNull TextView bankAccountNumber,
      @NonNull EditText bankAccountNumberInput,
      @NonNull TextInputLayout bankAccountTypeDropDown,
      @NonNull AutoCompleteTextView bankAccountTypeInput,
      @NonNull TextView bankAccountTypeLabel, @NonNull Button buttonConfirm,
      @NonNull CheckBox checkBoxSavePaymentMethod, @NonNull CardView chequeImage,
      @NonNull View chequeSeparator, @NonNull ImageView imgCancel, @NonNull View infoSeparator,
      @NonNull TextView invalidAccountNumber, @NonNull TextView invalidBankAccountName,
      @NonNull TextView invalidBankName, @NonNull TextView invalidNickname,
      @NonNull TextView invalidRoutingNumber, @NonNull FrameLayout loadingSpinnerLayout,
      @NonNull TextView nameOfBank, @NonNull EditText nameOfBankInput,
      @NonNull EditText nameOnBankAccountInput, @NonNull TextView nameOnBankAccountLabel,
      @NonNull TextView newCheckingSavingTitle, @NonNull TextView paymentMethodNickname,
      @NonNull EditText paymentMethodNicknameInput, @NonNull TextView routingNumber,
      @NonNull EditText routingNumberInput, @NonNull NestedScrollView scrollView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.addPaymentMethodInfo = addPaymentMethodInfo;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberInput = bankAccountNumberInput;
    this.bankAccountTypeDropDown = bankAccountTypeDropDown;
    this.bankAccountTypeInput = bankAccountTypeInput;
    this.bankAccountTypeLabel = bankAccountTypeLabel;
    this.buttonConfirm = buttonConfirm;
    this.checkBoxSavePaymentMethod = checkBoxSavePaymentMethod;
    this.chequeImage = chequeImage;
    this.chequeSeparator = chequeSeparator;
    this.imgCancel = imgCancel;
    this.infoSeparator = infoSeparator;
    this.invalidAccountNumber = invalidAccountNumber;
    this.invalidBankAccountName = invalidBankAccountName;
    this.invalidBankName = invalidBankName;
    this.invalidNickname = invalidNickname;
    this.invalidRoutingNumber = invalidRoutingNumber;
    this.loadingSpinnerLayout = loadingSpinnerLayout;
    this.nameOfBank = nameOfBank;
    this.nameOfBankInput = nameOfBankInput;
    this.nameOnBankAccountInput = nameOnBankAccountInput;
    this.nameOnBankAccountLabel = nameOnBankAccountLabel;
    this.newCheckingSavingTitle = newCheckingSavingTitle;
    this.paymentMethodNickname = paymentMethodNickname;
    this.paymentMethodNicknameInput = paymentMethodNicknameInput;
    this.routingNumber = routingNumber;
    this.routingNumberInput = routingNumberInput;
    this.scrollView = scrollView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and the
    // addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false regardless of attachToParent so the returned root is the layout's own
    // root, not the parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_add_payment_method, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, getResourceName can name the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.add_payment_method_info;
      // Each lookup returns the first match under the root's children in depth-first child order,
      // so if an id appears twice the earlier view is bound; the result is cast to the variable's
      // type on assignment.
      TextView addPaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodInfo == null) {
        break missingId;
      }

      id = R.id.bank_account_number;
      TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.bank_account_number_input;
      EditText bankAccountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberInput == null) {
        break missingId;
      }

      id = R.id.bank_account_type_drop_down;
      TextInputLayout bankAccountTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeDropDown == null) {
        break missingId;
      }

      id = R.id.bank_account_type_input;
      // The null check only catches ids that are not found; a view of another class under this id
      // throws ClassCastException on assignment instead of breaking out.
      AutoCompleteTextView bankAccountTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeInput == null) {
        break missingId;
      }

      id = R.id.bank_account_type_label;
      TextView bankAccountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeLabel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.check_box_save_payment_method;
      CheckBox checkBoxSavePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSavePaymentMethod == null) {
        break missingId;
      }

      id = R.id.cheque_image;
      CardView chequeImage = ViewBindings.findChildViewById(rootView, id);
      if (chequeImage == null) {
        break missingId;
      }

      id = R.id.cheque_separator;
      View chequeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chequeSeparator == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.info_separator;
      View infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      id = R.id.invalid_account_number;
      TextView invalidAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidAccountNumber == null) {
        break missingId;
      }

      id = R.id.invalid_bank_account_name;
      TextView invalidBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (invalidBankAccountName == null) {
        break missingId;
      }

      id = R.id.invalid_bank_name;
      TextView invalidBankName = ViewBindings.findChildViewById(rootView, id);
      if (invalidBankName == null) {
        break missingId;
      }

      id = R.id.invalid_nickname;
      TextView invalidNickname = ViewBindings.findChildViewById(rootView, id);
      if (invalidNickname == null) {
        break missingId;
      }

      id = R.id.invalid_routing_number;
      TextView invalidRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidRoutingNumber == null) {
        break missingId;
      }

      id = R.id.loading_spinner_layout;
      FrameLayout loadingSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.name_of_bank;
      TextView nameOfBank = ViewBindings.findChildViewById(rootView, id);
      if (nameOfBank == null) {
        break missingId;
      }

      id = R.id.name_of_bank_input;
      EditText nameOfBankInput = ViewBindings.findChildViewById(rootView, id);
      if (nameOfBankInput == null) {
        break missingId;
      }

      id = R.id.name_on_bank_account_input;
      EditText nameOnBankAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (nameOnBankAccountInput == null) {
        break missingId;
      }

      id = R.id.name_on_bank_account_label;
      TextView nameOnBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameOnBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.new_checking_saving_title;
      TextView newCheckingSavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCheckingSavingTitle == null) {
        break missingId;
      }

      id = R.id.payment_method_nickname;
      TextView paymentMethodNickname = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNickname == null) {
        break missingId;
      }

      id = R.id.payment_method_nickname_input;
      EditText paymentMethodNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNicknameInput == null) {
        break missingId;
      }

      id = R.id.routing_number;
      TextView routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.routing_number_input;
      // Lookups go in alphabetical order of id name; with routing_number_input missing, 26 lookups
      // succeed first, id becomes R.id.routing_number_input, and the break skips scrollView and
      // space entirely.
      EditText routingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberInput == null) {
        break missingId;
      }

      // This id is spelled scrollView rather than in snake case, so an error for it would read
      // "com.fentera.apollo:id/scrollView".
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      // Even a Space, which draws nothing, is required: removing it from the layout makes bind
      // throw here.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Runs only after all 29 lookups succeed; the ConstraintLayout cast is the last check, so a
      // root of another type throws ClassCastException only after the full search.
      return new BottomSheetFragmentAddPaymentMethodBinding((ConstraintLayout) rootView,
          addPaymentMethodInfo, bankAccountNumber, bankAccountNumberInput, bankAccountTypeDropDown,
          bankAccountTypeInput, bankAccountTypeLabel, buttonConfirm, checkBoxSavePaymentMethod,
          chequeImage, chequeSeparator, imgCancel, infoSeparator, invalidAccountNumber,
          invalidBankAccountName, invalidBankName, invalidNickname, invalidRoutingNumber,
          loadingSpinnerLayout, nameOfBank, nameOfBankInput, nameOnBankAccountInput,
          nameOnBankAccountLabel, newCheckingSavingTitle, paymentMethodNickname,
          paymentMethodNicknameInput, routingNumber, routingNumberInput, scrollView, space);
    }
    // The name has the form "package:type/entry", for example
    // "com.fentera.apollo:id/add_payment_method_info" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with all 29 views or this exception, never a partly built
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
