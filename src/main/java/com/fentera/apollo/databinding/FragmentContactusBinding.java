/*
 * Wraps the fragment_contactus layout in an object holding typed references to its root
 * ConstraintLayout and the buttons, cards, images, text views and dividers inside it. The inflate
 * methods build the view tree and pass it to bind, and a caller can also pass an existing root to
 * bind directly. bind finds 18 children by id in a fixed order and calls the constructor only when
 * all are found; otherwise it throws, naming the first missing id. One further field,
 * constraintLayout, is not looked up at all but is the root view itself, so two fields point to
 * the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentContactusBinding implements ViewBinding {
  /**
   * Same object as constraintLayout; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditContactInfoPaperBill;

  @NonNull
  public final Button btnFaq;

  @NonNull
  public final Button btnPhone;

  /**
   * Filled in bind by casting the root rather than by an id lookup, so changes made through it
   * also apply to rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView emailAddressCard;

  @NonNull
  public final CardView faqCard;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imageFaq;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final TextView txtEmailDesc;

  @NonNull
  public final TextView txtEmailTitle;

  @NonNull
  public final TextView txtFaqDesc;

  @NonNull
  public final TextView txtFaqTitle;

  @NonNull
  public final TextView txtPhoneDesc;

  @NonNull
  public final TextView txtPhoneTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerEmail;

  @NonNull
  public final View viewDividerPhone;

  /**
   * Stores the views as given; bind passes the same cast root for both rootView and
   * constraintLayout.
   */
  public FragmentContactusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditContactInfoPaperBill, @NonNull Button btnFaq, @NonNull Button btnPhone,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView emailAddressCard,
      @NonNull CardView faqCard, @NonNull ImageView imageEmail, @NonNull ImageView imageFaq,
      @NonNull ImageView imagePhone, @NonNull CardView phoneCard, @NonNull TextView txtEmailDesc,
      @NonNull TextView txtEmailTitle, @NonNull TextView txtFaqDesc, @NonNull TextView txtFaqTitle,
      @NonNull TextView txtPhoneDesc, @NonNull TextView txtPhoneTitle, @NonNull View viewDivider,
      @NonNull View viewDividerEmail, @NonNull View viewDividerPhone) {
    this.rootView = rootView;
    this.btnEditContactInfoPaperBill = btnEditContactInfoPaperBill;
    this.btnFaq = btnFaq;
    this.btnPhone = btnPhone;
    this.constraintLayout = constraintLayout;
    this.emailAddressCard = emailAddressCard;
    this.faqCard = faqCard;
    this.imageEmail = imageEmail;
    this.imageFaq = imageFaq;
    this.imagePhone = imagePhone;
    this.phoneCard = phoneCard;
    this.txtEmailDesc = txtEmailDesc;
    this.txtEmailTitle = txtEmailTitle;
    this.txtFaqDesc = txtFaqDesc;
    this.txtFaqTitle = txtFaqTitle;
    this.txtPhoneDesc = txtPhoneDesc;
    this.txtPhoneTitle = txtPhoneTitle;
    this.viewDivider = viewDivider;
    this.viewDividerEmail = viewDividerEmail;
    this.viewDividerPhone = viewDividerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only uses parent to build layout params;
    // attaching is done by the addView below when requested.
    View root = inflater.inflate(R.layout.fragment_contactus, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required child throws before a
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentContactusBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing ends the block and its id is reported.
    int id;
    // Example of the order: if btn_faq is missing, the block breaks at the second lookup and the
    // message names btn_faq, even when cards further down are missing too.
    missingId: {
      id = R.id.btn_edit_contact_info_paper_bill;
      Button btnEditContactInfoPaperBill = ViewBindings.findChildViewById(rootView, id);
      if (btnEditContactInfoPaperBill == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      Button btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      Button btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here only when all three buttons were found; if one was missing,
      // the missing-view error comes first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.email_address_card;
      // CardView fields are found by id like the others; a view at this id that is not a CardView
      // is not caught by the null check.
      CardView emailAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressCard == null) {
        break missingId;
      }

      id = R.id.faq_card;
      CardView faqCard = ViewBindings.findChildViewById(rootView, id);
      if (faqCard == null) {
        break missingId;
      }

      id = R.id.image_email;
      ImageView imageEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.image_faq;
      ImageView imageFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageFaq == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.phone_card;
      CardView phoneCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.txt_email_desc;
      TextView txtEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailDesc == null) {
        break missingId;
      }

      id = R.id.txt_email_title;
      TextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.txt_faq_desc;
      TextView txtFaqDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqDesc == null) {
        break missingId;
      }

      id = R.id.txt_faq_title;
      TextView txtFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqTitle == null) {
        break missingId;
      }

      id = R.id.txt_phone_desc;
      TextView txtPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneDesc == null) {
        break missingId;
      }

      id = R.id.txt_phone_title;
      TextView txtPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneTitle == null) {
        break missingId;
      }

      // The three dividers are plain View fields, so any view kind at these ids is accepted.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_email;
      View viewDividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerEmail == null) {
        break missingId;
      }

      id = R.id.view_divider_phone;
      View viewDividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPhone == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the root is cast again here, giving the same
      // object already held in constraintLayout.
      return new FragmentContactusBinding((ConstraintLayout) rootView, btnEditContactInfoPaperBill,
          btnFaq, btnPhone, constraintLayout, emailAddressCard, faqCard, imageEmail, imageFaq,
          imagePhone, phoneCard, txtEmailDesc, txtEmailTitle, txtFaqDesc, txtFaqTitle, txtPhoneDesc,
          txtPhoneTitle, viewDivider, viewDividerEmail, viewDividerPhone);
    }
    // id still holds the id whose lookup failed, since each step sets id before searching and the
    // break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
