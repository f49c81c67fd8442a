/*
 * Holds typed references to the views of the sort-by bottom sheet layout, so callers can skip
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up nine child views by id and calls the constructor only when every one is found. The
 * first view it cannot find stops the lookups and is reported in a NullPointerException that names
 * its id. All fields are final and set once, so a binding always matches the view tree it was
 * built from.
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

/**
 * Binding for the layout "layout/fragment_sort_by_bottom_sheet.xml".
 */

public final class FragmentSortByBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView highToLowButton;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView lowToHighButton;

  @NonNull
  public final TextView mostRecentButton;

  @NonNull
  public final TextView oldestButton;

  @NonNull
  public final TextView sortByTitle;

  /**
   * Stores the given views without checking them; bind is the path that ensures none is null
   * before calling this.
   */
  public FragmentSortByBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull Button buttonSort, @NonNull TextView dateText,
      @NonNull TextView highToLowButton, @NonNull ImageView imgCancel,
      @NonNull TextView lowToHighButton, @NonNull TextView mostRecentButton,
      @NonNull TextView oldestButton, @NonNull TextView sortByTitle) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.buttonSort = buttonSort;
    this.dateText = dateText;
    this.highToLowButton = highToLowButton;
    this.imgCancel = imgCancel;
    this.lowToHighButton = lowToHighButton;
    this.mostRecentButton = mostRecentButton;
    this.oldestButton = oldestButton;
    this.sortByTitle = sortByTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attachment
    // is left false and done below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_sort_by_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortByBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break anywhere in this labeled block skips the constructor and falls through to the error
    // code, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first of them
      // is reported.
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.high_to_low_button;
      TextView highToLowButton = ViewBindings.findChildViewById(rootView, id);
      if (highToLowButton == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.low_to_high_button;
      TextView lowToHighButton = ViewBindings.findChildViewById(rootView, id);
      if (lowToHighButton == null) {
        break missingId;
      }

      id = R.id.most_recent_button;
      TextView mostRecentButton = ViewBindings.findChildViewById(rootView, id);
      if (mostRecentButton == null) {
        break missingId;
      }

      id = R.id.oldest_button;
      TextView oldestButton = ViewBindings.findChildViewById(rootView, id);
      if (oldestButton == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSortByBottomSheetBinding((ConstraintLayout) rootView, amountText,
          buttonSort, dateText, highToLowButton, imgCancel, lowToHighButton, mostRecentButton,
          oldestButton, sortByTitle);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry form, so a
    // missing title is reported as com.fentera.apollo:id/sort_by_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
