/*
 * Binds the fragment_ouatge_search_address_result layout to a holder for its root, two buttons, a
 * Group, a RecyclerView, a NestedScrollView, two text views and a SoCoToolbar. Both inflate
 * overloads route through bind, which resolves the eight children in a fixed order and stops at
 * the first ID not found beneath the root, throwing with its resource name. Otherwise bind returns
 * a holder of final references; no other state is kept.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentOuatgeSearchAddressResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button buttonMyAddNotListed;

    @NonNull
    public final Button buttonSort;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing it
     * affects those views rather than the Group alone.
     */
    @NonNull
    public final Group groupSearchResult;

    @NonNull
    public final RecyclerView recyclerViewAddressSearchResult;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView searchResult;

    @NonNull
    public final TextView searchResultInfo;

    /**
     * Declared as the SoCoToolbar type, so the lookup in bind casts to that class.
     */
    @NonNull
    public final SoCoToolbar toolbar;

    /**
     * Assigns references without checks; callers that skip bind must supply the right views
     * themselves.
     */
    public FragmentOuatgeSearchAddressResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonMyAddNotListed, @NonNull Button buttonSort,
            @NonNull Group groupSearchResult,
            @NonNull RecyclerView recyclerViewAddressSearchResult,
            @NonNull NestedScrollView scrollView, @NonNull TextView searchResult,
            @NonNull TextView searchResultInfo, @NonNull SoCoToolbar toolbar) {
        this.rootView = rootView;
        this.buttonMyAddNotListed = buttonMyAddNotListed;
        this.buttonSort = buttonSort;
        this.groupSearchResult = groupSearchResult;
        this.recyclerViewAddressSearchResult = recyclerViewAddressSearchResult;
        this.scrollView = scrollView;
        this.searchResult = searchResult;
        this.searchResultInfo = searchResultInfo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOuatgeSearchAddressResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Calls the other overload with a null parent, so no container is involved; the cast back
        // from the ViewBinding variable matches that overload's return type.
        ViewBinding viewBinding = FragmentOuatgeSearchAddressResultBinding.inflate(inflater, null, false);
        return (FragmentOuatgeSearchAddressResultBinding) viewBinding;
    }

    @NonNull
    public static FragmentOuatgeSearchAddressResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true; the explicit addView below does
        // the attaching instead.
        View root = inflater.inflate(R.layout.fragment_ouatge_search_address_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOuatgeSearchAddressResultBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.button_my_add_not_listed;
            Button buttonMyAddNotListed = ViewBindings.findChildViewById(rootView, id);
            if (buttonMyAddNotListed == null) {
                break missingId;
            }

            id = R.id.button_sort;
            Button buttonSort = ViewBindings.findChildViewById(rootView, id);
            if (buttonSort == null) {
                break missingId;
            }

            id = R.id.group_search_result;
            // The assignment casts to Group, so a view with this ID but another class raises
            // ClassCastException rather than the missing-ID error.
            Group groupSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (groupSearchResult == null) {
                break missingId;
            }

            id = R.id.recycler_view_address_search_result;
            RecyclerView recyclerViewAddressSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAddressSearchResult == null) {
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

            id = R.id.search_result_info;
            TextView searchResultInfo = ViewBindings.findChildViewById(rootView, id);
            if (searchResultInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Last lookup; if it fails, all seven earlier views were found and the message names
            // toolbar.
            SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a root of the wrong type that has all its
            // children throws ClassCastException here.
            return new FragmentOuatgeSearchAddressResultBinding((ConstraintLayout) rootView,
                    buttonMyAddNotListed, buttonSort, groupSearchResult,
                    recyclerViewAddressSearchResult, scrollView, searchResult, searchResultInfo,
                    toolbar);
        }
        // getResourceName converts the saved ID into a package:type/entry name; for example, a
        // missing sort button gives one ending in id/button_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
