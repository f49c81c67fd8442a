/*
 * Holds typed references to the views of the streetlight outage report layout: the submit button,
 * the name, contact and location inputs with their labels, the validation and count texts, four
 * outage question views, the scroll view and the toolbar. A caller either inflates the layout
 * through one of the inflate methods or hands an already inflated root to bind. Both paths end in
 * bind, which resolves each id in a fixed order and passes the results to the constructor. After
 * that the instance only stores the references, and getRoot hands back the root for display.
 * Binding fails at once with an exception naming the first id it cannot find, so callers never get
 * a partly filled instance.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.fentera.apollo.R;
import com.fentera.apollo.view.OutagesQuestionView;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Every field is final and set once in the constructor, and each field except the root matches one
 * step in bind.
 */
public final class FragmentReportStreetlightOutageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores this same object again as
   * reportOutageMainView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView contactInfoLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText extInput;

  @NonNull
  public final TextView extLabel;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final TextView invalidPhoneNumber;

  @NonNull
  public final TextView lightComments;

  @NonNull
  public final TextView lightCommentsCount;

  @NonNull
  public final EditText lightCommentsInput;

  @NonNull
  public final TextView lightDirectionOutageCount;

  @NonNull
  public final TextView lightDirectionToOutage;

  @NonNull
  public final EditText lightDirectionToOutageInput;

  @NonNull
  public final TextView lightSpecialCharacterNotAllowed;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nearestStreetInput;

  @NonNull
  public final TextView nearestStreetLabel;

  @NonNull
  public final EditText outageCityInput;

  @NonNull
  public final Guideline phoneNumberGuideline;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final OutagesQuestionView queLightBlinking;

  @NonNull
  public final OutagesQuestionView queLightBrightDim;

  @NonNull
  public final OutagesQuestionView queLightCompletelyOut;

  @NonNull
  public final OutagesQuestionView queLightStayOnAllDay;

  /**
   * Typed as a plain View, so any kind of view under this id satisfies the lookup.
   */
  @NonNull
  public final View referenceSubmit;

  /**
   * Not a separate child: bind fills it with the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout reportOutageMainView;

  @NonNull
  public final TextView required;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Stores the references as given without checking them; going through bind is what guarantees
   * that none is null and that the root is a ConstraintLayout.
   */
  public FragmentReportStreetlightOutageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmit, @NonNull TextView cityLabel, @NonNull TextView contactInfoLabel,
      @NonNull EditText emailInput, @NonNull TextView emailLabel, @NonNull EditText extInput,
      @NonNull TextView extLabel, @NonNull TextView invalidEmail,
      @NonNull TextView invalidPhoneNumber, @NonNull TextView lightComments,
      @NonNull TextView lightCommentsCount, @NonNull EditText lightCommentsInput,
      @NonNull TextView lightDirectionOutageCount, @NonNull TextView lightDirectionToOutage,
      @NonNull EditText lightDirectionToOutageInput,
      @NonNull TextView lightSpecialCharacterNotAllowed, @NonNull EditText nameInput,
      @NonNull TextView nameLabel, @NonNull EditText nearestStreetInput,
      @NonNull TextView nearestStreetLabel, @NonNull EditText outageCityInput,
      @NonNull Guideline phoneNumberGuideline, @NonNull EditText phoneNumberInput,
      @NonNull TextView phoneNumberLabel, @NonNull OutagesQuestionView queLightBlinking,
      @NonNull OutagesQuestionView queLightBrightDim,
      @NonNull OutagesQuestionView queLightCompletelyOut,
      @NonNull OutagesQuestionView queLightStayOnAllDay, @NonNull View referenceSubmit,
      @NonNull ConstraintLayout reportOutageMainView, @NonNull TextView required,
      @NonNull NestedScrollView scrollview, @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cityLabel = cityLabel;
    this.contactInfoLabel = contactInfoLabel;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.extInput = extInput;
    this.extLabel = extLabel;
    this.invalidEmail = invalidEmail;
    this.invalidPhoneNumber = invalidPhoneNumber;
    this.lightComments = lightComments;
    this.lightCommentsCount = lightCommentsCount;
    this.lightCommentsInput = lightCommentsInput;
    this.lightDirectionOutageCount = lightDirectionOutageCount;
    this.lightDirectionToOutage = lightDirectionToOutage;
    this.lightDirectionToOutageInput = lightDirectionToOutageInput;
    this.lightSpecialCharacterNotAllowed = lightSpecialCharacterNotAllowed;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.nearestStreetInput = nearestStreetInput;
    this.nearestStreetLabel = nearestStreetLabel;
    this.outageCityInput = outageCityInput;
    this.phoneNumberGuideline = phoneNumberGuideline;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLabel = phoneNumberLabel;
    this.queLightBlinking = queLightBlinking;
    this.queLightBrightDim = queLightBrightDim;
    this.queLightCompletelyOut = queLightCompletelyOut;
    this.queLightStayOnAllDay = queLightStayOnAllDay;
    this.referenceSubmit = referenceSubmit;
    this.reportOutageMainView = reportOutageMainView;
    this.required = required;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ViewBinding interface requires this, and the root returned here is what a fragment shows
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentReportStreetlightOutageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportStreetlightOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root and not the
    // parent, which bind needs; the parent is still passed so the root gets layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_report_streetlight_outage, parent, false);
    if (attachToParent) {
      // The parent parameter is nullable, but a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in turn and leaves the labelled block at the first one that is
   * absent. For example, if both city_label and toolbar were absent, the message would name
   * city_label, because it is checked earlier.
   */
  @NonNull
  public static FragmentReportStreetlightOutageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the last id tried is still readable after the
    // break.
    int id;
    missingId: {
      id = R.id.button_submit;
      // The lookup searches the root's descendants and returns the view cast to the declared local
      // type. If a view with this id exists but is not a Button, the cast throws
      // ClassCastException rather than reaching the missing-id message.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.contact_info_label;
      TextView contactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLabel == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.ext_input;
      EditText extInput = ViewBindings.findChildViewById(rootView, id);
      if (extInput == null) {
        break missingId;
      }

      id = R.id.ext_label;
      TextView extLabel = ViewBindings.findChildViewById(rootView, id);
      if (extLabel == null) {
        break missingId;
      }

      id = R.id.invalid_email;
      TextView invalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmail == null) {
        break missingId;
      }

      id = R.id.invalid_phone_number;
      TextView invalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.light_comments;
      TextView lightComments = ViewBindings.findChildViewById(rootView, id);
      if (lightComments == null) {
        break missingId;
      }

      id = R.id.light_comments_count;
      TextView lightCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (lightCommentsCount == null) {
        break missingId;
      }

      id = R.id.light_comments_input;
      EditText lightCommentsInput = ViewBindings.findChildViewById(rootView, id);
      if (lightCommentsInput == null) {
        break missingId;
      }

      id = R.id.light_direction_outage_count;
      TextView lightDirectionOutageCount = ViewBindings.findChildViewById(rootView, id);
      if (lightDirectionOutageCount == null) {
        break missingId;
      }

      id = R.id.light_direction_to_outage;
      TextView lightDirectionToOutage = ViewBindings.findChildViewById(rootView, id);
      if (lightDirectionToOutage == null) {
        break missingId;
      }

      id = R.id.light_direction_to_outage_input;
      EditText lightDirectionToOutageInput = ViewBindings.findChildViewById(rootView, id);
      if (lightDirectionToOutageInput == null) {
        break missingId;
      }

      id = R.id.light_special_character_not_allowed;
      TextView lightSpecialCharacterNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (lightSpecialCharacterNotAllowed == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nearest_street_input;
      EditText nearestStreetInput = ViewBindings.findChildViewById(rootView, id);
      if (nearestStreetInput == null) {
        break missingId;
      }

      id = R.id.nearest_street_label;
      TextView nearestStreetLabel = ViewBindings.findChildViewById(rootView, id);
      if (nearestStreetLabel == null) {
        break missingId;
      }

      id = R.id.outage_city_input;
      EditText outageCityInput = ViewBindings.findChildViewById(rootView, id);
      if (outageCityInput == null) {
        break missingId;
      }

      id = R.id.phone_number_guideline;
      Guideline phoneNumberGuideline = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberGuideline == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.que_light_blinking;
      // The same typed lookup applies to the app's own question view class, so a view of another
      // type under this id fails with a ClassCastException.
      OutagesQuestionView queLightBlinking = ViewBindings.findChildViewById(rootView, id);
      if (queLightBlinking == null) {
        break missingId;
      }

      id = R.id.que_light_bright_dim;
      OutagesQuestionView queLightBrightDim = ViewBindings.findChildViewById(rootView, id);
      if (queLightBrightDim == null) {
        break missingId;
      }

      id = R.id.que_light_completely_out;
      OutagesQuestionView queLightCompletelyOut = ViewBindings.findChildViewById(rootView, id);
      if (queLightCompletelyOut == null) {
        break missingId;
      }

      id = R.id.que_light_stay_on_all_day;
      OutagesQuestionView queLightStayOnAllDay = ViewBindings.findChildViewById(rootView, id);
      if (queLightStayOnAllDay == null) {
        break missingId;
      }

      id = R.id.reference_submit;
      // Because the local is a plain View, the only way this step can fail is an absent id.
      View referenceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (referenceSubmit == null) {
        break missingId;
      }

      // No lookup happens here because this entry is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException, and id keeps the reference_submit value.
      ConstraintLayout reportOutageMainView = (ConstraintLayout) rootView;

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last check, so reaching it means every earlier id was found.
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the first argument and reportOutageMainView
      // are the same object.
      return new FragmentReportStreetlightOutageBinding((ConstraintLayout) rootView, buttonSubmit,
          cityLabel, contactInfoLabel, emailInput, emailLabel, extInput, extLabel, invalidEmail,
          invalidPhoneNumber, lightComments, lightCommentsCount, lightCommentsInput,
          lightDirectionOutageCount, lightDirectionToOutage, lightDirectionToOutageInput,
          lightSpecialCharacterNotAllowed, nameInput, nameLabel, nearestStreetInput,
          nearestStreetLabel, outageCityInput, phoneNumberGuideline, phoneNumberInput,
          phoneNumberLabel, queLightBlinking, queLightBrightDim, queLightCompletelyOut,
          queLightStayOnAllDay, referenceSubmit, reportOutageMainView, required, scrollview,
          toolbar);
    }
    // Turns the numeric id into its resource name for the message. For example, an absent toolbar
    // gives "com.fentera.apollo:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, and it names only the first absent view, even if
    // later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
