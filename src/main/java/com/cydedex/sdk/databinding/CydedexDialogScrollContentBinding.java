/*
 * Collects the views of a scrollable payment dialog body into one object, so callers reach each as
 * a typed field. A caller gets an instance through inflate, which inflates the layout and hands
 * its root to bind, or through bind on a view that is already inflated. bind looks up the
 * descendant views one id at a time in constructor order and stops at the first absent id,
 * reporting it by name. Otherwise it passes the root and every found view to the constructor.
 * Instances hold only these final references and have no other state.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexProgressBar;
import com.cydedex.sdk.ui.customviews.CydedexSwitch;
import com.cydedex.sdk.ui.customviews.CydedexTextView;
import com.cydedex.sdk.ui.customviews.CydedexThemeImageView;

/**
 * Binding for cydedex_dialog_scroll_content with 23 views. scrollContent is the root
 * NestedScrollView itself, and the other 22 are found below it.
 */
public final class CydedexDialogScrollContentBinding implements ViewBinding {
  /**
   * This refers to the same NestedScrollView as scrollContent; both come from the rootView
   * argument of bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CydedexThemeImageView ivInfoServiceFees;

  @NonNull
  public final CydedexThemeImageView ivNext;

  @NonNull
  public final CydedexThemeImageView ivNext3;

  @NonNull
  public final CydedexThemeImageView ivNextPayLater;

  @NonNull
  public final LinearLayout llText;

  /**
   * The field is typed as CydedexProgressBar, so a view with this id of another class makes bind
   * throw ClassCastException when the lookup result is assigned. It does not throw the
   * missing-view NullPointerException.
   */
  @NonNull
  public final CydedexProgressBar loading;

  @NonNull
  public final LinearLayout lvPaymentContent;

  @NonNull
  public final RelativeLayout rlPayOn;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  @NonNull
  public final RelativeLayout rlProcessingFee;

  @NonNull
  public final RelativeLayout rlTotalAmount;

  /**
   * It is filled by casting the root, not by a lookup, because the id search in bind only covers
   * the root's descendants.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final CydedexSwitch swTermsAndConditions;

  @NonNull
  public final CydedexTextView tvConvenienceFeesText;

  @NonNull
  public final CydedexTextView tvPayOn;

  @NonNull
  public final CydedexTextView tvPayUsing;

  @NonNull
  public final CydedexTextView tvPayUsingLabel;

  @NonNull
  public final CydedexTextView tvPaymentAmount;

  @NonNull
  public final CydedexTextView tvPaymentConvenienceFees;

  @NonNull
  public final CydedexTextView tvServiceFeeError;

  @NonNull
  public final CydedexTextView tvTermsText;

  @NonNull
  public final CydedexTextView tvTotalDue;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewProcessingSeparator;

  /**
   * Arguments are positional and many share a type. Swapping two CydedexTextView or
   * RelativeLayout arguments still compiles but binds the wrong views.
   */
  public CydedexDialogScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CydedexThemeImageView ivInfoServiceFees,
      @NonNull CydedexThemeImageView ivNext, @NonNull CydedexThemeImageView ivNext3,
      @NonNull CydedexThemeImageView ivNextPayLater, @NonNull LinearLayout llText,
      @NonNull CydedexProgressBar loading, @NonNull LinearLayout lvPaymentContent,
      @NonNull RelativeLayout rlPayOn, @NonNull RelativeLayout rlPaymentMethod,
      @NonNull RelativeLayout rlProcessingFee, @NonNull RelativeLayout rlTotalAmount,
      @NonNull NestedScrollView scrollContent, @NonNull CydedexSwitch swTermsAndConditions,
      @NonNull CydedexTextView tvConvenienceFeesText, @NonNull CydedexTextView tvPayOn,
      @NonNull CydedexTextView tvPayUsing, @NonNull CydedexTextView tvPayUsingLabel,
      @NonNull CydedexTextView tvPaymentAmount,
      @NonNull CydedexTextView tvPaymentConvenienceFees,
      @NonNull CydedexTextView tvServiceFeeError, @NonNull CydedexTextView tvTermsText,
      @NonNull CydedexTextView tvTotalDue, @NonNull View viewProcessingSeparator) {
    // The constructor only stores what it is given. The @NonNull annotations state the contract
    // that bind keeps, and nothing checks them here.
    this.rootView = rootView;
    this.ivInfoServiceFees = ivInfoServiceFees;
    this.ivNext = ivNext;
    this.ivNext3 = ivNext3;
    this.ivNextPayLater = ivNextPayLater;
    this.llText = llText;
    this.loading = loading;
    this.lvPaymentContent = lvPaymentContent;
    this.rlPayOn = rlPayOn;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rlProcessingFee = rlProcessingFee;
    this.rlTotalAmount = rlTotalAmount;
    this.scrollContent = scrollContent;
    this.swTermsAndConditions = swTermsAndConditions;
    this.tvConvenienceFeesText = tvConvenienceFeesText;
    this.tvPayOn = tvPayOn;
    this.tvPayUsing = tvPayUsing;
    this.tvPayUsingLabel = tvPayUsingLabel;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentConvenienceFees = tvPaymentConvenienceFees;
    this.tvServiceFeeError = tvServiceFeeError;
    this.tvTermsText = tvTermsText;
    this.tvTotalDue = tvTotalDue;
    this.viewProcessingSeparator = viewProcessingSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CydedexDialogScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydedexDialogScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attaching is requested, so parent only
    // supplies layout params here. The addView below then attaches the view, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cydedex_dialog_scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated view whether or not it was attached. A missing id therefore throws
    // after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CydedexDialogScrollContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The 22 lookups run in constructor order. For example, if tvPayOn and tvTotalDue are both
    // absent, id is R.id.tvPayOn at the break, and only that name reaches the message.
    missingId: {
      id = R.id.ivInfoServiceFees;
      // The generic result is cast to the declared type on assignment, and that cast is the only
      // type check each lookup gets.
      CydedexThemeImageView ivInfoServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoServiceFees == null) {
        break missingId;
      }

      id = R.id.ivNext;
      CydedexThemeImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivNext3;
      CydedexThemeImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.ivNextPayLater;
      CydedexThemeImageView ivNextPayLater = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPayLater == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.loading;
      CydedexProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lvPaymentContent;
      LinearLayout lvPaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (lvPaymentContent == null) {
        break missingId;
      }

      id = R.id.rlPayOn;
      RelativeLayout rlPayOn = ViewBindings.findChildViewById(rootView, id);
      if (rlPayOn == null) {
        break missingId;
      }

      id = R.id.rlPaymentMethod;
      RelativeLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rlProcessingFee;
      RelativeLayout rlProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessingFee == null) {
        break missingId;
      }

      id = R.id.rlTotalAmount;
      RelativeLayout rlTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalAmount == null) {
        break missingId;
      }

      // The root is cast midway, after eleven lookups. If any of those ids is missing, the
      // NullPointerException comes first; only when all eleven are found does a
      // non-NestedScrollView root throw ClassCastException here.
      NestedScrollView scrollContent = (NestedScrollView) rootView;

      id = R.id.swTermsAndConditions;
      CydedexSwitch swTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (swTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvConvenienceFeesText;
      CydedexTextView tvConvenienceFeesText = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenienceFeesText == null) {
        break missingId;
      }

      id = R.id.tvPayOn;
      CydedexTextView tvPayOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOn == null) {
        break missingId;
      }

      id = R.id.tvPayUsing;
      CydedexTextView tvPayUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUsing == null) {
        break missingId;
      }

      id = R.id.tvPayUsingLabel;
      CydedexTextView tvPayUsingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUsingLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      CydedexTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentConvenienceFees;
      CydedexTextView tvPaymentConvenienceFees = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentConvenienceFees == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeError;
      CydedexTextView tvServiceFeeError = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeError == null) {
        break missingId;
      }

      id = R.id.tvTermsText;
      CydedexTextView tvTermsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsText == null) {
        break missingId;
      }

      id = R.id.tvTotalDue;
      CydedexTextView tvTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDue == null) {
        break missingId;
      }

      id = R.id.viewProcessingSeparator;
      // This is the last lookup, so reaching the constructor call means every id was found.
      View viewProcessingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewProcessingSeparator == null) {
        break missingId;
      }

      // Arguments follow the lookup order above. The cast root is passed twice: once as rootView
      // and again as scrollContent in the thirteenth position.
      return new CydedexDialogScrollContentBinding((NestedScrollView) rootView, ivInfoServiceFees,
          ivNext, ivNext3, ivNextPayLater, llText, loading, lvPaymentContent, rlPayOn,
          rlPaymentMethod, rlProcessingFee, rlTotalAmount, scrollContent, swTermsAndConditions,
          tvConvenienceFeesText, tvPayOn, tvPayUsing, tvPayUsingLabel, tvPaymentAmount,
          tvPaymentConvenienceFees, tvServiceFeeError, tvTermsText, tvTotalDue,
          viewProcessingSeparator);
    }
    // This is reached only through a break, so id holds the last lookup attempted, which is the
    // one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
