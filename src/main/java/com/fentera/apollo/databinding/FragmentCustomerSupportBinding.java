/*
 * Wraps the inflated customer-support layout so callers get typed references to its child views
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands the
 * root to bind, or call bind on a view they already have. bind looks up every required child by ID
 * in a fixed order and stops at the first one that is absent. The nested account section gets its
 * own SelectedAccountLayoutBinding. After construction all fields are final, so the views each
 * binding holds never change.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

/**
 * Each field refers to a view inside the single inflated tree rooted at rootView, so the instance
 * holds one screen's views together.
 */
public final class FragmentCustomerSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SquareCardView appVersion;

  @NonNull
  public final SquareCardView buildVersion;

  @NonNull
  public final CardView cardCustomerSupport;

  @NonNull
  public final SquareCardView contactUs;

  @NonNull
  public final SquareCardView faq;

  @NonNull
  public final SquareCardView privacyStatement;

  /**
   * This is a nested binding object, not a view, because the matching child is a separate layout
   * wrapped by SelectedAccountLayoutBinding.bind.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final SquareCardView termsCondition;

  public FragmentCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareCardView appVersion, @NonNull SquareCardView buildVersion,
      @NonNull CardView cardCustomerSupport, @NonNull SquareCardView contactUs,
      @NonNull SquareCardView faq, @NonNull SquareCardView privacyStatement,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull SquareCardView termsCondition) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.buildVersion = buildVersion;
    this.cardCustomerSupport = cardCustomerSupport;
    this.contactUs = contactUs;
    this.faq = faq;
    this.privacyStatement = privacyStatement;
    this.selectedAccountLayout = selectedAccountLayout;
    this.termsCondition = termsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params suited to it, but attaching is
    // always false here so the attach step below decides separately.
    View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. Only the
    // first missing view in this order is reported: if faq and termsCondition are both absent, the
    // message names faq.
    missingId: {
      id = R.id.app_version;
      SquareCardView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.build_version;
      SquareCardView buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.card_customer_support;
      CardView cardCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerSupport == null) {
        break missingId;
      }

      id = R.id.contact_us;
      SquareCardView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.faq;
      SquareCardView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.privacyStatement;
      SquareCardView privacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The included child is bound before termsCondition is checked, so any failure inside that
      // nested bind happens first.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.termsCondition;
      SquareCardView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind requires the layout's top-level view to be
      // one.
      return new FragmentCustomerSupportBinding((ConstraintLayout) rootView, appVersion,
          buildVersion, cardCustomerSupport, contactUs, faq, privacyStatement,
          binding_selectedAccountLayout, termsCondition);
    }
    // The numeric ID is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
