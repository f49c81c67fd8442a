/*
 * Gives typed, final references to the eleven child views of the fragment_project_share_review
 * layout plus its ConstraintLayout root. inflate inflates the layout and hands its root to bind.
 * bind looks each child up by id in field order and builds the object only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id. Unlike the payment
 * details binding, no nested binding is involved: every field is a direct view.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * State is only the view references set once in the constructor; every field is public and final.
 */
public final class FragmentProjectShareReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonEnroll;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewAccountNumberTitle;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewAmountTitle;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView textviewPageTitle;

  @NonNull
  public final View viewAccountNumberDivider;

  @NonNull
  public final View viewAmountDivider;

  /**
   * Assigns references without checks; a call through bind is what guarantees that none is null.
   */
  public FragmentProjectShareReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonEdit, @NonNull Button buttonEnroll,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewAccountNumberTitle,
      @NonNull TextView textviewAmount, @NonNull TextView textviewAmountTitle,
      @NonNull TextView textviewInfo, @NonNull TextView textviewPageTitle,
      @NonNull View viewAccountNumberDivider, @NonNull View viewAmountDivider) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEdit = buttonEdit;
    this.buttonEnroll = buttonEnroll;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewAccountNumberTitle = textviewAccountNumberTitle;
    this.textviewAmount = textviewAmount;
    this.textviewAmountTitle = textviewAmountTitle;
    this.textviewInfo = textviewInfo;
    this.textviewPageTitle = textviewPageTitle;
    this.viewAccountNumberDivider = viewAccountNumberDivider;
    this.viewAmountDivider = viewAmountDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectShareReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectShareReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects; any attaching
    // happens on the next lines, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_project_share_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectShareReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // button_cancel is the same id name the payment details layout uses; R.id has one constant
      // per name, so both bindings look up the same int, each under its own root.
      id = R.id.button_cancel;
      // The result is cast to Button at this assignment, so a view with this id but of another
      // class throws ClassCastException rather than taking the break.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_enroll;
      Button buttonEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnroll == null) {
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

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_amount_title;
      TextView textviewAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmountTitle == null) {
        break missingId;
      }

      id = R.id.textview_info;
      TextView textviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.textview_page_title;
      TextView textviewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPageTitle == null) {
        break missingId;
      }

      id = R.id.view_account_number_divider;
      View viewAccountNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountNumberDivider == null) {
        break missingId;
      }

      id = R.id.view_amount_divider;
      View viewAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountDivider == null) {
        break missingId;
      }

      // All eleven lookups passed, but the root cast still requires a ConstraintLayout at the top
      // of the layout, or it throws ClassCastException.
      return new FragmentProjectShareReviewBinding((ConstraintLayout) rootView, buttonCancel,
          buttonEdit, buttonEnroll, textviewAccountNumber, textviewAccountNumberTitle,
          textviewAmount, textviewAmountTitle, textviewInfo, textviewPageTitle,
          viewAccountNumberDivider, viewAmountDivider);
    }
    // For example, if textview_info is absent, the break leaves id set to R.id.textview_info, the
    // message ends with id/textview_info, and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
