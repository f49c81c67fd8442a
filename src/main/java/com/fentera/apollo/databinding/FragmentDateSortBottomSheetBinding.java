/*
 * Gives typed access to the fragment_date_sort_bottom_sheet layout. inflate builds the view tree
 * and passes its root to bind, which looks up six children by id and stores them in a holder whose
 * fields are final. A missing child makes bind throw a NullPointerException naming its id.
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

public final class FragmentDateSortBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as TextView rather than Button, like oldestButton; if the layout gives this id another
   * view type, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView mostRecentButton;

  @NonNull
  public final TextView oldestButton;

  @NonNull
  public final TextView sortByTitle;

  public FragmentDateSortBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSort, @NonNull TextView dateText, @NonNull ImageView imgCancel,
      @NonNull TextView mostRecentButton, @NonNull TextView oldestButton,
      @NonNull TextView sortByTitle) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.dateText = dateText;
    this.imgCancel = imgCancel;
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
  public static FragmentDateSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout's root, not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_date_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateSortBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked from button_sort to sort_by_title, and id is updated before each check; with
    // date_text and oldest_button both missing, the break happens at date_text and only that id is
    // reported.
    missingId: {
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

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDateSortBottomSheetBinding((ConstraintLayout) rootView, buttonSort,
          dateText, imgCancel, mostRecentButton, oldestButton, sortByTitle);
    }
    // getResourceName maps the numeric id to its resource name for the message; no holder is
    // returned when any view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
