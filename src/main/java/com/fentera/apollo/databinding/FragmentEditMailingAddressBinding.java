/*
 * Holds typed references to the identified views of the edit-mailing-address layout, so a fragment
 * can reach them without repeated lookups. The inflate overloads build the view tree from
 * R.layout.fragment_edit_mailing_address and pass it to bind. bind resolves each id under the root
 * and constructs the instance, and it can also be called directly on a tree inflated elsewhere.
 * The included account section is exposed as its own SelectedAccountLayoutBinding rather than as
 * separate views. Once built the fields never change, and getRoot returns the ConstraintLayout
 * given to the constructor.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete class; all
 * fields are final and assigned only in the constructor.
 */
public final class FragmentEditMailingAddressBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the passed root to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addEmailTitle;

  @NonNull
  public final TextView apartmentLabel;

  @NonNull
  public final ConstraintLayout billDetailsDefaultGroup;

  @NonNull
  public final Button buttonUpdateMailingAddress;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final Guideline editMailingGuideline;

  @NonNull
  public final TextView invalidCity;

  @NonNull
  public final TextView invalidState;

  @NonNull
  public final TextView invalidStreetAddress;

  @NonNull
  public final TextView invalidZip;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final View refView;

  /**
   * Nested binding for the included account layout, built by SelectedAccountLayoutBinding.bind
   * from the view found under R.id.selected_account_layout.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView streetAddressCount;

  @NonNull
  public final TextView streetAddressLabel;

  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final EditText userApartmentInput;

  @NonNull
  public final EditText userCityInput;

  @NonNull
  public final AutoCompleteTextView userStateInput;

  @NonNull
  public final TextInputLayout userStateInputDropDown;

  @NonNull
  public final EditText userStreetInput;

  @NonNull
  public final EditText userZipInput;

  @NonNull
  public final TextView zipLabel;

  /**
   * Stores each reference as given; bind is the usual caller and passes only views whose lookups
   * succeeded, in the same order as the fields.
   */
  public FragmentEditMailingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEmailTitle, @NonNull TextView apartmentLabel,
      @NonNull ConstraintLayout billDetailsDefaultGroup,
      @NonNull Button buttonUpdateMailingAddress, @NonNull TextView cityLabel,
      @NonNull Guideline editMailingGuideline, @NonNull TextView invalidCity,
      @NonNull TextView invalidState, @NonNull TextView invalidStreetAddress,
      @NonNull TextView invalidZip, @NonNull NestedScrollView nestedScrollContainer,
      @NonNull View refView, @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull TextView stateLabel, @NonNull TextView streetAddressCount,
      @NonNull TextView streetAddressLabel, @NonNull SoCoToolbar toolbar,
      @NonNull EditText userApartmentInput, @NonNull EditText userCityInput,
      @NonNull AutoCompleteTextView userStateInput, @NonNull TextInputLayout userStateInputDropDown,
      @NonNull EditText userStreetInput, @NonNull EditText userZipInput,
      @NonNull TextView zipLabel) {
    this.rootView = rootView;
    this.addEmailTitle = addEmailTitle;
    this.apartmentLabel = apartmentLabel;
    this.billDetailsDefaultGroup = billDetailsDefaultGroup;
    this.buttonUpdateMailingAddress = buttonUpdateMailingAddress;
    this.cityLabel = cityLabel;
    this.editMailingGuideline = editMailingGuideline;
    this.invalidCity = invalidCity;
    this.invalidState = invalidState;
    this.invalidStreetAddress = invalidStreetAddress;
    this.invalidZip = invalidZip;
    this.nestedScrollContainer = nestedScrollContainer;
    this.refView = refView;
    this.selectedAccountLayout = selectedAccountLayout;
    this.stateLabel = stateLabel;
    this.streetAddressCount = streetAddressCount;
    this.streetAddressLabel = streetAddressLabel;
    this.toolbar = toolbar;
    this.userApartmentInput = userApartmentInput;
    this.userCityInput = userCityInput;
    this.userStateInput = userStateInput;
    this.userStateInputDropDown = userStateInputDropDown;
    this.userStreetInput = userStreetInput;
    this.userZipInput = userZipInput;
    this.zipLabel = zipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMailingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to apply to and
    // the view is not attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMailingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so the view handed to bind is
    // the inflated layout itself rather than the parent; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_edit_mailing_address, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMailingAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id
    // whose lookup failed; the code after the block reads it.
    int id;
    // Each required view is looked up in turn, and the first null breaks out of this block and
    // skips the constructor call, so only the first missing id is reported, following the order of
    // the lookups below.
    missingId: {
      id = R.id.add_email_title;
      // findChildViewById searches only the views below rootView, so an id carried by the root
      // itself would not be found here.
      TextView addEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEmailTitle == null) {
        break missingId;
      }

      id = R.id.apartment_label;
      TextView apartmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLabel == null) {
        break missingId;
      }

      id = R.id.bill_details_default_group;
      ConstraintLayout billDetailsDefaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsDefaultGroup == null) {
        break missingId;
      }

      id = R.id.button_update_mailing_address;
      Button buttonUpdateMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateMailingAddress == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.edit_mailing_guideline;
      Guideline editMailingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editMailingGuideline == null) {
        break missingId;
      }

      id = R.id.invalid_city;
      TextView invalidCity = ViewBindings.findChildViewById(rootView, id);
      if (invalidCity == null) {
        break missingId;
      }

      id = R.id.invalid_state;
      TextView invalidState = ViewBindings.findChildViewById(rootView, id);
      if (invalidState == null) {
        break missingId;
      }

      id = R.id.invalid_street_address;
      TextView invalidStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (invalidStreetAddress == null) {
        break missingId;
      }

      id = R.id.invalid_zip;
      TextView invalidZip = ViewBindings.findChildViewById(rootView, id);
      if (invalidZip == null) {
        break missingId;
      }

      id = R.id.nested_scroll_container;
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.ref_view;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The included view is first checked for presence here, then its own contents are resolved
      // by its binding; that call runs before the lookups that follow.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.street_address_count;
      TextView streetAddressCount = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressCount == null) {
        break missingId;
      }

      id = R.id.street_address_label;
      TextView streetAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_apartment_input;
      EditText userApartmentInput = ViewBindings.findChildViewById(rootView, id);
      if (userApartmentInput == null) {
        break missingId;
      }

      id = R.id.user_city_input;
      EditText userCityInput = ViewBindings.findChildViewById(rootView, id);
      if (userCityInput == null) {
        break missingId;
      }

      id = R.id.user_state_input;
      AutoCompleteTextView userStateInput = ViewBindings.findChildViewById(rootView, id);
      if (userStateInput == null) {
        break missingId;
      }

      id = R.id.user_state_input_drop_down;
      TextInputLayout userStateInputDropDown = ViewBindings.findChildViewById(rootView, id);
      if (userStateInputDropDown == null) {
        break missingId;
      }

      id = R.id.user_street_input;
      EditText userStreetInput = ViewBindings.findChildViewById(rootView, id);
      if (userStreetInput == null) {
        break missingId;
      }

      id = R.id.user_zip_input;
      EditText userZipInput = ViewBindings.findChildViewById(rootView, id);
      if (userZipInput == null) {
        break missingId;
      }

      id = R.id.zip_label;
      TextView zipLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipLabel == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded; the cast assumes the layout root is
      // a ConstraintLayout.
      return new FragmentEditMailingAddressBinding((ConstraintLayout) rootView, addEmailTitle,
          apartmentLabel, billDetailsDefaultGroup, buttonUpdateMailingAddress, cityLabel,
          editMailingGuideline, invalidCity, invalidState, invalidStreetAddress, invalidZip,
          nestedScrollContainer, refView, binding_selectedAccountLayout, stateLabel,
          streetAddressCount, streetAddressLabel, toolbar, userApartmentInput, userCityInput,
          userStateInput, userStateInputDropDown, userStreetInput, userZipInput, zipLabel);
    }
    // Converts the numeric id into its package:type/entry resource name, such as
    // com.fentera.apollo:id/zip_label, so the message names the view; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the inflated layout does not contain a view that the fields of this
    // class require.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
