/*
 * Binds the sort-by bottom sheet layout, exposing its sort button, highest and lowest option
 * views, cancel image, a label and the title. The inflate overloads create the hierarchy and pass
 * its root to bind, which can also be used on a view inflated elsewhere. bind requires all six ids
 * and a ConstraintLayout root, and returns a binding only when every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SearchResultSortByBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final TextView highestButton;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView labelStreet;

  @NonNull
  public final TextView lowestButton;

  @NonNull
  public final TextView sortByTitle;

  public SearchResultSortByBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSort, @NonNull TextView highestButton, @NonNull ImageView imgCancel,
      @NonNull TextView labelStreet, @NonNull TextView lowestButton,
      @NonNull TextView sortByTitle) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.highestButton = highestButton;
    this.imgCancel = imgCancel;
    this.labelStreet = labelStreet;
    this.lowestButton = lowestButton;
    this.sortByTitle = sortByTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultSortByBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and detached; the
    // caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultSortByBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps parent only as a source of layout params; the explicit addView below does
    // the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_sort_by_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSortByBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so the first missing id decides the error: if img_cancel is
    // absent, button_sort and highest_button are found, id is left at img_cancel, and the block
    // breaks before label_street is checked.
    missingId: {
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.highest_button;
      TextView highestButton = ViewBindings.findChildViewById(rootView, id);
      if (highestButton == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.label_street;
      TextView labelStreet = ViewBindings.findChildViewById(rootView, id);
      if (labelStreet == null) {
        break missingId;
      }

      id = R.id.lowest_button;
      TextView lowestButton = ViewBindings.findChildViewById(rootView, id);
      if (lowestButton == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout throws ClassCastException
      // only once all six child views were found.
      return new SearchResultSortByBottomSheetFragmentBinding((ConstraintLayout) rootView,
          buttonSort, highestButton, imgCancel, labelStreet, lowestButton, sortByTitle);
    }
    // Reached only through a break, with id holding the missing view's id; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
