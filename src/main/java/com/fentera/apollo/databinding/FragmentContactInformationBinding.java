/*
 * Wraps the fragment_contact_information layout, whose root is a NestedScrollView, in an object
 * that holds typed references to 21 child views: two buttons, two RecyclerViews, an image, sixteen
 * text views and five separator views. The two inflate methods build the view tree and hand it to
 * bind, or a caller can pass an existing root to bind directly. bind looks up each child by id in
 * a fixed order and calls the constructor only when all 21 are found; otherwise it throws with the
 * name of the first missing id. The fields are final, so a binding keeps the views found when it
 * was built.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentContactInformationBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it by casting the view it receives, so a root that is
   * not a NestedScrollView throws ClassCastException when the binding is built.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnAddEmail;

  @NonNull
  public final Button btnAddPhone;

  /**
   * Only the view reference is stored; nothing in this class sets an adapter or layout manager, so
   * callers must attach those before the list shows rows.
   */
  @NonNull
  public final RecyclerView emailRecyclerView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Like emailRecyclerView, this list is stored with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView phoneNumberRecyclerView;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailAddressHint;

  @NonNull
  public final TextView txtEmailHint;

  @NonNull
  public final TextView txtMailingAddress;

  @NonNull
  public final TextView txtMailingAddressHint;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPhoneHint;

  @NonNull
  public final TextView txtPrimary;

  @NonNull
  public final TextView txtPrimaryEmailAddress;

  @NonNull
  public final TextView txtTemporaryMailingAddress;

  @NonNull
  public final TextView txtUserAddress;

  /**
   * The five separators are typed as plain View, so bind accepts any view kind at these ids and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewAddEmailSeparator;

  @NonNull
  public final View viewEmailAddressSeparator;

  @NonNull
  public final View viewEmailSeparator;

  @NonNull
  public final View viewMailingAddressSeparator;

  @NonNull
  public final View viewPhoneNumberSeparator;

  /**
   * Takes the root and the 21 children in the same order as the fields and stores them as given;
   * bind calls this only once every lookup has returned non-null.
   */
  public FragmentContactInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddEmail, @NonNull Button btnAddPhone,
      @NonNull RecyclerView emailRecyclerView, @NonNull ImageView imgArrow,
      @NonNull RecyclerView phoneNumberRecyclerView, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailAddressHint, @NonNull TextView txtEmailHint,
      @NonNull TextView txtMailingAddress, @NonNull TextView txtMailingAddressHint,
      @NonNull TextView txtPhone, @NonNull TextView txtPhoneHint, @NonNull TextView txtPrimary,
      @NonNull TextView txtPrimaryEmailAddress, @NonNull TextView txtTemporaryMailingAddress,
      @NonNull TextView txtUserAddress, @NonNull View viewAddEmailSeparator,
      @NonNull View viewEmailAddressSeparator, @NonNull View viewEmailSeparator,
      @NonNull View viewMailingAddressSeparator, @NonNull View viewPhoneNumberSeparator) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.btnAddPhone = btnAddPhone;
    this.emailRecyclerView = emailRecyclerView;
    this.imgArrow = imgArrow;
    this.phoneNumberRecyclerView = phoneNumberRecyclerView;
    this.txtEmail = txtEmail;
    this.txtEmailAddressHint = txtEmailAddressHint;
    this.txtEmailHint = txtEmailHint;
    this.txtMailingAddress = txtMailingAddress;
    this.txtMailingAddressHint = txtMailingAddressHint;
    this.txtPhone = txtPhone;
    this.txtPhoneHint = txtPhoneHint;
    this.txtPrimary = txtPrimary;
    this.txtPrimaryEmailAddress = txtPrimaryEmailAddress;
    this.txtTemporaryMailingAddress = txtTemporaryMailingAddress;
    this.txtUserAddress = txtUserAddress;
    this.viewAddEmailSeparator = viewAddEmailSeparator;
    this.viewEmailAddressSeparator = viewEmailAddressSeparator;
    this.viewEmailSeparator = viewEmailSeparator;
    this.viewMailingAddressSeparator = viewMailingAddressSeparator;
    this.viewPhoneNumberSeparator = viewPhoneNumberSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not shaped by
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // kept false here and done by the addView below when requested.
    View root = inflater.inflate(R.layout.fragment_contact_information, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout lacking any of the 21 ids throws here
    // instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentContactInformationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing ends the block and its id is reported.
    int id;
    // Lookups run in the order the fields are declared, so when several ids are absent, the one
    // reported is the earliest in that order; with both txt_phone and txt_email missing, txt_email
    // is reported because it is checked first.
    missingId: {
      id = R.id.btn_add_email;
      Button btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.btn_add_phone;
      Button btnAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhone == null) {
        break missingId;
      }

      id = R.id.email_recycler_view;
      // findChildViewById searches the root's descendants, so a view with this id must sit inside
      // the bound root, not elsewhere in the window.
      RecyclerView emailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emailRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.phone_number_recycler_view;
      RecyclerView phoneNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_address_hint;
      TextView txtEmailAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddressHint == null) {
        break missingId;
      }

      id = R.id.txt_email_hint;
      TextView txtEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailHint == null) {
        break missingId;
      }

      id = R.id.txt_mailing_address;
      TextView txtMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMailingAddress == null) {
        break missingId;
      }

      id = R.id.txt_mailing_address_hint;
      TextView txtMailingAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (txtMailingAddressHint == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone_hint;
      TextView txtPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneHint == null) {
        break missingId;
      }

      id = R.id.txt_primary;
      TextView txtPrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimary == null) {
        break missingId;
      }

      id = R.id.txt_primary_email_address;
      TextView txtPrimaryEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryEmailAddress == null) {
        break missingId;
      }

      id = R.id.txt_temporary_mailing_address;
      TextView txtTemporaryMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTemporaryMailingAddress == null) {
        break missingId;
      }

      id = R.id.txt_user_address;
      TextView txtUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAddress == null) {
        break missingId;
      }

      // Each separator check works like the ones above; with no view at the id, the block ends and
      // the message names that separator's id.
      id = R.id.view_add_email_separator;
      View viewAddEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAddEmailSeparator == null) {
        break missingId;
      }

      id = R.id.view_email_address_separator;
      View viewEmailAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailAddressSeparator == null) {
        break missingId;
      }

      id = R.id.view_email_separator;
      View viewEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailSeparator == null) {
        break missingId;
      }

      id = R.id.view_mailing_address_separator;
      View viewMailingAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewMailingAddressSeparator == null) {
        break missingId;
      }

      id = R.id.view_phone_number_separator;
      View viewPhoneNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumberSeparator == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root cast happens last, so a wrong root
      // type is found only once every child is present.
      return new FragmentContactInformationBinding((NestedScrollView) rootView, btnAddEmail,
          btnAddPhone, emailRecyclerView, imgArrow, phoneNumberRecyclerView, txtEmail,
          txtEmailAddressHint, txtEmailHint, txtMailingAddress, txtMailingAddressHint, txtPhone,
          txtPhoneHint, txtPrimary, txtPrimaryEmailAddress, txtTemporaryMailingAddress,
          txtUserAddress, viewAddEmailSeparator, viewEmailAddressSeparator, viewEmailSeparator,
          viewMailingAddressSeparator, viewPhoneNumberSeparator);
    }
    // id holds the id whose lookup failed, because each step assigns id before searching and the
    // break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
