/*
 * Binds the bottom-sheet layout's root NestedScrollView and seven named child views into one
 * object of final fields, so callers reach them without repeated lookups. Callers either call
 * inflate, which builds the layout from its resource and then delegates to bind, or call bind on a
 * view tree they already hold. bind looks up each child by ID in a fixed order. It either returns
 * a complete binding or throws, naming the first ID it could not find, and it never returns a
 * partly filled object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class TermsAndConditionsCardPaymentPaymentDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView recyclerViewTCDefinitions;

  @NonNull
  public final TextView termsAndConditionsDefinitionsTitle;

  @NonNull
  public final TextView termsAndConditionsIntroductionText;

  @NonNull
  public final TextView termsAndConditionsIntroductionTitle;

  @NonNull
  public final TextView termsAndConditionsTitle;

  @NonNull
  public final View viewDivider;

  public TermsAndConditionsCardPaymentPaymentDetailsBottomSheetBinding(
      @NonNull NestedScrollView rootView, @NonNull ImageView imgCancel,
      @NonNull RecyclerView recyclerViewTCDefinitions,
      @NonNull TextView termsAndConditionsDefinitionsTitle,
      @NonNull TextView termsAndConditionsIntroductionText,
      @NonNull TextView termsAndConditionsIntroductionTitle,
      @NonNull TextView termsAndConditionsTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.recyclerViewTCDefinitions = recyclerViewTCDefinitions;
    this.termsAndConditionsDefinitionsTitle = termsAndConditionsDefinitionsTitle;
    this.termsAndConditionsIntroductionText = termsAndConditionsIntroductionText;
    this.termsAndConditionsIntroductionTitle = termsAndConditionsIntroductionTitle;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same object bind received, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static TermsAndConditionsCardPaymentPaymentDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsCardPaymentPaymentDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching is done by hand
    // below; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.terms_and_conditions_card_payment_payment_details_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must contain all seven IDs and must itself be a NestedScrollView, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static TermsAndConditionsCardPaymentPaymentDetailsBottomSheetBinding bind(
      @NonNull View rootView) {
    // id holds the ID being checked, so after a break it names the view that was missing.
    int id;
    // Each check leaves this labelled block on the first null. For example, if img_cancel is found
    // but recycler_view_t_c_definitions is not, id still holds the RecyclerView's ID when the
    // block exits, and the later IDs are never looked up.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view_t_c_definitions;
      RecyclerView recyclerViewTCDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTCDefinitions == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_definitions_title;
      TextView termsAndConditionsDefinitionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDefinitionsTitle == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_introduction_text;
      TextView termsAndConditionsIntroductionText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsIntroductionText == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_introduction_title;
      TextView termsAndConditionsIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_title;
      TextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new TermsAndConditionsCardPaymentPaymentDetailsBottomSheetBinding((NestedScrollView) rootView, imgCancel,
          recyclerViewTCDefinitions, termsAndConditionsDefinitionsTitle,
          termsAndConditionsIntroductionText, termsAndConditionsIntroductionTitle,
          termsAndConditionsTitle, viewDivider);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.fentera.apollo:id/img_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
