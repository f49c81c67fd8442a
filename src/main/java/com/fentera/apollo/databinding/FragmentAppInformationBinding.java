/*
 * Binds the app information layout: a LinearLayout root, two SquareCardView rows, an options card
 * and an included selected-account layout. inflate builds the tree and delegates to bind, which
 * finds each view by ID and throws a NullPointerException naming the first one missing. The
 * included layout is wrapped in its own SelectedAccountLayoutBinding before this binding is built,
 * so callers reach its views through that nested object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentAppInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareCardView appVersion;

  @NonNull
  public final SquareCardView buildVersion;

  @NonNull
  public final CardView optionsCard;

  /**
   * A nested binding rather than a view, so the included layout's views are reached through it,
   * such as selectedAccountLayout.getRoot().
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  public FragmentAppInformationBinding(@NonNull LinearLayout rootView,
      @NonNull SquareCardView appVersion, @NonNull SquareCardView buildVersion,
      @NonNull CardView optionsCard,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.buildVersion = buildVersion;
    this.optionsCard = optionsCard;
    this.selectedAccountLayout = selectedAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_information, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInformationBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.options_card;
      CardView optionsCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsCard == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // Looked up as a plain View because it is the root of an included layout; its type is fixed
      // by that layout, not by this one.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The nested bind must succeed before this binding is constructed, so any failure there
      // happens before a FragmentAppInformationBinding exists.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAppInformationBinding((LinearLayout) rootView, appVersion, buildVersion,
          optionsCard, binding_selectedAccountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
