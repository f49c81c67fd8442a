/*
 * Holds direct references to the views of the prepay details bottom sheet layout, so callers do
 * not repeat id lookups. A caller gets an instance from inflate, which inflates the layout
 * resource and hands its root to bind. A caller can also call bind directly on a view tree already
 * inflated from that layout. bind looks up each child id in a fixed order, then either builds the
 * binding with every view found or throws, naming the first id that is absent. The constructor
 * only stores what bind passes in, so every field is non-null once an instance exists and is never
 * reassigned.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentPrepayDetailsBottomSheetBinding implements ViewBinding {
  /**
   * This is the top of the layout and the value getRoot returns. bind casts the view it receives
   * to this type, so a layout whose root is another view class fails with a ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to each view it
   * references in the layout. bind looks it up first.
   */
  @NonNull
  public final Group groupDeferredPaymentOptions;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final TextView textviewAvgConsumptionTitle;

  @NonNull
  public final TextView textviewAvgDailyConsumption;

  @NonNull
  public final TextView textviewDaysRemainingDescription;

  @NonNull
  public final TextView textviewDeferredPaymentAmount;

  @NonNull
  public final TextView textviewDeferredPaymentDescription;

  @NonNull
  public final TextView textviewDeferredPaymentTitle;

  @NonNull
  public final TextView textviewDollarsRemaining;

  @NonNull
  public final TextView textviewDollarsRemainingAmount;

  @NonNull
  public final TextView textviewDollarsRemainingDescription;

  /**
   * This id and the one below are separate resources with near-identical names. bind requires
   * both, and each field receives the view found under its own id.
   */
  @NonNull
  public final TextView textviewEstimatedDaysRemaining;

  @NonNull
  public final TextView textviewEstimatedRemainingDays;

  @NonNull
  public final TextView textviewLastPayment;

  @NonNull
  public final TextView textviewLastPaymentTitle;

  @NonNull
  public final TextView textviewLastUpdated;

  @NonNull
  public final TextView textviewLastUpdatedTitle;

  @NonNull
  public final TextView textviewNote;

  @NonNull
  public final TextView textviewPrepayPaymentDetails;

  /**
   * Stores the views as given and checks nothing itself. The non-null promise on each field rests
   * on bind having found every view first, or on a direct caller passing real views.
   */
  public FragmentPrepayDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDeferredPaymentOptions, @NonNull ImageView imageviewClose,
      @NonNull TextView textviewAvgConsumptionTitle, @NonNull TextView textviewAvgDailyConsumption,
      @NonNull TextView textviewDaysRemainingDescription,
      @NonNull TextView textviewDeferredPaymentAmount,
      @NonNull TextView textviewDeferredPaymentDescription,
      @NonNull TextView textviewDeferredPaymentTitle, @NonNull TextView textviewDollarsRemaining,
      @NonNull TextView textviewDollarsRemainingAmount,
      @NonNull TextView textviewDollarsRemainingDescription,
      @NonNull TextView textviewEstimatedDaysRemaining,
      @NonNull TextView textviewEstimatedRemainingDays, @NonNull TextView textviewLastPayment,
      @NonNull TextView textviewLastPaymentTitle, @NonNull TextView textviewLastUpdated,
      @NonNull TextView textviewLastUpdatedTitle, @NonNull TextView textviewNote,
      @NonNull TextView textviewPrepayPaymentDetails) {
    this.rootView = rootView;
    this.groupDeferredPaymentOptions = groupDeferredPaymentOptions;
    this.imageviewClose = imageviewClose;
    this.textviewAvgConsumptionTitle = textviewAvgConsumptionTitle;
    this.textviewAvgDailyConsumption = textviewAvgDailyConsumption;
    this.textviewDaysRemainingDescription = textviewDaysRemainingDescription;
    this.textviewDeferredPaymentAmount = textviewDeferredPaymentAmount;
    this.textviewDeferredPaymentDescription = textviewDeferredPaymentDescription;
    this.textviewDeferredPaymentTitle = textviewDeferredPaymentTitle;
    this.textviewDollarsRemaining = textviewDollarsRemaining;
    this.textviewDollarsRemainingAmount = textviewDollarsRemainingAmount;
    this.textviewDollarsRemainingDescription = textviewDollarsRemainingDescription;
    this.textviewEstimatedDaysRemaining = textviewEstimatedDaysRemaining;
    this.textviewEstimatedRemainingDays = textviewEstimatedRemainingDays;
    this.textviewLastPayment = textviewLastPayment;
    this.textviewLastPaymentTitle = textviewLastPaymentTitle;
    this.textviewLastUpdated = textviewLastUpdated;
    this.textviewLastUpdatedTitle = textviewLastUpdatedTitle;
    this.textviewNote = textviewNote;
    this.textviewPrepayPaymentDetails = textviewPrepayPaymentDetails;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout stored at construction rather
   * than doing a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root are not applied. Use the
   * three-argument form when the container's params matter.
   */
  @NonNull
  public static FragmentPrepayDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentPrepayDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while still returning the layout's own root. bind needs that root, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_prepay_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes to bind for checking and wrapping whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view tree but expects it to come from this layout: the root must be a
   * ConstraintLayout with all nineteen listed ids beneath it.
   */
  @NonNull
  public static FragmentPrepayDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break at any point leaves id holding
    // the id just searched for. The order of the steps therefore decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.group_deferred_payment_options;
      // findChildViewById searches the views beneath rootView, and its generic result takes the
      // declared local type. A view of another class under this id therefore fails with a
      // ClassCastException at this assignment.
      Group groupDeferredPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupDeferredPaymentOptions == null) {
        break missingId;
      }

      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.textview_avg_consumption_title;
      TextView textviewAvgConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvgConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.textview_avg_daily_consumption;
      TextView textviewAvgDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvgDailyConsumption == null) {
        break missingId;
      }

      id = R.id.textview_days_remaining_description;
      TextView textviewDaysRemainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDaysRemainingDescription == null) {
        break missingId;
      }

      id = R.id.textview_deferred_payment_amount;
      TextView textviewDeferredPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeferredPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textview_deferred_payment_description;
      TextView textviewDeferredPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeferredPaymentDescription == null) {
        break missingId;
      }

      id = R.id.textview_deferred_payment_title;
      TextView textviewDeferredPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeferredPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining;
      TextView textviewDollarsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemaining == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining_amount;
      TextView textviewDollarsRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemainingAmount == null) {
        break missingId;
      }

      id = R.id.textview_dollars_remaining_description;
      TextView textviewDollarsRemainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDollarsRemainingDescription == null) {
        break missingId;
      }

      id = R.id.textview_estimated_days_remaining;
      TextView textviewEstimatedDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textviewEstimatedDaysRemaining == null) {
        break missingId;
      }

      id = R.id.textview_estimated_remaining_days;
      TextView textviewEstimatedRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (textviewEstimatedRemainingDays == null) {
        break missingId;
      }

      id = R.id.textview_last_payment;
      TextView textviewLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastPayment == null) {
        break missingId;
      }

      id = R.id.textview_last_payment_title;
      TextView textviewLastPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textview_last_updated;
      TextView textviewLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastUpdated == null) {
        break missingId;
      }

      id = R.id.textview_last_updated_title;
      TextView textviewLastUpdatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastUpdatedTitle == null) {
        break missingId;
      }

      id = R.id.textview_note;
      TextView textviewNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewNote == null) {
        break missingId;
      }

      id = R.id.textview_prepay_payment_details;
      TextView textviewPrepayPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrepayPaymentDetails == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. Arguments must follow the constructor's
      // parameter order, and since most of them share the TextView type, a swap here would compile
      // yet attach views to the wrong fields.
      return new FragmentPrepayDetailsBottomSheetBinding((ConstraintLayout) rootView,
          groupDeferredPaymentOptions, imageviewClose, textviewAvgConsumptionTitle,
          textviewAvgDailyConsumption, textviewDaysRemainingDescription,
          textviewDeferredPaymentAmount, textviewDeferredPaymentDescription,
          textviewDeferredPaymentTitle, textviewDollarsRemaining, textviewDollarsRemainingAmount,
          textviewDollarsRemainingDescription, textviewEstimatedDaysRemaining,
          textviewEstimatedRemainingDays, textviewLastPayment, textviewLastPaymentTitle,
          textviewLastUpdated, textviewLastUpdatedTitle, textviewNote,
          textviewPrepayPaymentDetails);
    }
    // getResourceName returns the full package:type/entry form. For example, it gives
    // "com.fentera.apollo:id/imageview_close" when the close icon is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException, the same type as a null dereference. Its
    // message holds only the first missing id, even when later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
