/*
 * Gives typed, non-null references to each view of the activity_not_eligible_budget_bill layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by resource ID in a fixed order, wraps the included selected-account view in its
 * own SelectedAccountLayoutBinding, and hands everything to the constructor. The first lookup that
 * returns null stops the search and raises a NullPointerException naming that ID, so a partly
 * filled binding is never returned. After construction the object only exposes its final fields.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete view fields.
 */
public final class ActivityNotEligibleBudgetBillBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to ConstraintLayout, so binding a
   * tree with a different root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBackToHome;

  @NonNull
  public final CardView containerAboutBudgetBill;

  @NonNull
  public final CardView containerNotEligibleDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgQuestionMark;

  @NonNull
  public final View ineligibleDivider;

  @NonNull
  public final View ineligibleTitleView;

  @NonNull
  public final TextView learnMore;

  /**
   * Held as a nested binding rather than a View, so the include's own children are reached through
   * this object's fields instead of by lookups on this root.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewBudgetBill;

  @NonNull
  public final TextView textviewBudgetBillDesc;

  @NonNull
  public final TextView textviewIneligibleTitle;

  @NonNull
  public final TextView textviewNotEligibleText;

  @NonNull
  public final TextView textviewPendingEnrollBanner;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final View viewAboutBudgetBill;

  @NonNull
  public final View viewBudgetBill;

  @NonNull
  public final View viewIneligible;

  /**
   * Stores the given views without checks; the non-null guarantee comes from bind, so code that
   * calls this constructor directly must supply the same views itself.
   */
  public ActivityNotEligibleBudgetBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoBackToHome, @NonNull CardView containerAboutBudgetBill,
      @NonNull CardView containerNotEligibleDetails, @NonNull View divider,
      @NonNull ImageView imgInfo, @NonNull ImageView imgQuestionMark,
      @NonNull View ineligibleDivider, @NonNull View ineligibleTitleView,
      @NonNull TextView learnMore, @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull Space space, @NonNull TextView textviewBudgetBill,
      @NonNull TextView textviewBudgetBillDesc, @NonNull TextView textviewIneligibleTitle,
      @NonNull TextView textviewNotEligibleText, @NonNull TextView textviewPendingEnrollBanner,
      @NonNull SoCoToolbar toolbar, @NonNull View viewAboutBudgetBill, @NonNull View viewBudgetBill,
      @NonNull View viewIneligible) {
    this.rootView = rootView;
    this.btnGoBackToHome = btnGoBackToHome;
    this.containerAboutBudgetBill = containerAboutBudgetBill;
    this.containerNotEligibleDetails = containerNotEligibleDetails;
    this.divider = divider;
    this.imgInfo = imgInfo;
    this.imgQuestionMark = imgQuestionMark;
    this.ineligibleDivider = ineligibleDivider;
    this.ineligibleTitleView = ineligibleTitleView;
    this.learnMore = learnMore;
    this.selectedAccountLayout = selectedAccountLayout;
    this.space = space;
    this.textviewBudgetBill = textviewBudgetBill;
    this.textviewBudgetBillDesc = textviewBudgetBillDesc;
    this.textviewIneligibleTitle = textviewIneligibleTitle;
    this.textviewNotEligibleText = textviewNotEligibleText;
    this.textviewPendingEnrollBanner = textviewPendingEnrollBanner;
    this.toolbar = toolbar;
    this.viewAboutBudgetBill = viewAboutBudgetBill;
    this.viewBudgetBill = viewBudgetBill;
    this.viewIneligible = viewIneligible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotEligibleBudgetBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's layout parameters from XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotEligibleBudgetBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only supplies layout
    // parameters, and attaching is done separately with addView, because an attaching inflate
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_not_eligible_budget_bill, parent, false);
    // attachToParent true requires a non-null parent; with a null parent addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotEligibleBudgetBillBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names exactly the view that
    // was not found.
    int id;
    // Labelled block used as an early exit: a failed lookup breaks out, skipping the constructor
    // and reaching the throw below. For example, if btn_go_back_to_home is found but
    // container_about_budget_bill is not, control leaves the block with id equal to
    // R.id.container_about_budget_bill, and the later lookups never run.
    missingId: {
      id = R.id.btn_go_back_to_home;
      // The generic result type is inferred from the local variable, so a view found under this ID
      // whose class is not Button fails with ClassCastException at this assignment instead of
      // yielding null.
      Button btnGoBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackToHome == null) {
        break missingId;
      }

      id = R.id.container_about_budget_bill;
      CardView containerAboutBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutBudgetBill == null) {
        break missingId;
      }

      id = R.id.container_not_eligible_details;
      CardView containerNotEligibleDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerNotEligibleDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_question_mark;
      ImageView imgQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionMark == null) {
        break missingId;
      }

      id = R.id.ineligible_divider;
      View ineligibleDivider = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleDivider == null) {
        break missingId;
      }

      id = R.id.ineligible_title_view;
      View ineligibleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleTitleView == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // The include is first found as a plain View so that a missing include is reported under
      // this ID; only after that check is it handed to SelectedAccountLayoutBinding.bind to
      // resolve the include's own children.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textview_budget_bill;
      TextView textviewBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewBudgetBill == null) {
        break missingId;
      }

      id = R.id.textview_budget_bill_desc;
      TextView textviewBudgetBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewBudgetBillDesc == null) {
        break missingId;
      }

      id = R.id.textview_ineligible_title;
      TextView textviewIneligibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewIneligibleTitle == null) {
        break missingId;
      }

      id = R.id.textview_not_eligible_text;
      TextView textviewNotEligibleText = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotEligibleText == null) {
        break missingId;
      }

      id = R.id.textview_pending_enroll_banner;
      TextView textviewPendingEnrollBanner = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingEnrollBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_about_budget_bill;
      View viewAboutBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutBudgetBill == null) {
        break missingId;
      }

      id = R.id.view_budget_bill;
      View viewBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (viewBudgetBill == null) {
        break missingId;
      }

      id = R.id.view_ineligible;
      View viewIneligible = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligible == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Argument order must match the
      // constructor's parameter order, since many arguments share the type View and a swap would
      // still compile.
      return new ActivityNotEligibleBudgetBillBinding((ConstraintLayout) rootView, btnGoBackToHome,
          containerAboutBudgetBill, containerNotEligibleDetails, divider, imgInfo, imgQuestionMark,
          ineligibleDivider, ineligibleTitleView, learnMore, binding_selectedAccountLayout, space,
          textviewBudgetBill, textviewBudgetBillDesc, textviewIneligibleTitle,
          textviewNotEligibleText, textviewPendingEnrollBanner, toolbar, viewAboutBudgetBill,
          viewBudgetBill, viewIneligible);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // as a layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null result, which keeps the
    // @NonNull contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
