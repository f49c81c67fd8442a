/*
 * Gives callers typed references to the views of the senior citizen setup form: labels, text
 * inputs, invalid-prefixed TextViews, two cards, a checkbox, images, dividers and two buttons.
 * Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * forty-eight child views by id, in alphabetical order of the id names, and passes them with the
 * root to the constructor. bind can also wrap a tree inflated elsewhere. If any id is absent, bind
 * stops at the first missing one and throws NullPointerException, so no partly filled binding is
 * returned.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

public final class FragmentSeniorCitizenSetupBinding implements ViewBinding {
  /**
   * Root of the form. bind casts its argument to ScrollView, so a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Most entries here come in name trios: a TextView such as this one, an EditText with the Input
   * suffix and a TextView with the invalid prefix. The pattern holds for the account number, both
   * address lines, city, county, full name and zip code. Email uses invalidEmail, and state uses
   * an AutoCompleteTextView input. Each member of a trio is a separate reference with its own
   * lookup.
   */
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final EditText accountNumberInput;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final EditText addressLine1Input;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final EditText addressLine2Input;

  /**
   * Both buttons are typed as Button, so bind throws ClassCastException if either id resolves to a
   * view of another class.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNext;

  /**
   * Typed as the androidx CardView, so the views under card_senior_citizen and
   * card_toggle_installment must be that class or a subclass.
   */
  @NonNull
  public final CardView cardSeniorCitizen;

  @NonNull
  public final CardView cardToggleInstallment;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText cityInput;

  /**
   * county has an extra countyDescription TextView beside its trio. Because of alphabetical order,
   * it is looked up between county and county_input.
   */
  @NonNull
  public final TextView county;

  @NonNull
  public final TextView countyDescription;

  @NonNull
  public final EditText countyInput;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final EditText emailAddressInput;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final EditText fullNameInput;

  /**
   * Two ImageView references; any ImageView subclass found under img_installment or img_toggle is
   * accepted.
   */
  @NonNull
  public final ImageView imgInstallment;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final TextView invalidAccountNumber;

  @NonNull
  public final TextView invalidAddressLine1;

  @NonNull
  public final TextView invalidAddressLine2;

  @NonNull
  public final TextView invalidCity;

  @NonNull
  public final TextView invalidCounty;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final TextView invalidFullName;

  @NonNull
  public final TextView invalidState;

  @NonNull
  public final TextView invalidZipCode;

  @NonNull
  public final TextView labelSeniorCitizen;

  /**
   * Like every field, these are only references; the binding itself sets no text, listeners or
   * visibility on any view.
   */
  @NonNull
  public final TextView pdfEnglish;

  @NonNull
  public final TextView pdfSpanish;

  /**
   * A single TextView under the id required, with no Input or invalid partner.
   */
  @NonNull
  public final TextView required;

  @NonNull
  public final TextView seniorCitizenCriterion;

  @NonNull
  public final TextView seniorCitizenDescription;

  @NonNull
  public final TextView seniorCitizenQualitication;

  @NonNull
  public final TextView state;

  /**
   * stateDropDown is a TextInputLayout and stateInput an AutoCompleteTextView. The binding keeps
   * them as two independent references, each found by its own id.
   */
  @NonNull
  public final TextInputLayout stateDropDown;

  @NonNull
  public final AutoCompleteTextView stateInput;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView txtInstallmentTitle;

  /**
   * These three are typed as plain View, so bind only checks that the ids exist; any view class
   * under them is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final TextView zipCode;

  @NonNull
  public final EditText zipCodeInput;

  /**
   * bind passes all forty-nine arguments by position. Many neighbours share a type, such as the
   * TextView and EditText of each trio, so a swapped argument would still compile and bind the
   * wrong view. Keep the order in step with the field list.
   */
  public FragmentSeniorCitizenSetupBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountNumber, @NonNull EditText accountNumberInput,
      @NonNull TextView addressLine1, @NonNull EditText addressLine1Input,
      @NonNull TextView addressLine2, @NonNull EditText addressLine2Input,
      @NonNull Button buttonCancel, @NonNull Button buttonNext, @NonNull CardView cardSeniorCitizen,
      @NonNull CardView cardToggleInstallment, @NonNull CheckBox checkBox, @NonNull TextView city,
      @NonNull EditText cityInput, @NonNull TextView county, @NonNull TextView countyDescription,
      @NonNull EditText countyInput, @NonNull TextView emailAddress,
      @NonNull EditText emailAddressInput, @NonNull TextView fullName,
      @NonNull EditText fullNameInput, @NonNull ImageView imgInstallment,
      @NonNull ImageView imgToggle, @NonNull TextView invalidAccountNumber,
      @NonNull TextView invalidAddressLine1, @NonNull TextView invalidAddressLine2,
      @NonNull TextView invalidCity, @NonNull TextView invalidCounty,
      @NonNull TextView invalidEmail, @NonNull TextView invalidFullName,
      @NonNull TextView invalidState, @NonNull TextView invalidZipCode,
      @NonNull TextView labelSeniorCitizen, @NonNull TextView pdfEnglish,
      @NonNull TextView pdfSpanish, @NonNull TextView required,
      @NonNull TextView seniorCitizenCriterion, @NonNull TextView seniorCitizenDescription,
      @NonNull TextView seniorCitizenQualitication, @NonNull TextView state,
      @NonNull TextInputLayout stateDropDown, @NonNull AutoCompleteTextView stateInput,
      @NonNull TextView termsAndConditions, @NonNull TextView txtInstallmentTitle,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull TextView zipCode, @NonNull EditText zipCodeInput) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberInput = accountNumberInput;
    this.addressLine1 = addressLine1;
    this.addressLine1Input = addressLine1Input;
    this.addressLine2 = addressLine2;
    this.addressLine2Input = addressLine2Input;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.cardSeniorCitizen = cardSeniorCitizen;
    this.cardToggleInstallment = cardToggleInstallment;
    this.checkBox = checkBox;
    this.city = city;
    this.cityInput = cityInput;
    this.county = county;
    this.countyDescription = countyDescription;
    this.countyInput = countyInput;
    this.emailAddress = emailAddress;
    this.emailAddressInput = emailAddressInput;
    this.fullName = fullName;
    this.fullNameInput = fullNameInput;
    this.imgInstallment = imgInstallment;
    this.imgToggle = imgToggle;
    this.invalidAccountNumber = invalidAccountNumber;
    this.invalidAddressLine1 = invalidAddressLine1;
    this.invalidAddressLine2 = invalidAddressLine2;
    this.invalidCity = invalidCity;
    this.invalidCounty = invalidCounty;
    this.invalidEmail = invalidEmail;
    this.invalidFullName = invalidFullName;
    this.invalidState = invalidState;
    this.invalidZipCode = invalidZipCode;
    this.labelSeniorCitizen = labelSeniorCitizen;
    this.pdfEnglish = pdfEnglish;
    this.pdfSpanish = pdfSpanish;
    this.required = required;
    this.seniorCitizenCriterion = seniorCitizenCriterion;
    this.seniorCitizenDescription = seniorCitizenDescription;
    this.seniorCitizenQualitication = seniorCitizenQualitication;
    this.state = state;
    this.stateDropDown = stateDropDown;
    this.stateInput = stateInput;
    this.termsAndConditions = termsAndConditions;
    this.txtInstallmentTitle = txtInstallmentTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.zipCode = zipCode;
    this.zipCodeInput = zipCodeInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored at construction, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentSeniorCitizenSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree that the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeniorCitizenSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root, and parent only
    // supplies layout parameters. Attaching happens by hand below. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_senior_citizen_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorCitizenSetupBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so breaking out of this labeled block leaves it
    // holding the id that failed, and no later lookup runs. For example, if account_number is
    // found but account_number_input is not, the block exits at the second check. The message then
    // names account_number_input, even if further ids are also absent.
    missingId: {
      id = R.id.account_number;
      // The lookup result is cast to the local's type at this assignment. A view under the id that
      // is not a TextView therefore throws ClassCastException rather than yielding null.
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_input;
      EditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.address_line1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line1_input;
      EditText addressLine1Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.address_line2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.address_line2_input;
      EditText addressLine2Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Input == null) {
        break missingId;
      }

      // The buttons come after the address entries because the lookups follow alphabetical id
      // names. That order only decides which id is reported when several are missing.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Both cards are required; a missing card ends bind exactly like any other missing id.
      id = R.id.card_senior_citizen;
      CardView cardSeniorCitizen = ViewBindings.findChildViewById(rootView, id);
      if (cardSeniorCitizen == null) {
        break missingId;
      }

      id = R.id.card_toggle_installment;
      CardView cardToggleInstallment = ViewBindings.findChildViewById(rootView, id);
      if (cardToggleInstallment == null) {
        break missingId;
      }

      // A view under check_box of any class other than CheckBox or a subclass throws
      // ClassCastException at this assignment.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_input;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.county;
      TextView county = ViewBindings.findChildViewById(rootView, id);
      if (county == null) {
        break missingId;
      }

      id = R.id.county_description;
      TextView countyDescription = ViewBindings.findChildViewById(rootView, id);
      if (countyDescription == null) {
        break missingId;
      }

      id = R.id.county_input;
      EditText countyInput = ViewBindings.findChildViewById(rootView, id);
      if (countyInput == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_input;
      EditText emailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_input;
      EditText fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) {
        break missingId;
      }

      id = R.id.img_installment;
      ImageView imgInstallment = ViewBindings.findChildViewById(rootView, id);
      if (imgInstallment == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      // Nine invalid-prefixed TextViews follow, each looked up on its own; as with every view
      // here, one missing id ends the whole bind.
      id = R.id.invalid_account_number;
      TextView invalidAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidAccountNumber == null) {
        break missingId;
      }

      id = R.id.invalid_address_line1;
      TextView invalidAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (invalidAddressLine1 == null) {
        break missingId;
      }

      id = R.id.invalid_address_line2;
      TextView invalidAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (invalidAddressLine2 == null) {
        break missingId;
      }

      id = R.id.invalid_city;
      TextView invalidCity = ViewBindings.findChildViewById(rootView, id);
      if (invalidCity == null) {
        break missingId;
      }

      id = R.id.invalid_county;
      TextView invalidCounty = ViewBindings.findChildViewById(rootView, id);
      if (invalidCounty == null) {
        break missingId;
      }

      id = R.id.invalid_email;
      TextView invalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmail == null) {
        break missingId;
      }

      id = R.id.invalid_full_name;
      TextView invalidFullName = ViewBindings.findChildViewById(rootView, id);
      if (invalidFullName == null) {
        break missingId;
      }

      id = R.id.invalid_state;
      TextView invalidState = ViewBindings.findChildViewById(rootView, id);
      if (invalidState == null) {
        break missingId;
      }

      id = R.id.invalid_zip_code;
      TextView invalidZipCode = ViewBindings.findChildViewById(rootView, id);
      if (invalidZipCode == null) {
        break missingId;
      }

      id = R.id.label_senior_citizen;
      TextView labelSeniorCitizen = ViewBindings.findChildViewById(rootView, id);
      if (labelSeniorCitizen == null) {
        break missingId;
      }

      id = R.id.pdf_english;
      TextView pdfEnglish = ViewBindings.findChildViewById(rootView, id);
      if (pdfEnglish == null) {
        break missingId;
      }

      id = R.id.pdf_spanish;
      TextView pdfSpanish = ViewBindings.findChildViewById(rootView, id);
      if (pdfSpanish == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.senior_citizen_criterion;
      TextView seniorCitizenCriterion = ViewBindings.findChildViewById(rootView, id);
      if (seniorCitizenCriterion == null) {
        break missingId;
      }

      id = R.id.senior_citizen_description;
      TextView seniorCitizenDescription = ViewBindings.findChildViewById(rootView, id);
      if (seniorCitizenDescription == null) {
        break missingId;
      }

      id = R.id.senior_citizen_qualitication;
      TextView seniorCitizenQualitication = ViewBindings.findChildViewById(rootView, id);
      if (seniorCitizenQualitication == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // stateDropDown and stateInput are resolved by separate lookups, not one through the other,
      // so both ids must be present.
      id = R.id.state_drop_down;
      TextInputLayout stateDropDown = ViewBindings.findChildViewById(rootView, id);
      if (stateDropDown == null) {
        break missingId;
      }

      id = R.id.state_input;
      AutoCompleteTextView stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.txt_installment_title;
      TextView txtInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentTitle == null) {
        break missingId;
      }

      // Assigned to plain View locals, so no cast can fail here; only absence of the id ends bind.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Last lookup. Once zip_code_input is found, every required view exists and control falls
      // through to the return.
      id = R.id.zip_code_input;
      EditText zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      // Reached only after all forty-eight lookups succeed. The ScrollView cast is the one
      // remaining failure point and throws ClassCastException for any other root type.
      return new FragmentSeniorCitizenSetupBinding((ScrollView) rootView, accountNumber,
          accountNumberInput, addressLine1, addressLine1Input, addressLine2, addressLine2Input,
          buttonCancel, buttonNext, cardSeniorCitizen, cardToggleInstallment, checkBox, city,
          cityInput, county, countyDescription, countyInput, emailAddress, emailAddressInput,
          fullName, fullNameInput, imgInstallment, imgToggle, invalidAccountNumber,
          invalidAddressLine1, invalidAddressLine2, invalidCity, invalidCounty, invalidEmail,
          invalidFullName, invalidState, invalidZipCode, labelSeniorCitizen, pdfEnglish, pdfSpanish,
          required, seniorCitizenCriterion, seniorCitizenDescription, seniorCitizenQualitication,
          state, stateDropDown, stateInput, termsAndConditions, txtInstallmentTitle, viewDivider,
          viewDivider1, viewDivider2, zipCode, zipCodeInput);
    }
    // Reached only through a break, with id still set to the failing lookup; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
