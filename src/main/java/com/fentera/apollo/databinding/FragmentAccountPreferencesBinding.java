/*
 * Binds the views of the fragment_account_preferences layout into typed final fields. Callers
 * either use an inflate overload, which ends by calling bind, or pass an already inflated root
 * straight to bind. bind finds each required child by id in a fixed order and builds a nested
 * SelectedAccountLayoutBinding for the selected-account view. If any view is absent it throws, so
 * a returned instance always has every field set.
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

public final class FragmentAccountPreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAccountPreference;

  @NonNull
  public final SquareCardView contactInformation;

  @NonNull
  public final SquareCardView notificationSettingsCard;

  /**
   * This is a nested binding rather than a view, built by SelectedAccountLayoutBinding.bind from
   * the view found under the selected_account_layout id.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  public FragmentAccountPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAccountPreference, @NonNull SquareCardView contactInformation,
      @NonNull SquareCardView notificationSettingsCard,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout) {
    this.rootView = rootView;
    this.cardAccountPreference = cardAccountPreference;
    this.contactInformation = contactInformation;
    this.notificationSettingsCard = notificationSettingsCard;
    this.selectedAccountLayout = selectedAccountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. The code
    // after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.card_account_preference;
      CardView cardAccountPreference = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountPreference == null) {
        break missingId;
      }

      id = R.id.contact_information;
      SquareCardView contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.notification_settings_card;
      SquareCardView notificationSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsCard == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      // The cast requires the layout's root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentAccountPreferencesBinding((ConstraintLayout) rootView, cardAccountPreference,
          contactInformation, notificationSettingsCard, binding_selectedAccountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
