/*
 * Connects the views of the project share setup screen's layout to typed fields, either by
 * inflating that layout or by wrapping a root view that is already inflated. Both inflate
 * overloads end in bind, which looks up every required child by id in a fixed order. bind builds
 * the binding only if all of them are found, and otherwise throws with the resource name of the
 * first id that is missing. The binding holds no state beyond these final references, so one
 * instance stays valid for as long as its root view is in use.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.KeyboardDismissListenerEditText;

/**
 * Holds one final reference for each view the layout must contain, so callers can use the views
 * directly without calling findViewById; an instance exists only once every lookup in bind has
 * succeeded.
 */
public final class FragmentProjectShareSetupBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts the given root to that class
   * before building the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountInputErrorMessage;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardViewDescription;

  /**
   * Typed as the custom edit text class, so the layout's view with this id must be that class; a
   * plain EditText would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final KeyboardDismissListenerEditText edittextAmount;

  /**
   * A ConstraintLayout Group is a helper view with its own id, so bind treats it as required just
   * like a visible widget.
   */
  @NonNull
  public final Group groupBillDescription;

  @NonNull
  public final ImageView imageviewDropdown;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewAccountNumberTitle;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewDetailsTitle;

  @NonNull
  public final TextView textviewPageTitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountTitle;

  @NonNull
  public final View viewAccountNumberDivider;

  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewAmountDivider;

  @NonNull
  public final View viewTitleDivider;

  public FragmentProjectShareSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountInputErrorMessage, @NonNull View bottomSpace,
      @NonNull Button buttonCancel, @NonNull Button buttonNext,
      @NonNull CardView cardViewDescription, @NonNull KeyboardDismissListenerEditText edittextAmount,
      @NonNull Group groupBillDescription, @NonNull ImageView imageviewDropdown,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewAccountNumberTitle,
      @NonNull TextView textviewDescription, @NonNull TextView textviewDetailsTitle,
      @NonNull TextView textviewPageTitle, @NonNull TextView textviewTitle,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountTitle,
      @NonNull View viewAccountNumberDivider, @NonNull View viewAmount,
      @NonNull View viewAmountDivider, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.amountInputErrorMessage = amountInputErrorMessage;
    this.bottomSpace = bottomSpace;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.cardViewDescription = cardViewDescription;
    this.edittextAmount = edittextAmount;
    this.groupBillDescription = groupBillDescription;
    this.imageviewDropdown = imageviewDropdown;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewAccountNumberTitle = textviewAccountNumberTitle;
    this.textviewDescription = textviewDescription;
    this.textviewDetailsTitle = textviewDetailsTitle;
    this.textviewPageTitle = textviewPageTitle;
    this.textviewTitle = textviewTitle;
    this.txtAmount = txtAmount;
    this.txtAmountTitle = txtAmountTitle;
    this.viewAccountNumberDivider = viewAccountNumberDivider;
    this.viewAmount = viewAmount;
    this.viewAmountDivider = viewAmountDivider;
    this.viewTitleDivider = viewTitleDivider;
  }

  /**
   * Returns the same root on every call, which is the view a fragment hands back as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectShareSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectShareSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the parent, when given, only supplies
    // LayoutParams, and attaching is done by hand below so that bind receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_project_share_setup, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectShareSetupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the view that was not
    // found.
    int id;
    // The labeled block works like a forward jump: any null lookup breaks to the error code after
    // it, and reaching the return inside means every view was found.
    missingId: {
      // Lookups run in declaration order and the first failure stops the search; for example, if
      // both bottom_space and button_next are absent, the error names bottom_space only.
      id = R.id.amount_input_error_message;
      TextView amountInputErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountInputErrorMessage == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_view_description;
      CardView cardViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.edittext_amount;
      KeyboardDismissListenerEditText edittextAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextAmount == null) {
        break missingId;
      }

      id = R.id.group_bill_description;
      Group groupBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupBillDescription == null) {
        break missingId;
      }

      id = R.id.imageview_dropdown;
      ImageView imageviewDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDropdown == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_account_number_title;
      TextView textviewAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_details_title;
      TextView textviewDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textview_page_title;
      TextView textviewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPageTitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_title;
      TextView txtAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTitle == null) {
        break missingId;
      }

      id = R.id.view_account_number_divider;
      View viewAccountNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountNumberDivider == null) {
        break missingId;
      }

      id = R.id.view_amount;
      View viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_amount_divider;
      View viewAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountDivider == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new FragmentProjectShareSetupBinding((ConstraintLayout) rootView,
          amountInputErrorMessage, bottomSpace, buttonCancel, buttonNext, cardViewDescription,
          edittextAmount, groupBillDescription, imageviewDropdown, textviewAccountNumber,
          textviewAccountNumberTitle, textviewDescription, textviewDetailsTitle, textviewPageTitle,
          textviewTitle, txtAmount, txtAmountTitle, viewAccountNumberDivider, viewAmount,
          viewAmountDivider, viewTitleDivider);
    }
    // getResourceName returns the full "package:id/entry" form, so the message ends with something
    // like ":id/bottom_space".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the id's name, so code that catches it sees the
    // layout entry that is missing rather than a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
