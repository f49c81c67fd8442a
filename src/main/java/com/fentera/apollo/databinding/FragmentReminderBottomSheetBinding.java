/*
 * Connects the views of the reminder bottom sheet's layout to typed fields, including the email
 * and text radio buttons, their input fields and drop-downs, the plus and minus buttons, and a
 * loading spinner container. Inflation always goes through bind, which resolves each required id
 * in a fixed order and builds the binding only when all of them are present. If one is absent,
 * bind throws an exception naming the first missing id. The finished binding only holds final
 * references to those views, and its root is the ConstraintLayout returned by getRoot.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.CustomRadioButton;

/**
 * Every field is required: an optional view would have to be checked for null by callers, but here
 * bind refuses to build a binding unless all of these exist.
 */
public final class FragmentReminderBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind, which the Barrier and Group helper views
   * below depend on.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView arrangementDays;

  @NonNull
  public final Button btnAddReminder;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final TextView contactInfoPage;

  /**
   * emailBtn and textBtn are custom radio buttons, so the layout must declare those exact classes
   * under these ids or bind fails on assignment with ClassCastException.
   */
  @NonNull
  public final CustomRadioButton emailBtn;

  @NonNull
  public final Group emailGroup;

  /**
   * AutoCompleteTextView is typed precisely so callers can set adapters and read suggestions on it
   * without casting.
   */
  @NonNull
  public final AutoCompleteTextView emailInput;

  @NonNull
  public final TextInputLayout emailListDropDown;

  /**
   * A Barrier is a ConstraintLayout helper with its own id; bind requires it even though it draws
   * nothing.
   */
  @NonNull
  public final Barrier emailPhoneBarrier;

  @NonNull
  public final TextView emailPhoneText;

  /**
   * Declared as RadioGroup, so the layout view under email_text_grp must be a RadioGroup or a
   * subclass of it.
   */
  @NonNull
  public final RadioGroup emailTextGrp;

  @NonNull
  public final Button imgCancel;

  /**
   * Typed as FrameLayout, so the loading spinner's container in the layout must be a FrameLayout
   * or a subclass of it.
   */
  @NonNull
  public final FrameLayout loadingSpinnerLayout;

  @NonNull
  public final TextInputLayout phoneListDropDown;

  @NonNull
  public final AutoCompleteTextView phoneNumberInput;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final TextView reminderDays;

  @NonNull
  public final TextView reminderTitle;

  @NonNull
  public final TextView selectAnEmail;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final CustomRadioButton textBtn;

  @NonNull
  public final Group textGroup;

  /**
   * Stores references only and performs no checks; a direct call with nulls would produce a
   * binding that breaks later, so bind is the normal way to build one.
   */
  public FragmentReminderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrangementDays, @NonNull Button btnAddReminder, @NonNull Button btnMinus,
      @NonNull Button btnPlus, @NonNull TextView contactInfoPage,
      @NonNull CustomRadioButton emailBtn, @NonNull Group emailGroup,
      @NonNull AutoCompleteTextView emailInput, @NonNull TextInputLayout emailListDropDown,
      @NonNull Barrier emailPhoneBarrier, @NonNull TextView emailPhoneText,
      @NonNull RadioGroup emailTextGrp, @NonNull Button imgCancel,
      @NonNull FrameLayout loadingSpinnerLayout, @NonNull TextInputLayout phoneListDropDown,
      @NonNull AutoCompleteTextView phoneNumberInput, @NonNull TextView reminderDate,
      @NonNull TextView reminderDays, @NonNull TextView reminderTitle,
      @NonNull TextView selectAnEmail, @NonNull TextView selectText,
      @NonNull CustomRadioButton textBtn, @NonNull Group textGroup) {
    this.rootView = rootView;
    this.arrangementDays = arrangementDays;
    this.btnAddReminder = btnAddReminder;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.contactInfoPage = contactInfoPage;
    this.emailBtn = emailBtn;
    this.emailGroup = emailGroup;
    this.emailInput = emailInput;
    this.emailListDropDown = emailListDropDown;
    this.emailPhoneBarrier = emailPhoneBarrier;
    this.emailPhoneText = emailPhoneText;
    this.emailTextGrp = emailTextGrp;
    this.imgCancel = imgCancel;
    this.loadingSpinnerLayout = loadingSpinnerLayout;
    this.phoneListDropDown = phoneListDropDown;
    this.phoneNumberInput = phoneNumberInput;
    this.reminderDate = reminderDate;
    this.reminderDays = reminderDays;
    this.reminderTitle = reminderTitle;
    this.selectAnEmail = selectAnEmail;
    this.selectText = selectText;
    this.textBtn = textBtn;
    this.textGroup = textGroup;
  }

  /**
   * Returns the same root each time, suitable as the content view of the bottom sheet's fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always gets the layout root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_reminder_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it identifies the exact view that was
    // missing.
    int id;
    // Any null result breaks out of this block to the throw below, so the constructor call is
    // reached only after all twenty-three lookups succeed.
    missingId: {
      id = R.id.arrangement_days;
      TextView arrangementDays = ViewBindings.findChildViewById(rootView, id);
      if (arrangementDays == null) {
        break missingId;
      }

      id = R.id.btn_add_reminder;
      Button btnAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReminder == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.contact_info_page;
      TextView contactInfoPage = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoPage == null) {
        break missingId;
      }

      // The ids emailBtn, emailPhoneText and textBtn are camelCase while the rest are snake_case;
      // renaming a view in the layout requires the matching R.id name here.
      id = R.id.emailBtn;
      CustomRadioButton emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.email_input;
      AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_list_drop_down;
      TextInputLayout emailListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (emailListDropDown == null) {
        break missingId;
      }

      id = R.id.email_phone_barrier;
      Barrier emailPhoneBarrier = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneBarrier == null) {
        break missingId;
      }

      id = R.id.emailPhoneText;
      TextView emailPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneText == null) {
        break missingId;
      }

      id = R.id.email_text_grp;
      RadioGroup emailTextGrp = ViewBindings.findChildViewById(rootView, id);
      if (emailTextGrp == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      Button imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.loading_spinner_layout;
      FrameLayout loadingSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.phone_list_drop_down;
      TextInputLayout phoneListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (phoneListDropDown == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      AutoCompleteTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.reminder_date;
      TextView reminderDate = ViewBindings.findChildViewById(rootView, id);
      if (reminderDate == null) {
        break missingId;
      }

      id = R.id.reminder_days;
      TextView reminderDays = ViewBindings.findChildViewById(rootView, id);
      if (reminderDays == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      id = R.id.select_an_email;
      TextView selectAnEmail = ViewBindings.findChildViewById(rootView, id);
      if (selectAnEmail == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.textBtn;
      CustomRadioButton textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.text_group;
      Group textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a ConstraintLayout.
      return new FragmentReminderBottomSheetBinding((ConstraintLayout) rootView, arrangementDays,
          btnAddReminder, btnMinus, btnPlus, contactInfoPage, emailBtn, emailGroup, emailInput,
          emailListDropDown, emailPhoneBarrier, emailPhoneText, emailTextGrp, imgCancel,
          loadingSpinnerLayout, phoneListDropDown, phoneNumberInput, reminderDate, reminderDays,
          reminderTitle, selectAnEmail, selectText, textBtn, textGroup);
    }
    // Converts the numeric id into its "package:id/entry" resource name so the message points at
    // the layout entry, for example ending in ":id/email_input".
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first null, a layout missing several views reports only the
    // earliest one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
