/*
 * Gives typed, non-null references to each view of the activity_not_eligible_flat_bill layout.
 * inflate produces the view tree and hands its root to bind. bind resolves twenty-two children by
 * ID in a fixed order, turns the selected-account include into a SelectedAccountLayoutBinding, and
 * passes them all to the constructor. Any lookup that finds nothing ends the search with a
 * NullPointerException carrying that resource's name. Callers then read the public final fields
 * and getRoot, and the instance holds no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Public final fields let callers use the views directly; none of them can be replaced once the
 * constructor has run.
 */
public final class ActivityNotEligibleFlatBillBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnGoBackToHome;

  @NonNull
  public final CardView containerAboutFlatBill;

  @NonNull
  public final CardView containerNotEligibleDetails;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group draws nothing itself, and changing its visibility applies to the
   * views it references. It is still a View, so it is found by ID like the others.
   */
  @NonNull
  public final Group groupFlatBillDesc;

  @NonNull
  public final ImageView imageviewDropdown;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgQuestionMark;

  @NonNull
  public final View ineligibleDivider;

  @NonNull
  public final View ineligibleTitleView;

  /**
   * Typed as NestedScrollView so callers get its scrolling methods without a cast.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Nested binding for the included selected-account layout; its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView textviewFaq;

  @NonNull
  public final TextView textviewFlatBill;

  @NonNull
  public final TextView textviewFlatBillDesc;

  @NonNull
  public final TextView textviewIneligibleTitle;

  @NonNull
  public final TextView textviewNotEligibleText;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final View viewAboutFlatBill;

  @NonNull
  public final View viewFlatBill;

  @NonNull
  public final View viewIneligible;

  /**
   * Assigns the views without checks; only bind guarantees they are all present, so direct callers
   * take on that duty.
   */
  public ActivityNotEligibleFlatBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull Button btnGoBackToHome,
      @NonNull CardView containerAboutFlatBill, @NonNull CardView containerNotEligibleDetails,
      @NonNull View divider, @NonNull Group groupFlatBillDesc, @NonNull ImageView imageviewDropdown,
      @NonNull ImageView imgInfo, @NonNull ImageView imgQuestionMark,
      @NonNull View ineligibleDivider, @NonNull View ineligibleTitleView,
      @NonNull NestedScrollView scrollview,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout, @NonNull TextView textviewFaq,
      @NonNull TextView textviewFlatBill, @NonNull TextView textviewFlatBillDesc,
      @NonNull TextView textviewIneligibleTitle, @NonNull TextView textviewNotEligibleText,
      @NonNull SoCoToolbar toolbar, @NonNull View viewAboutFlatBill, @NonNull View viewFlatBill,
      @NonNull View viewIneligible) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnGoBackToHome = btnGoBackToHome;
    this.containerAboutFlatBill = containerAboutFlatBill;
    this.containerNotEligibleDetails = containerNotEligibleDetails;
    this.divider = divider;
    this.groupFlatBillDesc = groupFlatBillDesc;
    this.imageviewDropdown = imageviewDropdown;
    this.imgInfo = imgInfo;
    this.imgQuestionMark = imgQuestionMark;
    this.ineligibleDivider = ineligibleDivider;
    this.ineligibleTitleView = ineligibleTitleView;
    this.scrollview = scrollview;
    this.selectedAccountLayout = selectedAccountLayout;
    this.textviewFaq = textviewFaq;
    this.textviewFlatBill = textviewFlatBill;
    this.textviewFlatBillDesc = textviewFlatBillDesc;
    this.textviewIneligibleTitle = textviewIneligibleTitle;
    this.textviewNotEligibleText = textviewNotEligibleText;
    this.toolbar = toolbar;
    this.viewAboutFlatBill = viewAboutFlatBill;
    this.viewFlatBill = viewFlatBill;
    this.viewIneligible = viewIneligible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; no view is looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityNotEligibleFlatBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotEligibleFlatBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent, if any, only
    // shapes its layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_not_eligible_flat_bill, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotEligibleFlatBillBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block knows which ID failed.
    int id;
    // Each null result breaks out of this labelled block, skipping the return. For example, with
    // every view present except textview_faq, the thirteen lookups before it succeed and the
    // include is already bound. Control then leaves with id set to R.id.textview_faq, and the
    // message names that ID.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_go_back_to_home;
      Button btnGoBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackToHome == null) {
        break missingId;
      }

      id = R.id.container_about_flat_bill;
      CardView containerAboutFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutFlatBill == null) {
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

      id = R.id.group_flat_bill_desc;
      // Assigning to Group casts the found view; a view of another class under this ID raises
      // ClassCastException here, not a missing-ID error.
      Group groupFlatBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupFlatBillDesc == null) {
        break missingId;
      }

      id = R.id.imageview_dropdown;
      ImageView imageviewDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDropdown == null) {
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

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // The include is checked as a plain View first, so its absence is reported under
      // selected_account_layout before its own binding is built.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.textview_faq;
      TextView textviewFaq = ViewBindings.findChildViewById(rootView, id);
      if (textviewFaq == null) {
        break missingId;
      }

      id = R.id.textview_flat_bill;
      TextView textviewFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewFlatBill == null) {
        break missingId;
      }

      id = R.id.textview_flat_bill_desc;
      TextView textviewFlatBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewFlatBillDesc == null) {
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

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_about_flat_bill;
      View viewAboutFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutFlatBill == null) {
        break missingId;
      }

      id = R.id.view_flat_bill;
      View viewFlatBill = ViewBindings.findChildViewById(rootView, id);
      if (viewFlatBill == null) {
        break missingId;
      }

      id = R.id.view_ineligible;
      View viewIneligible = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligible == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups succeed. Several arguments share the type View,
      // so a swapped order would still compile; the order has to track the constructor's parameter
      // list.
      return new ActivityNotEligibleFlatBillBinding((ConstraintLayout) rootView, bottomView,
          btnGoBackToHome, containerAboutFlatBill, containerNotEligibleDetails, divider,
          groupFlatBillDesc, imageviewDropdown, imgInfo, imgQuestionMark, ineligibleDivider,
          ineligibleTitleView, scrollview, binding_selectedAccountLayout, textviewFaq,
          textviewFlatBill, textviewFlatBillDesc, textviewIneligibleTitle, textviewNotEligibleText,
          toolbar, viewAboutFlatBill, viewFlatBill, viewIneligible);
    }
    // Converts the failing numeric ID into its resource name, in the form package:id/name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
