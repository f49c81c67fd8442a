/*
 * Inflates the find-another-location screen layout and keeps typed references to its root and its
 * child views, among them a search field, a location list, a checkbox, a tooltip card and the
 * app's SoCoToolbar. Inflation goes through bind, which resolves the children one by one in a
 * fixed order. It then either returns the filled holder or throws an exception naming the first id
 * it could not find. Callers then read the public fields; the holder keeps no other state.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class FragmentFindAnotherLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aplInfo;

  @NonNull
  public final TextView aplPayOnline;

  @NonNull
  public final CardView cardViewAplTooltip;

  @NonNull
  public final CheckBox checkBoxApl;

  @NonNull
  public final View dividerLine;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout findAnotherLocation;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RecyclerView recyclerViewOfficeLocation;

  @NonNull
  public final EditText searchViewLocation;

  @NonNull
  public final TextView textViewCurrentLocationMessage;

  /**
   * Declared as SoCoToolbar, so the view with id toolbar in the layout must be that class; any
   * other class makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  public FragmentFindAnotherLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aplInfo, @NonNull TextView aplPayOnline,
      @NonNull CardView cardViewAplTooltip, @NonNull CheckBox checkBoxApl,
      @NonNull View dividerLine, @NonNull ConstraintLayout findAnotherLocation,
      @NonNull ImageView imgInfo, @NonNull RecyclerView recyclerViewOfficeLocation,
      @NonNull EditText searchViewLocation, @NonNull TextView textViewCurrentLocationMessage,
      @NonNull SoCoToolbar toolbar) {
    this.rootView = rootView;
    this.aplInfo = aplInfo;
    this.aplPayOnline = aplPayOnline;
    this.cardViewAplTooltip = cardViewAplTooltip;
    this.checkBoxApl = checkBoxApl;
    this.dividerLine = dividerLine;
    this.findAnotherLocation = findAnotherLocation;
    this.imgInfo = imgInfo;
    this.recyclerViewOfficeLocation = recyclerViewOfficeLocation;
    this.searchViewLocation = searchViewLocation;
    this.textViewCurrentLocationMessage = textViewCurrentLocationMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindAnotherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAnotherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so parent only supplies layout params. Attaching
    // happens below, so bind always receives the inflated root rather than parent, which inflate
    // would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_find_another_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindAnotherLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, so the order of
    // lookups decides which id is reported when several are missing. For example, with both
    // apl_info and toolbar absent, only apl_info is named.
    missingId: {
      id = R.id.apl_info;
      TextView aplInfo = ViewBindings.findChildViewById(rootView, id);
      if (aplInfo == null) {
        break missingId;
      }

      id = R.id.apl_pay_online;
      TextView aplPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (aplPayOnline == null) {
        break missingId;
      }

      id = R.id.card_view_apl_tooltip;
      CardView cardViewAplTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAplTooltip == null) {
        break missingId;
      }

      id = R.id.check_box_apl;
      CheckBox checkBoxApl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxApl == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. The cast throws a
      // ClassCastException if the root is some other layout type.
      ConstraintLayout findAnotherLocation = (ConstraintLayout) rootView;

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view_office_location;
      RecyclerView recyclerViewOfficeLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfficeLocation == null) {
        break missingId;
      }

      id = R.id.search_view_location;
      EditText searchViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLocation == null) {
        break missingId;
      }

      id = R.id.text_view_current_location_message;
      TextView textViewCurrentLocationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentLocationMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as
      // findAnotherLocation.
      return new FragmentFindAnotherLocationBinding((ConstraintLayout) rootView, aplInfo,
          aplPayOnline, cardViewAplTooltip, checkBoxApl, dividerLine, findAnotherLocation, imgInfo,
          recyclerViewOfficeLocation, searchViewLocation, textViewCurrentLocationMessage, toolbar);
    }
    // Reached only after a break, since the return above exits when every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
