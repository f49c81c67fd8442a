/*
 * Gives typed access to the views of the fragment_address_sort_by_bottom_sheet layout: a title, a
 * RecyclerView, a sort Button and a cancel ImageView. inflate builds the tree from the layout and
 * passes it to bind, which requires four child views and passes them, with the root cast to
 * ConstraintLayout, to the constructor; the class only holds the views and sets no adapter or
 * listener.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentAddressSortByBottomSheetBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so a layout with any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView recyclerViewAddressSort;

  @NonNull
  public final TextView sortByTitle;

  /**
   * Assigns the views without checks; bind calls it only once all four lookups have returned
   * views.
   */
  public FragmentAddressSortByBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSort, @NonNull ImageView imgCancel,
      @NonNull RecyclerView recyclerViewAddressSort, @NonNull TextView sortByTitle) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.imgCancel = imgCancel;
    this.recyclerViewAddressSort = recyclerViewAddressSort;
    this.sortByTitle = sortByTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so parent only shapes the root's layout parameters; joining
   * parent is the explicit addView step, taken only when attachToParent is true.
   */
  @NonNull
  public static FragmentAddressSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_sort_by_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSortByBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in ID order and the first null leaves the block; if button_sort is absent, the
    // error names it and the other three views are never searched.
    missingId: {
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The RecyclerView comes back as found, with no adapter or layout manager set here.
      id = R.id.recycler_view_address_sort;
      RecyclerView recyclerViewAddressSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddressSort == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      return new FragmentAddressSortByBottomSheetBinding((ConstraintLayout) rootView, buttonSort,
          imgCancel, recyclerViewAddressSort, sortByTitle);
    }
    // Turns the ID of the failed lookup into its resource name so the message identifies which
    // layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
