/*
 * Gives typed access to the views of the fragment_faq_search layout, whose root is a
 * NestedScrollView. Either inflate variant builds the tree and passes its root to bind, which
 * looks up six required children by ID in order and constructs the binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

public final class FragmentFaqSearchBinding implements ViewBinding {
  /**
   * Held as NestedScrollView because bind casts whatever root it receives to that type; a
   * different root class fails with ClassCastException once every child is found.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cardStartStopTransfer;

  @NonNull
  public final TextInputLayout faqListDropDown;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  @NonNull
  public final TextView txtFaqTitle;

  @NonNull
  public final TextView txtInstantAnswer;

  /**
   * Typed as AutoCompleteTextView, so suggestion methods such as setAdapter are available
   * directly; a view with this ID of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView userInput;

  public FragmentFaqSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardStartStopTransfer, @NonNull TextInputLayout faqListDropDown,
      @NonNull RecyclerView recyclerViewFaq, @NonNull TextView txtFaqTitle,
      @NonNull TextView txtInstantAnswer, @NonNull AutoCompleteTextView userInput) {
    this.rootView = rootView;
    this.cardStartStopTransfer = cardStartStopTransfer;
    this.faqListDropDown = faqListDropDown;
    this.recyclerViewFaq = recyclerViewFaq;
    this.txtFaqTitle = txtFaqTitle;
    this.txtInstantAnswer = txtInstantAnswer;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent true
    // the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_faq_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqSearchBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID attempted; for example, if txt_instant_answer is absent, the first four
    // lookups succeed, the block breaks with id set to R.id.txt_instant_answer, and user_input is
    // never searched.
    missingId: {
      id = R.id.card_start_stop_transfer;
      CardView cardStartStopTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardStartStopTransfer == null) {
        break missingId;
      }

      id = R.id.faq_list_drop_down;
      TextInputLayout faqListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (faqListDropDown == null) {
        break missingId;
      }

      id = R.id.recycler_view_faq;
      RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      id = R.id.txt_faq_title;
      TextView txtFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqTitle == null) {
        break missingId;
      }

      id = R.id.txt_instant_answer;
      TextView txtInstantAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantAnswer == null) {
        break missingId;
      }

      id = R.id.user_input;
      AutoCompleteTextView userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      return new FragmentFaqSearchBinding((NestedScrollView) rootView, cardStartStopTransfer,
          faqListDropDown, recyclerViewFaq, txtFaqTitle, txtInstantAnswer, userInput);
    }
    // Only reached after a break; the full resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
