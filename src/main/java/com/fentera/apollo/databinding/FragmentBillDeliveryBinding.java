/*
 * Binds the fragment_bill_delivery layout to typed final fields, so callers reach its buttons,
 * cards, images, text views, dividers and nested account layout without their own findViewById
 * calls. inflate builds the view tree and hands its root to bind. bind looks up each required id
 * beneath that root, wraps the included account layout in its own binding, and passes everything
 * to the constructor. bind can also be called directly on a tree inflated elsewhere. If a lookup
 * fails, bind stops at that id and throws a NullPointerException naming it, so a binding it
 * returns never holds a null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentBillDeliveryBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, and the
   * layout XML decides which views those are.
   */
  @NonNull
  public final Group bannerGroup;

  @NonNull
  public final Button btnEditContactInfoPaperBill;

  @NonNull
  public final Button btnPaperlessBillOption;

  @NonNull
  public final Button btnSwitchToPaperBill;

  @NonNull
  public final Button btnSwitchToPaperlessBill;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgBill;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPaperlessBill;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final CardView mailingAddressCard;

  @NonNull
  public final View notEligibleBannerSeparator;

  @NonNull
  public final ConstraintLayout paperBillScreen;

  @NonNull
  public final CardView paperlessCard;

  @NonNull
  public final ConstraintLayout paperlessScreen;

  /**
   * Holds the nested binding that bind builds from the view with id selected_account_layout, not
   * that View itself.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  @NonNull
  public final CardView switchToPaperlessCard;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvMailingAddress;

  @NonNull
  public final TextView tvMailingAddressTitle;

  @NonNull
  public final TextView tvPaperlessTitle;

  @NonNull
  public final TextView tvReceiveBill;

  @NonNull
  public final TextView txtNotEligibleMsg;

  @NonNull
  public final View viewBannerBackground;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerMailingAddress;

  @NonNull
  public final View viewDividerPaperless;

  public FragmentBillDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bannerGroup, @NonNull Button btnEditContactInfoPaperBill,
      @NonNull Button btnPaperlessBillOption, @NonNull Button btnSwitchToPaperBill,
      @NonNull Button btnSwitchToPaperlessBill, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgAlert, @NonNull ImageView imgBill, @NonNull ImageView imgInfo,
      @NonNull ImageView imgPaperlessBill, @NonNull ImageView imgSuccess,
      @NonNull CardView mailingAddressCard, @NonNull View notEligibleBannerSeparator,
      @NonNull ConstraintLayout paperBillScreen, @NonNull CardView paperlessCard,
      @NonNull ConstraintLayout paperlessScreen,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull CardView switchToPaperlessCard, @NonNull TextView tvAlert, @NonNull TextView tvBill,
      @NonNull TextView tvCardTitle, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvMailingAddress, @NonNull TextView tvMailingAddressTitle,
      @NonNull TextView tvPaperlessTitle, @NonNull TextView tvReceiveBill,
      @NonNull TextView txtNotEligibleMsg, @NonNull View viewBannerBackground,
      @NonNull View viewDivider, @NonNull View viewDividerMailingAddress,
      @NonNull View viewDividerPaperless) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.btnEditContactInfoPaperBill = btnEditContactInfoPaperBill;
    this.btnPaperlessBillOption = btnPaperlessBillOption;
    this.btnSwitchToPaperBill = btnSwitchToPaperBill;
    this.btnSwitchToPaperlessBill = btnSwitchToPaperlessBill;
    this.constraintLayout = constraintLayout;
    this.imgAlert = imgAlert;
    this.imgBill = imgBill;
    this.imgInfo = imgInfo;
    this.imgPaperlessBill = imgPaperlessBill;
    this.imgSuccess = imgSuccess;
    this.mailingAddressCard = mailingAddressCard;
    this.notEligibleBannerSeparator = notEligibleBannerSeparator;
    this.paperBillScreen = paperBillScreen;
    this.paperlessCard = paperlessCard;
    this.paperlessScreen = paperlessScreen;
    this.selectedAccountLayout = selectedAccountLayout;
    this.switchToPaperlessCard = switchToPaperlessCard;
    this.tvAlert = tvAlert;
    this.tvBill = tvBill;
    this.tvCardTitle = tvCardTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvMailingAddress = tvMailingAddress;
    this.tvMailingAddressTitle = tvMailingAddressTitle;
    this.tvPaperlessTitle = tvPaperlessTitle;
    this.tvReceiveBill = tvReceiveBill;
    this.txtNotEligibleMsg = txtNotEligibleMsg;
    this.viewBannerBackground = viewBannerBackground;
    this.viewDivider = viewDivider;
    this.viewDividerMailingAddress = viewDividerMailingAddress;
    this.viewDividerPaperless = viewDividerPaperless;
  }

  /**
   * Satisfies ViewBinding by returning the root, which is the same object as constraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_width and layout_height are not turned into
   * layout params until the view is added to some container.
   */
  @NonNull
  public static FragmentBillDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns this layout's own root rather
   * than the parent. The parent only supplies layout params for that root.
   */
  @NonNull
  public static FragmentBillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_delivery, parent, false);
    // Attaching is done here by hand, after inflation. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView in a fixed order, keeping the current id in id so
   * a failed lookup can be reported. Each null result breaks out of the missingId block to the
   * throw, and only when all lookups succeed is the constructor reached. Example: if img_info is
   * absent, id still holds R.id.img_info at the break. The message then names img_info, even if
   * later ids are missing too, because those are never checked.
   */
  @NonNull
  public static FragmentBillDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break missingId skips the return at the end and falls through to the error
    // path after the block.
    missingId: {
      id = R.id.banner_group;
      // findChildViewById reports an absent id by returning null rather than throwing, which is
      // what each null check relies on.
      Group bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.btn_edit_contact_info_paper_bill;
      Button btnEditContactInfoPaperBill = ViewBindings.findChildViewById(rootView, id);
      if (btnEditContactInfoPaperBill == null) {
        break missingId;
      }

      id = R.id.btn_paperless_bill_option;
      Button btnPaperlessBillOption = ViewBindings.findChildViewById(rootView, id);
      if (btnPaperlessBillOption == null) {
        break missingId;
      }

      id = R.id.btn_switch_to_paper_bill;
      Button btnSwitchToPaperBill = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToPaperBill == null) {
        break missingId;
      }

      id = R.id.btn_switch_to_paperless_bill;
      Button btnSwitchToPaperlessBill = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToPaperlessBill == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so this field and rootView are the same
      // ConstraintLayout. A root of another type throws ClassCastException at this point, before
      // any of the later ids are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_bill;
      ImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_paperless_bill;
      ImageView imgPaperlessBill = ViewBindings.findChildViewById(rootView, id);
      if (imgPaperlessBill == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.mailing_address_card;
      CardView mailingAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressCard == null) {
        break missingId;
      }

      id = R.id.not_eligible_banner_separator;
      View notEligibleBannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notEligibleBannerSeparator == null) {
        break missingId;
      }

      id = R.id.paperBillScreen;
      ConstraintLayout paperBillScreen = ViewBindings.findChildViewById(rootView, id);
      if (paperBillScreen == null) {
        break missingId;
      }

      id = R.id.paperless_card;
      CardView paperlessCard = ViewBindings.findChildViewById(rootView, id);
      if (paperlessCard == null) {
        break missingId;
      }

      id = R.id.paperless_screen;
      ConstraintLayout paperlessScreen = ViewBindings.findChildViewById(rootView, id);
      if (paperlessScreen == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves that layout's own
      // children. Anything that call throws propagates straight out, bypassing the missing-id
      // message below.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.switch_to_paperless_card;
      CardView switchToPaperlessCard = ViewBindings.findChildViewById(rootView, id);
      if (switchToPaperlessCard == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_mailing_address;
      TextView tvMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingAddress == null) {
        break missingId;
      }

      id = R.id.tv_mailing_address_title;
      TextView tvMailingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_paperless_title;
      TextView tvPaperlessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperlessTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_bill;
      TextView tvReceiveBill = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveBill == null) {
        break missingId;
      }

      id = R.id.txt_not_eligible_msg;
      TextView txtNotEligibleMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNotEligibleMsg == null) {
        break missingId;
      }

      id = R.id.view_banner_background;
      View viewBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerBackground == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_mailing_address;
      View viewDividerMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMailingAddress == null) {
        break missingId;
      }

      id = R.id.view_divider_paperless;
      View viewDividerPaperless = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPaperless == null) {
        break missingId;
      }

      // Reached only after every lookup passed. rootView is cast again for the first argument,
      // giving the same object already held in constraintLayout.
      return new FragmentBillDeliveryBinding((ConstraintLayout) rootView, bannerGroup,
          btnEditContactInfoPaperBill, btnPaperlessBillOption, btnSwitchToPaperBill,
          btnSwitchToPaperlessBill, constraintLayout, imgAlert, imgBill, imgInfo,
          imgPaperlessBill, imgSuccess, mailingAddressCard, notEligibleBannerSeparator,
          paperBillScreen, paperlessCard, paperlessScreen, binding_selectedAccountLayout,
          switchToPaperlessCard, tvAlert, tvBill, tvCardTitle, tvEmailAddress, tvMailingAddress,
          tvMailingAddressTitle, tvPaperlessTitle, tvReceiveBill, txtNotEligibleMsg,
          viewBannerBackground, viewDivider, viewDividerMailingAddress, viewDividerPaperless);
    }
    // getResourceName turns the numeric id into its full name so the message says which view was
    // absent, e.g. "com.fentera.apollo:id/tv_bill".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
