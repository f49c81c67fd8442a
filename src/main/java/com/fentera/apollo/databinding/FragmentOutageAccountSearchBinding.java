/*
 * Binds the views of the fragment_outage_account_search layout to typed, final fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up twenty-nine
 * required views by id, in alphabetical order of their field names, and throws at the first absent
 * one. Otherwise it passes every view to the constructor. The root is a ConstraintLayout kept both
 * as rootView and as outageAccountSearch, while billDetailsDefaultGroup is a separate
 * ConstraintLayout found below it. Inputs, labels, two Groups, a Guideline and a plain View are
 * all required the same way: a missing one of any kind stops the bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentOutageAccountSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView apartmentLabel;

  /**
   * A nested ConstraintLayout found by id under the root, unlike outageAccountSearch, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout billDetailsDefaultGroup;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final TextView cityLabel;

  /**
   * ConstraintLayout Guideline: it only serves positioning and draws nothing, yet bind requires it
   * like any other view.
   */
  @NonNull
  public final Guideline editMailingGuideline;

  /**
   * Setting a Group's visibility applies it to all the views it references; the binding only hands
   * the Groups out.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final TextView invalidAccountNumber;

  @NonNull
  public final TextView invalidCity;

  @NonNull
  public final TextView labelFindOutageLocation;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  /**
   * Same object as rootView; bind obtains it by casting the root, because findChildViewById
   * searches only below the root.
   */
  @NonNull
  public final ConstraintLayout outageAccountSearch;

  /**
   * Typed as plain View, so any view class at ref_view satisfies bind; only its absence fails.
   */
  @NonNull
  public final View refView;

  /**
   * The TextInputLayout and AutoCompleteTextView pairs (reportOutage and userState) are bound as
   * independent fields, and bind requires both members of each pair.
   */
  @NonNull
  public final TextInputLayout reportOutageDropDown;

  @NonNull
  public final AutoCompleteTextView reportOutageInput;

  @NonNull
  public final TextView requireLabel;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final EditText streetNameInput;

  @NonNull
  public final TextView streetNameLabel;

  @NonNull
  public final EditText streetNoInput;

  @NonNull
  public final TextView streetNoLabel;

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
  public final EditText userZipInput;

  @NonNull
  public final TextView zipLabel;

  /**
   * Arguments follow field order. With thirty-one parameters, many of the same type, swapping two
   * TextView or EditText arguments would still compile, so bind's call must keep this exact order.
   */
  public FragmentOutageAccountSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountInput, @NonNull TextView accountLabel,
      @NonNull TextView apartmentLabel, @NonNull ConstraintLayout billDetailsDefaultGroup,
      @NonNull Button buttonSearch, @NonNull TextView cityLabel,
      @NonNull Guideline editMailingGuideline, @NonNull Group groupAccount,
      @NonNull Group groupAddress, @NonNull TextView invalidAccountNumber,
      @NonNull TextView invalidCity, @NonNull TextView labelFindOutageLocation,
      @NonNull NestedScrollView nestedScrollContainer,
      @NonNull ConstraintLayout outageAccountSearch, @NonNull View refView,
      @NonNull TextInputLayout reportOutageDropDown,
      @NonNull AutoCompleteTextView reportOutageInput, @NonNull TextView requireLabel,
      @NonNull TextView stateLabel, @NonNull EditText streetNameInput,
      @NonNull TextView streetNameLabel, @NonNull EditText streetNoInput,
      @NonNull TextView streetNoLabel, @NonNull SoCoToolbar toolbar,
      @NonNull EditText userApartmentInput, @NonNull EditText userCityInput,
      @NonNull AutoCompleteTextView userStateInput,
      @NonNull TextInputLayout userStateInputDropDown, @NonNull EditText userZipInput,
      @NonNull TextView zipLabel) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.accountLabel = accountLabel;
    this.apartmentLabel = apartmentLabel;
    this.billDetailsDefaultGroup = billDetailsDefaultGroup;
    this.buttonSearch = buttonSearch;
    this.cityLabel = cityLabel;
    this.editMailingGuideline = editMailingGuideline;
    this.groupAccount = groupAccount;
    this.groupAddress = groupAddress;
    this.invalidAccountNumber = invalidAccountNumber;
    this.invalidCity = invalidCity;
    this.labelFindOutageLocation = labelFindOutageLocation;
    this.nestedScrollContainer = nestedScrollContainer;
    this.outageAccountSearch = outageAccountSearch;
    this.refView = refView;
    this.reportOutageDropDown = reportOutageDropDown;
    this.reportOutageInput = reportOutageInput;
    this.requireLabel = requireLabel;
    this.stateLabel = stateLabel;
    this.streetNameInput = streetNameInput;
    this.streetNameLabel = streetNameLabel;
    this.streetNoInput = streetNoInput;
    this.streetNoLabel = streetNoLabel;
    this.toolbar = toolbar;
    this.userApartmentInput = userApartmentInput;
    this.userCityInput = userCityInput;
    this.userStateInput = userStateInput;
    this.userStateInputDropDown = userStateInputDropDown;
    this.userZipInput = userZipInput;
    this.zipLabel = zipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the same object as outageAccountSearch.
    return rootView;
  }

  @NonNull
  public static FragmentOutageAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive the root's layout params from it. attach stays
    // false so inflate returns the layout root itself for bind, with attaching done through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_outage_account_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageAccountSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the view that failed; with both
    // account_input and zip_label absent, the message names account_input because it is checked
    // first.
    missingId: {
      id = R.id.account_input;
      // The result is cast to EditText on assignment, so a view of another class at this id throws
      // ClassCastException instead of taking the missing-view path.
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.apartment_label;
      TextView apartmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLabel == null) {
        break missingId;
      }

      id = R.id.bill_details_default_group;
      // Required below the root: a nested ConstraintLayout must carry this id, and the root's own
      // id does not count.
      ConstraintLayout billDetailsDefaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsDefaultGroup == null) {
        break missingId;
      }

      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.edit_mailing_guideline;
      // A Guideline draws nothing, but if it is absent bind still aborts here.
      Guideline editMailingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editMailingGuideline == null) {
        break missingId;
      }

      id = R.id.group_account;
      Group groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.invalid_account_number;
      TextView invalidAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidAccountNumber == null) {
        break missingId;
      }

      id = R.id.invalid_city;
      TextView invalidCity = ViewBindings.findChildViewById(rootView, id);
      if (invalidCity == null) {
        break missingId;
      }

      id = R.id.label_find_outage_location;
      TextView labelFindOutageLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelFindOutageLocation == null) {
        break missingId;
      }

      id = R.id.nested_scroll_container;
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      // No lookup for the root's id: findChildViewById skips the root itself, so the root is cast,
      // and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout outageAccountSearch = (ConstraintLayout) rootView;

      id = R.id.ref_view;
      // Declared as View, so this lookup can fail only by absence, never by type.
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.report_outage_drop_down;
      TextInputLayout reportOutageDropDown = ViewBindings.findChildViewById(rootView, id);
      if (reportOutageDropDown == null) {
        break missingId;
      }

      id = R.id.report_outage_input;
      AutoCompleteTextView reportOutageInput = ViewBindings.findChildViewById(rootView, id);
      if (reportOutageInput == null) {
        break missingId;
      }

      id = R.id.require_label;
      TextView requireLabel = ViewBindings.findChildViewById(rootView, id);
      if (requireLabel == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.street_name_input;
      EditText streetNameInput = ViewBindings.findChildViewById(rootView, id);
      if (streetNameInput == null) {
        break missingId;
      }

      id = R.id.street_name_label;
      TextView streetNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetNameLabel == null) {
        break missingId;
      }

      id = R.id.street_no_input;
      EditText streetNoInput = ViewBindings.findChildViewById(rootView, id);
      if (streetNoInput == null) {
        break missingId;
      }

      id = R.id.street_no_label;
      TextView streetNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetNoLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // SoCoToolbar is the app's own view class, checked for presence and type like the others.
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
      // user_state_input is checked before user_state_input_drop_down, so if both are absent the
      // message names the input.
      AutoCompleteTextView userStateInput = ViewBindings.findChildViewById(rootView, id);
      if (userStateInput == null) {
        break missingId;
      }

      id = R.id.user_state_input_drop_down;
      TextInputLayout userStateInputDropDown = ViewBindings.findChildViewById(rootView, id);
      if (userStateInputDropDown == null) {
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

      // Reached only after all twenty-nine lookups returned views; rootView is cast again here to
      // the same ConstraintLayout held in outageAccountSearch.
      return new FragmentOutageAccountSearchBinding((ConstraintLayout) rootView, accountInput,
          accountLabel, apartmentLabel, billDetailsDefaultGroup, buttonSearch, cityLabel,
          editMailingGuideline, groupAccount, groupAddress, invalidAccountNumber, invalidCity,
          labelFindOutageLocation, nestedScrollContainer, outageAccountSearch, refView,
          reportOutageDropDown, reportOutageInput, requireLabel, stateLabel, streetNameInput,
          streetNameLabel, streetNoInput, streetNoLabel, toolbar, userApartmentInput, userCityInput,
          userStateInput, userStateInputDropDown, userZipInput, zipLabel);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message ends
    // in id/zip_label when zip_label is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
