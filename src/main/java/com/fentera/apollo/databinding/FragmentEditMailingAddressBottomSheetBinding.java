/*
 * Holds typed references to the views of the mailing-address bottom-sheet layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_edit_mailing_address_bottom_sheet and pass its root to bind. bind looks up
 * each of the nineteen child views by ID and hands them, with the root, to the constructor. bind
 * throws a NullPointerException naming the first ID it cannot find, so a binding object exists
 * only when every lookup succeeded.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

/**
 * Once bind returns, none of the public fields is null, because bind stops before construction if
 * any lookup fails; the fields are final and never reassigned.
 */
public final class FragmentEditMailingAddressBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top view must be a NestedScrollView, since bind casts the root to this type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView addEmailTitle;

  @NonNull
  public final TextView apartmentLabel;

  @NonNull
  public final Button buttonUpdateMailingAddress;

  @NonNull
  public final TextView cityLabel;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet it is still required: if it is
   * missing, bind fails like it does for any visible view.
   */
  @NonNull
  public final Guideline editMailingGuideline;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView invalidCity;

  @NonNull
  public final TextView invalidState;

  @NonNull
  public final TextView invalidStreetAddress;

  @NonNull
  public final TextView invalidZip;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView streetAddressLabel;

  @NonNull
  public final EditText userApartmentInput;

  @NonNull
  public final EditText userCityInput;

  @NonNull
  public final AutoCompleteTextView userStateInput;

  /**
   * The TextInputLayout and the AutoCompleteTextView above are separate views with separate IDs,
   * and each is looked up on its own.
   */
  @NonNull
  public final TextInputLayout userStateInputDropDown;

  @NonNull
  public final EditText userStreetInput;

  @NonNull
  public final EditText userZipInput;

  @NonNull
  public final TextView zipLabel;

  public FragmentEditMailingAddressBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addEmailTitle, @NonNull TextView apartmentLabel,
      @NonNull Button buttonUpdateMailingAddress, @NonNull TextView cityLabel,
      @NonNull Guideline editMailingGuideline, @NonNull ImageView imgCancel,
      @NonNull TextView invalidCity, @NonNull TextView invalidState,
      @NonNull TextView invalidStreetAddress, @NonNull TextView invalidZip,
      @NonNull TextView stateLabel, @NonNull TextView streetAddressLabel,
      @NonNull EditText userApartmentInput, @NonNull EditText userCityInput,
      @NonNull AutoCompleteTextView userStateInput,
      @NonNull TextInputLayout userStateInputDropDown, @NonNull EditText userStreetInput,
      @NonNull EditText userZipInput, @NonNull TextView zipLabel) {
    this.rootView = rootView;
    this.addEmailTitle = addEmailTitle;
    this.apartmentLabel = apartmentLabel;
    this.buttonUpdateMailingAddress = buttonUpdateMailingAddress;
    this.cityLabel = cityLabel;
    this.editMailingGuideline = editMailingGuideline;
    this.imgCancel = imgCancel;
    this.invalidCity = invalidCity;
    this.invalidState = invalidState;
    this.invalidStreetAddress = invalidStreetAddress;
    this.invalidZip = invalidZip;
    this.stateLabel = stateLabel;
    this.streetAddressLabel = streetAddressLabel;
    this.userApartmentInput = userApartmentInput;
    this.userCityInput = userCityInput;
    this.userStateInput = userStateInput;
    this.userStateInputDropDown = userStateInputDropDown;
    this.userStreetInput = userStreetInput;
    this.userZipInput = userZipInput;
    this.zipLabel = zipLabel;
  }

  /**
   * Returns the narrower NestedScrollView type, which Java allows as a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMailingAddressBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // root's layout_ attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMailingAddressBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so the value returned is
    // the inflated root rather than the parent, which is what bind needs; the parent still
    // supplies layout parameters. Passing attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_edit_mailing_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMailingAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each lookup assigns id first, then breaks past the return on null. Example: if
    // add_email_title is found but apartment_label is not, id ends as R.id.apartment_label and the
    // exception names that resource.
    missingId: {
      id = R.id.add_email_title;
      // findChildViewById searches the views under rootView and returns null rather than throwing;
      // the result type is taken from the variable, so a view of another class fails here with a
      // ClassCastException.
      TextView addEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEmailTitle == null) {
        break missingId;
      }

      id = R.id.apartment_label;
      TextView apartmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLabel == null) {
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

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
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

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.street_address_label;
      TextView streetAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLabel == null) {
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

      // Throws ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentEditMailingAddressBottomSheetBinding((NestedScrollView) rootView,
          addEmailTitle, apartmentLabel, buttonUpdateMailingAddress, cityLabel, editMailingGuideline,
          imgCancel, invalidCity, invalidState, invalidStreetAddress, invalidZip, stateLabel,
          streetAddressLabel, userApartmentInput, userCityInput, userStateInput, userStateInputDropDown,
          userStreetInput, userZipInput, zipLabel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
