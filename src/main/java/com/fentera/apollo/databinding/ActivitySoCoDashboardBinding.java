/*
 * Binds the views of the activity_so_co_dashboard layout to typed, non-null fields, so callers can
 * reach them without repeated id lookups. A caller either uses one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root to bind directly. bind looks up
 * each required id in turn and wraps the two included layouts in their own binding objects. It
 * then either builds an instance holding every view or throws, naming the first id it could not
 * find. A built instance keeps no other state, and getRoot hands back the top-level
 * ConstraintLayout.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

/**
 * Holds one reference per required view; every field is final and set only by the constructor, so
 * an instance always reflects the single root it was built from.
 */
public final class ActivitySoCoDashboardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView accountAutoComplete;

  @NonNull
  public final FrameLayout accountLockedContainer;

  @NonNull
  public final CardView accountSelectorCard;

  @NonNull
  public final TextInputLayout accountSelectorDropDown;

  /**
   * Typed only as View, like the other plain View fields here, so callers get no subclass methods
   * without casting it themselves.
   */
  @NonNull
  public final View backgroundBanner;

  @NonNull
  public final View backgroundPrepayBanner;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button buttonLogOut;

  /**
   * Not a raw view but a nested binding built from the view with id card_redirect, so the included
   * layout's own views are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final FragmentPlaceholderRedirectBinding cardRedirect;

  @NonNull
  public final ConstraintLayout containerEmergencyBanner;

  @NonNull
  public final ConstraintLayout containerPrepayBanner;

  @NonNull
  public final View disableBottomRef;

  @NonNull
  public final TextView emergencyBanner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgPrepayAlert;

  @NonNull
  public final TextView lockedTime;

  @NonNull
  public final TextView lockedTimeDesc;

  @NonNull
  public final TabLayout navigationBar;

  @NonNull
  public final View navigationBarSeparator;

  @NonNull
  public final TextView prepayBanner;

  @NonNull
  public final View refViewBanner;

  @NonNull
  public final View refViewPrepayBanner;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Another nested binding, built from the view with id selected_account_layout; its getRoot gives
   * the included root.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  /**
   * Typed as SoCoToolbar, so the element with this id in the layout must be that class for the
   * assignment in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final SoCoToolbar socoToolbar;

  @NonNull
  public final FrameLayout unsupportedAccountContainer;

  /**
   * Stores the given references as they are, without checking them; bind is the path that ensures
   * each one was actually found before this is called.
   */
  public ActivitySoCoDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView accountAutoComplete, @NonNull FrameLayout accountLockedContainer,
      @NonNull CardView accountSelectorCard, @NonNull TextInputLayout accountSelectorDropDown,
      @NonNull View backgroundBanner, @NonNull View backgroundPrepayBanner,
      @NonNull RecyclerView bannerList, @NonNull Button btnBack, @NonNull Button buttonLogOut,
      @NonNull FragmentPlaceholderRedirectBinding cardRedirect,
      @NonNull ConstraintLayout containerEmergencyBanner,
      @NonNull ConstraintLayout containerPrepayBanner, @NonNull View disableBottomRef,
      @NonNull TextView emergencyBanner, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgAlert, @NonNull ImageView imgPrepayAlert, @NonNull TextView lockedTime,
      @NonNull TextView lockedTimeDesc, @NonNull TabLayout navigationBar,
      @NonNull View navigationBarSeparator, @NonNull TextView prepayBanner,
      @NonNull View refViewBanner, @NonNull View refViewPrepayBanner,
      @NonNull NestedScrollView scrollview, @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull SoCoToolbar socoToolbar, @NonNull FrameLayout unsupportedAccountContainer) {
    this.rootView = rootView;
    this.accountAutoComplete = accountAutoComplete;
    this.accountLockedContainer = accountLockedContainer;
    this.accountSelectorCard = accountSelectorCard;
    this.accountSelectorDropDown = accountSelectorDropDown;
    this.backgroundBanner = backgroundBanner;
    this.backgroundPrepayBanner = backgroundPrepayBanner;
    this.bannerList = bannerList;
    this.btnBack = btnBack;
    this.buttonLogOut = buttonLogOut;
    this.cardRedirect = cardRedirect;
    this.containerEmergencyBanner = containerEmergencyBanner;
    this.containerPrepayBanner = containerPrepayBanner;
    this.disableBottomRef = disableBottomRef;
    this.emergencyBanner = emergencyBanner;
    this.fragmentContainer = fragmentContainer;
    this.imgAlert = imgAlert;
    this.imgPrepayAlert = imgPrepayAlert;
    this.lockedTime = lockedTime;
    this.lockedTimeDesc = lockedTimeDesc;
    this.navigationBar = navigationBar;
    this.navigationBarSeparator = navigationBarSeparator;
    this.prepayBanner = prepayBanner;
    this.refViewBanner = refViewBanner;
    this.refViewPrepayBanner = refViewPrepayBanner;
    this.scrollview = scrollview;
    this.selectedAccountLayout = selectedAccountLayout;
    this.socoToolbar = socoToolbar;
    this.unsupportedAccountContainer = unsupportedAccountContainer;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the root's size
   * attributes only matter once the view is added to a container.
   */
  @NonNull
  public static ActivitySoCoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoCoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that its layout params are applied to the root, but always with attach set
    // to false. The inflater would return the parent instead of the layout's own root if it
    // attached, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_so_co_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, and by then root has already been added
    // to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Checks every required id in a fixed order and returns only when all are found; any missing one
   * aborts the whole binding, so a partly filled instance is never returned.
   */
  @NonNull
  public static ActivitySoCoDashboardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // The labelled block gives a single exit: each failed lookup breaks to the error code after it
    // and skips the constructor call.
    missingId: {
      id = R.id.accountAutoComplete;
      // findChildViewById looks among the views below rootView and returns null when none has the
      // id, and that null is the only failure checked.
      AutoCompleteTextView accountAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (accountAutoComplete == null) {
        break missingId;
      }

      id = R.id.account_locked_container;
      FrameLayout accountLockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountLockedContainer == null) {
        break missingId;
      }

      id = R.id.account_selector_card;
      CardView accountSelectorCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorCard == null) {
        break missingId;
      }

      id = R.id.account_selector_drop_down;
      TextInputLayout accountSelectorDropDown = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorDropDown == null) {
        break missingId;
      }

      id = R.id.background_banner;
      View backgroundBanner = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBanner == null) {
        break missingId;
      }

      id = R.id.background_prepay_banner;
      View backgroundPrepayBanner = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrepayBanner == null) {
        break missingId;
      }

      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_log_out;
      Button buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      id = R.id.card_redirect;
      // The view found here is the root of an included layout; it stays a plain View because only
      // the binding made from it is stored.
      View cardRedirect = ViewBindings.findChildViewById(rootView, id);
      if (cardRedirect == null) {
        break missingId;
      }
      // Converts the included root into its own binding type before the remaining lookups, so the
      // constructor receives that binding rather than the raw view.
      FragmentPlaceholderRedirectBinding binding_cardRedirect = FragmentPlaceholderRedirectBinding.bind(cardRedirect);

      id = R.id.container_emergency_banner;
      ConstraintLayout containerEmergencyBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerEmergencyBanner == null) {
        break missingId;
      }

      id = R.id.container_prepay_banner;
      ConstraintLayout containerPrepayBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerPrepayBanner == null) {
        break missingId;
      }

      id = R.id.disable_bottom_ref;
      View disableBottomRef = ViewBindings.findChildViewById(rootView, id);
      if (disableBottomRef == null) {
        break missingId;
      }

      id = R.id.emergency_banner;
      TextView emergencyBanner = ViewBindings.findChildViewById(rootView, id);
      if (emergencyBanner == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_prepay_alert;
      ImageView imgPrepayAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgPrepayAlert == null) {
        break missingId;
      }

      id = R.id.locked_time;
      TextView lockedTime = ViewBindings.findChildViewById(rootView, id);
      if (lockedTime == null) {
        break missingId;
      }

      id = R.id.locked_time_desc;
      TextView lockedTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lockedTimeDesc == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      TabLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_bar_separator;
      View navigationBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarSeparator == null) {
        break missingId;
      }

      id = R.id.prepay_banner;
      TextView prepayBanner = ViewBindings.findChildViewById(rootView, id);
      if (prepayBanner == null) {
        break missingId;
      }

      id = R.id.ref_view_banner;
      View refViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (refViewBanner == null) {
        break missingId;
      }

      id = R.id.ref_view_prepay_banner;
      View refViewPrepayBanner = ViewBindings.findChildViewById(rootView, id);
      if (refViewPrepayBanner == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // Made as soon as the included root is found; if a later lookup fails, this binding is
      // discarded along with everything else.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.soco_toolbar;
      SoCoToolbar socoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socoToolbar == null) {
        break missingId;
      }

      id = R.id.unsupported_account_container;
      FrameLayout unsupportedAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedAccountContainer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type fails here with a ClassCastException instead of
      // the missing-id message.
      return new ActivitySoCoDashboardBinding((ConstraintLayout) rootView, accountAutoComplete,
          accountLockedContainer, accountSelectorCard, accountSelectorDropDown, backgroundBanner,
          backgroundPrepayBanner, bannerList, btnBack, buttonLogOut, binding_cardRedirect,
          containerEmergencyBanner, containerPrepayBanner, disableBottomRef, emergencyBanner,
          fragmentContainer, imgAlert, imgPrepayAlert, lockedTime, lockedTimeDesc, navigationBar,
          navigationBarSeparator, prepayBanner, refViewBanner, refViewPrepayBanner, scrollview,
          binding_selectedAccountLayout, socoToolbar, unsupportedAccountContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into package:type/entry form, e.g. com.fentera.apollo:id/btn_back if that button were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this one exception type, and only the message tells which
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
