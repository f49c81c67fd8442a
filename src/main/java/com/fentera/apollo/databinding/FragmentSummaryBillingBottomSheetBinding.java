/*
 * Holds typed references to the views of the summary billing bottom sheet layout. The inflate
 * overloads create the layout and pass its root to bind. bind looks up six child views by id in a
 * fixed order and constructs the binding only when all are found. A missing view ends the lookups
 * at the first absent id and raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Binding for the layout "layout/fragment_summary_billing_bottom_sheet.xml".
 */

public final class FragmentSummaryBillingBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; all other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView textSummaryBillDetails;

  @NonNull
  public final TextView textSummaryBillHowItWorks;

  @NonNull
  public final TextView textViewPdf;

  @NonNull
  public final TextView textviewAbout;

  @NonNull
  public final TextView textviewHowItWorks;

  /**
   * Assigns the views without any checks; bind supplies only views it has confirmed non-null.
   */
  public FragmentSummaryBillingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancel, @NonNull TextView textSummaryBillDetails,
      @NonNull TextView textSummaryBillHowItWorks, @NonNull TextView textViewPdf,
      @NonNull TextView textviewAbout, @NonNull TextView textviewHowItWorks) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.textSummaryBillDetails = textSummaryBillDetails;
    this.textSummaryBillHowItWorks = textSummaryBillHowItWorks;
    this.textViewPdf = textViewPdf;
    this.textviewAbout = textviewAbout;
    this.textviewHowItWorks = textviewHowItWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBillingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor sized from parent layout params; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBillingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the addView below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary_billing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBillingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and leads to the error code with id set
    // to the failed lookup.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.text_summary_bill_details;
      TextView textSummaryBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryBillDetails == null) {
        break missingId;
      }

      id = R.id.text_summary_bill_how_it_works;
      TextView textSummaryBillHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryBillHowItWorks == null) {
        break missingId;
      }

      id = R.id.text_view_pdf;
      TextView textViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (textViewPdf == null) {
        break missingId;
      }

      id = R.id.textview_about;
      TextView textviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textviewAbout == null) {
        break missingId;
      }

      id = R.id.textview_how_it_works;
      TextView textviewHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowItWorks == null) {
        break missingId;
      }

      // The cast comes only after every lookup passes; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentSummaryBillingBottomSheetBinding((ConstraintLayout) rootView, imgCancel,
          textSummaryBillDetails, textSummaryBillHowItWorks, textViewPdf, textviewAbout,
          textviewHowItWorks);
    }
    // Only a break reaches here; a missing PDF link, for example, is reported as
    // com.fentera.apollo:id/text_view_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
