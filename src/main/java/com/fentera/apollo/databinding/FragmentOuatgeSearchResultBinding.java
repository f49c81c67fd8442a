/*
 * Binds the views of the fragment_ouatge_search_result layout to typed, final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up thirteen required views by id, stops at the first one it cannot find
 * and throws. Otherwise it hands every view to the constructor. The root itself is a
 * ConstraintLayout and is exposed twice, as rootView and as searchResultContainer. The fields are
 * final and set only in the constructor, so a binding stays tied to the one view tree it was bound
 * from.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentOuatgeSearchResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the same object into searchResultContainer as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMyAddNotListed;

  @NonNull
  public final Button buttonMyAddNotListed1;

  @NonNull
  public final Button buttonSort;

  /**
   * ConstraintLayout Group helpers, found by id like the other views; setting a Group's visibility
   * applies it to the views the Group references.
   */
  @NonNull
  public final Group groupEmptyResult;

  @NonNull
  public final Group groupSearchResult;

  @NonNull
  public final TextInputLayout outageResultFilterDropDown;

  @NonNull
  public final AutoCompleteTextView outageResultFilterInput;

  @NonNull
  public final RecyclerView recyclerViewAccountSearchResult;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchResult;

  /**
   * Same object as rootView: the root carries this id, and ViewBindings.findChildViewById searches
   * only below the root, so bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout searchResultContainer;

  @NonNull
  public final TextView searchResultInfo;

  @NonNull
  public final TextView textEmptyResult;

  @NonNull
  public final SoCoToolbar toolbar;

  public FragmentOuatgeSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMyAddNotListed, @NonNull Button buttonMyAddNotListed1,
      @NonNull Button buttonSort, @NonNull Group groupEmptyResult, @NonNull Group groupSearchResult,
      @NonNull TextInputLayout outageResultFilterDropDown,
      @NonNull AutoCompleteTextView outageResultFilterInput,
      @NonNull RecyclerView recyclerViewAccountSearchResult, @NonNull NestedScrollView scrollView,
      @NonNull TextView searchResult, @NonNull ConstraintLayout searchResultContainer,
      @NonNull TextView searchResultInfo, @NonNull TextView textEmptyResult,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonMyAddNotListed = buttonMyAddNotListed;
    this.buttonMyAddNotListed1 = buttonMyAddNotListed1;
    this.buttonSort = buttonSort;
    this.groupEmptyResult = groupEmptyResult;
    this.groupSearchResult = groupSearchResult;
    this.outageResultFilterDropDown = outageResultFilterDropDown;
    this.outageResultFilterInput = outageResultFilterInput;
    this.recyclerViewAccountSearchResult = recyclerViewAccountSearchResult;
    this.scrollView = scrollView;
    this.searchResult = searchResult;
    this.searchResultContainer = searchResultContainer;
    this.searchResultInfo = searchResultInfo;
    this.textEmptyResult = textEmptyResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOuatgeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOuatgeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from it, but attach is
    // always false here so inflate returns the layout's own root for bind, not the parent;
    // attaching, when asked for, goes through addView below.
    View root = inflater.inflate(R.layout.fragment_ouatge_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOuatgeSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes id before searching, so a break leaves id naming the view that failed;
    // views are checked in the order below and the first absent one wins, so with both scroll_view
    // and toolbar absent the exception names scroll_view.
    missingId: {
      id = R.id.button_my_add_not_listed;
      // The lookup is cast to Button on assignment, so a view of another class at this id throws
      // ClassCastException rather than taking the missing-view path.
      Button buttonMyAddNotListed = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyAddNotListed == null) {
        break missingId;
      }

      id = R.id.button_my_add_not_listed1;
      Button buttonMyAddNotListed1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyAddNotListed1 == null) {
        break missingId;
      }

      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.group_empty_result;
      Group groupEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyResult == null) {
        break missingId;
      }

      id = R.id.group_search_result;
      Group groupSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchResult == null) {
        break missingId;
      }

      id = R.id.outage_result_filter_drop_down;
      TextInputLayout outageResultFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (outageResultFilterDropDown == null) {
        break missingId;
      }

      id = R.id.outage_result_filter_input;
      AutoCompleteTextView outageResultFilterInput = ViewBindings.findChildViewById(rootView, id);
      if (outageResultFilterInput == null) {
        break missingId;
      }

      id = R.id.recycler_view_account_search_result;
      RecyclerView recyclerViewAccountSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccountSearchResult == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_result;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // No lookup for the root's own id: the cast reuses rootView, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout searchResultContainer = (ConstraintLayout) rootView;

      id = R.id.search_result_info;
      TextView searchResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (searchResultInfo == null) {
        break missingId;
      }

      id = R.id.text_empty_result;
      TextView textEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // SoCoToolbar is the app's own view class; the lookup checks presence and type just as for
      // the framework widgets above.
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new FragmentOuatgeSearchResultBinding((ConstraintLayout) rootView,
          buttonMyAddNotListed, buttonMyAddNotListed1, buttonSort, groupEmptyResult,
          groupSearchResult, outageResultFilterDropDown, outageResultFilterInput,
          recyclerViewAccountSearchResult, scrollView, searchResult, searchResultContainer,
          searchResultInfo, textEmptyResult, toolbar);
    }
    // getResourceName expands the failing id into its package:type/entry name, so the message
    // shows id/toolbar rather than a raw integer when the toolbar is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is reported at bind time with its id
    // named, and no binding with a null field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
