/*
 * Gives typed access to the views of the fragment_add_account_result layout. Both inflate
 * overloads build the view tree from that layout and finish in bind, which looks up eight required
 * child views by ID and passes them, with the root cast to ConstraintLayout, to the constructor.
 * Every field is final and set once there, so a binding stays tied to the one tree it was built
 * from.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentAddAccountResultBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to ConstraintLayout, so a root of any other
   * type ends in a ClassCastException and no binding is made.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final RecyclerView recyclerViewAccResult;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView textviewAddAccountSearchTitle;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Stores the views without checking them; the NonNull promises on the fields hold only because
   * bind calls this after every lookup has returned a view.
   */
  public FragmentAddAccountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddAccount, @NonNull Button buttonCancel,
      @NonNull CheckBox checkBoxSelectAll, @NonNull RecyclerView recyclerViewAccResult,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectAll,
      @NonNull TextView textviewAddAccountSearchTitle, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddAccount = buttonAddAccount;
    this.buttonCancel = buttonCancel;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.recyclerViewAccResult = recyclerViewAccResult;
    this.scrollView = scrollView;
    this.selectAll = selectAll;
    this.textviewAddAccountSearchTitle = textviewAddAccountSearchTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, so its
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentAddAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the root get layout parameters
    // suited to parent, while the adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_add_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountResultBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block with id still
    // holding that view's ID; with button_add_account present and button_cancel absent, the error
    // names button_cancel and the six later views are never searched.
    missingId: {
      id = R.id.button_add_account;
      Button buttonAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAccount == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.check_box_select_all;
      CheckBox checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_acc_result;
      RecyclerView recyclerViewAccResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccResult == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.textview_add_account_search_title;
      TextView textviewAddAccountSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddAccountSearchTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast is the last step.
      return new FragmentAddAccountResultBinding((ConstraintLayout) rootView, buttonAddAccount,
          buttonCancel, checkBoxSelectAll, recyclerViewAccResult, scrollView, selectAll,
          textviewAddAccountSearchTitle, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
