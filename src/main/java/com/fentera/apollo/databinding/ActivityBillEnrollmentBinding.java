/*
 * Gives typed, final references to the views of the activity_bill_enrollment layout so callers
 * avoid repeated ID lookups. Control runs from either inflate overload into bind. inflate builds
 * the tree from that layout and may add it to a parent. bind finds each required child by ID in a
 * fixed order, wraps the included selected_account_layout in its own binding and passes everything
 * to the constructor. If any lookup comes back null, bind throws instead of returning a partial
 * object. The root must be a ConstraintLayout, because bind casts it before constructing.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Holds one reference per bound view. Every field is final and set once in the constructor, so an
 * instance keeps pointing at the same views for as long as it lives, and all of those views belong
 * to the single tree under rootView.
 */
public final class ActivityBillEnrollmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonDescription;

  @NonNull
  public final Button buttonTermsCondition;

  @NonNull
  public final CardView cardViewDescription;

  @NonNull
  public final CheckBox checkboxTermsCondition;

  /**
   * A ConstraintLayout helper, not a container: setting its visibility changes the visibility of
   * the views it references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupBillDescription;

  @NonNull
  public final ImageView imageviewDropdown;

  /**
   * A nested binding rather than a View; its own fields give the views inside the included layout,
   * whose root was found under rootView.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView textviewAccountDescription;

  @NonNull
  public final TextView textviewAccountDescriptionTitle;

  @NonNull
  public final TextView textviewAccountDetails;

  @NonNull
  public final TextView textviewAccountDetailsTitle;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewAccountNumberTitle;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewAmountTitle;

  @NonNull
  public final TextView textviewBillDescription;

  @NonNull
  public final TextView textviewBillTitle;

  @NonNull
  public final TextView textviewDetailsTitle;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final View viewAccountDescriptionDivider;

  @NonNull
  public final View viewAccountDetailsDivider;

  @NonNull
  public final View viewAccountNumberDivider;

  @NonNull
  public final View viewAmountDivider;

  @NonNull
  public final View viewDetailsTitleDivider;

  @NonNull
  public final View viewTitleDivider;

  public ActivityBillEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue,
      @NonNull Button buttonDescription, @NonNull Button buttonTermsCondition,
      @NonNull CardView cardViewDescription, @NonNull CheckBox checkboxTermsCondition,
      @NonNull Group groupBillDescription, @NonNull ImageView imageviewDropdown,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView textviewAccountDescription, @NonNull TextView textviewAccountDescriptionTitle,
      @NonNull TextView textviewAccountDetails, @NonNull TextView textviewAccountDetailsTitle,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewAccountNumberTitle,
      @NonNull TextView textviewAmount, @NonNull TextView textviewAmountTitle,
      @NonNull TextView textviewBillDescription, @NonNull TextView textviewBillTitle,
      @NonNull TextView textviewDetailsTitle, @NonNull SoCoToolbar toolbar,
      @NonNull View viewAccountDescriptionDivider, @NonNull View viewAccountDetailsDivider,
      @NonNull View viewAccountNumberDivider, @NonNull View viewAmountDivider,
      @NonNull View viewDetailsTitleDivider, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.buttonDescription = buttonDescription;
    this.buttonTermsCondition = buttonTermsCondition;
    this.cardViewDescription = cardViewDescription;
    this.checkboxTermsCondition = checkboxTermsCondition;
    this.groupBillDescription = groupBillDescription;
    this.imageviewDropdown = imageviewDropdown;
    this.selectedAccountLayout = selectedAccountLayout;
    this.textviewAccountDescription = textviewAccountDescription;
    this.textviewAccountDescriptionTitle = textviewAccountDescriptionTitle;
    this.textviewAccountDetails = textviewAccountDetails;
    this.textviewAccountDetailsTitle = textviewAccountDetailsTitle;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewAccountNumberTitle = textviewAccountNumberTitle;
    this.textviewAmount = textviewAmount;
    this.textviewAmountTitle = textviewAmountTitle;
    this.textviewBillDescription = textviewBillDescription;
    this.textviewBillTitle = textviewBillTitle;
    this.textviewDetailsTitle = textviewDetailsTitle;
    this.toolbar = toolbar;
    this.viewAccountDescriptionDivider = viewAccountDescriptionDivider;
    this.viewAccountDetailsDivider = viewAccountDetailsDivider;
    this.viewAccountNumberDivider = viewAccountNumberDivider;
    this.viewAmountDivider = viewAmountDivider;
    this.viewDetailsTitleDivider = viewDetailsTitleDivider;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and passed in; every other field refers to
    // a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityBillEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is returned detached and layout params on the
    // XML root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's own root, which bind needs. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_bill_enrollment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind either returns a complete binding or throws. If it throws while attachToParent was
    // true, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBillEnrollmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below with its ID.
    int id;
    // The id variable is reassigned before each lookup, so after a break it still holds the ID
    // that failed. Because the checks run in the order written, only the first absent view is
    // reported when several are missing.
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment. A view with this ID but another class therefore throws
      // ClassCastException here rather than the missing-view error.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_description;
      Button buttonDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescription == null) {
        break missingId;
      }

      id = R.id.button_terms_condition;
      Button buttonTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermsCondition == null) {
        break missingId;
      }

      id = R.id.card_view_description;
      CardView cardViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_condition;
      CheckBox checkboxTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsCondition == null) {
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

      id = R.id.selected_account_layout;
      // Found as a plain View because the included layout's root is bound through
      // SelectedAccountLayoutBinding below, not stored directly.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // SelectedAccountLayoutBinding.bind runs at once, before the lookups that follow, so
      // anything it throws stops this method before textview_account_description is checked.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.textview_account_description;
      TextView textviewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDescription == null) {
        break missingId;
      }

      id = R.id.textview_account_description_title;
      TextView textviewAccountDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.textview_account_details;
      TextView textviewAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDetails == null) {
        break missingId;
      }

      id = R.id.textview_account_details_title;
      TextView textviewAccountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountDetailsTitle == null) {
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

      id = R.id.textview_bill_description;
      TextView textviewBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillDescription == null) {
        break missingId;
      }

      id = R.id.textview_bill_title;
      TextView textviewBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillTitle == null) {
        break missingId;
      }

      id = R.id.textview_details_title;
      TextView textviewDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDetailsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_account_description_divider;
      View viewAccountDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.view_account_details_divider;
      View viewAccountDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountDetailsDivider == null) {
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

      id = R.id.view_details_title_divider;
      View viewDetailsTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTitleDivider == null) {
        break missingId;
      }

      // This is the last required view; reaching the return means all 27 child lookups succeeded.
      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException even when no view is missing.
      return new ActivityBillEnrollmentBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, buttonDescription, buttonTermsCondition, cardViewDescription,
          checkboxTermsCondition, groupBillDescription, imageviewDropdown,
          binding_selectedAccountLayout, textviewAccountDescription,
          textviewAccountDescriptionTitle, textviewAccountDetails, textviewAccountDetailsTitle,
          textviewAccountNumber, textviewAccountNumberTitle, textviewAmount, textviewAmountTitle,
          textviewBillDescription, textviewBillTitle, textviewDetailsTitle, toolbar,
          viewAccountDescriptionDivider, viewAccountDetailsDivider, viewAccountNumberDivider,
          viewAmountDivider, viewDetailsTitleDivider, viewTitleDivider);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // a missing button_continue yields a message ending in id/button_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it and
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
