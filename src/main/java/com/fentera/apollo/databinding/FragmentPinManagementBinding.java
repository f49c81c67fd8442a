/*
 * Binds the PIN management layout: the inflate overloads build the tree, and bind resolves each
 * required child by id, failing with the resource name of the first missing id. Three children are
 * wrapped in their own binding objects, two tooltips and the selected account section, each built
 * by that type's bind on the found view. The root also serves as the constraintLayout field, so
 * both refer to one view.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentPinManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind passes the cast root for both, so changes made through either affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SquareCardView deletePin;

  @NonNull
  public final InfoBlueTxtTooltipBinding deletionSuccessfulTooltip;

  @NonNull
  public final SquareCardView editPin;

  @NonNull
  public final ItemTooltipBinding editSuccessfulTooltip;

  @NonNull
  public final CardView pinEnrolledCard;

  @NonNull
  public final CardView pinNotEnrolledCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPinNotEnrolledDesc;

  public FragmentPinManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull SquareCardView deletePin,
      @NonNull InfoBlueTxtTooltipBinding deletionSuccessfulTooltip,
      @NonNull SquareCardView editPin, @NonNull ItemTooltipBinding editSuccessfulTooltip,
      @NonNull CardView pinEnrolledCard, @NonNull CardView pinNotEnrolledCard,
      @NonNull NestedScrollView scrollView, @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView txtPin, @NonNull TextView txtPinNotEnrolledDesc) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.deletePin = deletePin;
    this.deletionSuccessfulTooltip = deletionSuccessfulTooltip;
    this.editPin = editPin;
    this.editSuccessfulTooltip = editSuccessfulTooltip;
    this.pinEnrolledCard = pinEnrolledCard;
    this.pinNotEnrolledCard = pinNotEnrolledCard;
    this.scrollView = scrollView;
    this.selectedAccountLayout = selectedAccountLayout;
    this.txtPin = txtPin;
    this.txtPinNotEnrolledDesc = txtPinNotEnrolledDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Taken from the root itself with no lookup; the cast fails first if the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.delete_pin;
      // The lookup result is cast to the declared type at assignment, so a view of another class
      // under delete_pin throws ClassCastException rather than reaching the missing-view error.
      SquareCardView deletePin = ViewBindings.findChildViewById(rootView, id);
      if (deletePin == null) {
        break missingId;
      }

      // Found as a plain View so that InfoBlueTxtTooltipBinding.bind can take it as the tooltip's
      // own root.
      id = R.id.deletion_successful_tooltip;
      View deletionSuccessfulTooltip = ViewBindings.findChildViewById(rootView, id);
      if (deletionSuccessfulTooltip == null) {
        break missingId;
      }
      // Built right after its lookup, so a failure inside this nested bind stops the pass before
      // edit_pin is looked up.
      InfoBlueTxtTooltipBinding binding_deletionSuccessfulTooltip = InfoBlueTxtTooltipBinding.bind(deletionSuccessfulTooltip);

      id = R.id.edit_pin;
      SquareCardView editPin = ViewBindings.findChildViewById(rootView, id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.edit_successful_tooltip;
      View editSuccessfulTooltip = ViewBindings.findChildViewById(rootView, id);
      if (editSuccessfulTooltip == null) {
        break missingId;
      }
      // The edit tooltip uses ItemTooltipBinding, a different binding type from the deletion
      // tooltip above.
      ItemTooltipBinding binding_editSuccessfulTooltip = ItemTooltipBinding.bind(editSuccessfulTooltip);

      id = R.id.pin_enrolled_card;
      CardView pinEnrolledCard = ViewBindings.findChildViewById(rootView, id);
      if (pinEnrolledCard == null) {
        break missingId;
      }

      id = R.id.pin_not_enrolled_card;
      CardView pinNotEnrolledCard = ViewBindings.findChildViewById(rootView, id);
      if (pinNotEnrolledCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The search starts at rootView, so the same id used in other layouts does not interfere
      // here.
      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_pin_not_enrolled_desc;
      TextView txtPinNotEnrolledDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPinNotEnrolledDesc == null) {
        break missingId;
      }

      return new FragmentPinManagementBinding((ConstraintLayout) rootView, constraintLayout,
          deletePin, binding_deletionSuccessfulTooltip, editPin, binding_editSuccessfulTooltip,
          pinEnrolledCard, pinNotEnrolledCard, scrollView, binding_selectedAccountLayout, txtPin,
          txtPinNotEnrolledDesc);
    }
    // id still holds the failed lookup; for example, a missing txt_pin gives a message ending in
    // id/txt_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
