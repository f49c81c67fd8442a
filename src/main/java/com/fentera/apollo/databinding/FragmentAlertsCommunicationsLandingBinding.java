/*
 * Gives typed access to the views of the alerts and communications landing layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which is also callable on its own with a
 * view tree inflated elsewhere. bind resolves thirteen child views by ID in a fixed order,
 * stopping at the first absent one and reporting its resource name in a NullPointerException. Only
 * when every lookup succeeds does it construct the binding, so each public field refers to a real
 * view.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SquareCardView;

public final class FragmentAlertsCommunicationsLandingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class, so getRoot can return it
   * without a further cast by callers.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SquareCardView alerts;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together rather than
   * holding them as children.
   */
  @NonNull
  public final Group bannerGroup;

  @NonNull
  public final SquareCardView billDelivery;

  @NonNull
  public final Button btnUpdateContactInfo;

  @NonNull
  public final CardView contactInfoContainer;

  @NonNull
  public final View contactInfoSeparator;

  @NonNull
  public final TextView contactInfoText;

  @NonNull
  public final TextView contactInfoTitle;

  @NonNull
  public final ImageView imgBannerInfo;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final View notEligibleBannerSeparator;

  @NonNull
  public final TextView txtNotEligibleMsg;

  @NonNull
  public final View viewBannerBackground;

  /**
   * Does no checking of its own; the non-null guarantee on the fields comes from bind, which calls
   * this only after every lookup has returned a view.
   */
  public FragmentAlertsCommunicationsLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull SquareCardView alerts, @NonNull Group bannerGroup,
      @NonNull SquareCardView billDelivery, @NonNull Button btnUpdateContactInfo,
      @NonNull CardView contactInfoContainer, @NonNull View contactInfoSeparator,
      @NonNull TextView contactInfoText, @NonNull TextView contactInfoTitle,
      @NonNull ImageView imgBannerInfo, @NonNull ImageView imgInfo,
      @NonNull View notEligibleBannerSeparator, @NonNull TextView txtNotEligibleMsg,
      @NonNull View viewBannerBackground) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.bannerGroup = bannerGroup;
    this.billDelivery = billDelivery;
    this.btnUpdateContactInfo = btnUpdateContactInfo;
    this.contactInfoContainer = contactInfoContainer;
    this.contactInfoSeparator = contactInfoSeparator;
    this.contactInfoText = contactInfoText;
    this.contactInfoTitle = contactInfoTitle;
    this.imgBannerInfo = imgBannerInfo;
    this.imgInfo = imgInfo;
    this.notEligibleBannerSeparator = notEligibleBannerSeparator;
    this.txtNotEligibleMsg = txtNotEligibleMsg;
    this.viewBannerBackground = viewBannerBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no layout
   * params from a container.
   */
  @NonNull
  public static FragmentAlertsCommunicationsLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsCommunicationsLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that the inflated root, not the parent, comes back
    // for bind. The parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_alerts_communications_landing, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pair true only with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsCommunicationsLandingBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so that the code after the block knows which view
    // was missing.
    int id;
    // Any null lookup breaks out here, skipping the remaining lookups and the constructor call.
    // For example, if alerts is found but banner_group is not, id is R.id.banner_group when
    // control leaves the block.
    missingId: {
      id = R.id.alerts;
      SquareCardView alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.banner_group;
      Group bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.bill_delivery;
      SquareCardView billDelivery = ViewBindings.findChildViewById(rootView, id);
      if (billDelivery == null) {
        break missingId;
      }

      id = R.id.btn_update_contact_info;
      Button btnUpdateContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateContactInfo == null) {
        break missingId;
      }

      id = R.id.contact_info_container;
      CardView contactInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoContainer == null) {
        break missingId;
      }

      id = R.id.contact_info_separator;
      View contactInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSeparator == null) {
        break missingId;
      }

      id = R.id.contact_info_text;
      TextView contactInfoText = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoText == null) {
        break missingId;
      }

      id = R.id.contact_info_title;
      TextView contactInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTitle == null) {
        break missingId;
      }

      id = R.id.img_banner_info;
      ImageView imgBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerInfo == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.not_eligible_banner_separator;
      View notEligibleBannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notEligibleBannerSeparator == null) {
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

      // Runs only after all thirteen views were found; a root that is not a NestedScrollView makes
      // this cast throw ClassCastException.
      return new FragmentAlertsCommunicationsLandingBinding((NestedScrollView) rootView, alerts,
          bannerGroup, billDelivery, btnUpdateContactInfo, contactInfoContainer,
          contactInfoSeparator, contactInfoText, contactInfoTitle, imgBannerInfo, imgInfo,
          notEligibleBannerSeparator, txtNotEligibleMsg, viewBannerBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with an absent view, so callers can use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
