/*
 * Holds typed references to the views of the outage search result card layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind finds each required child by id, stops at the first one absent with an
 * exception naming it, and otherwise builds the instance. bind can also be called directly on a
 * view that was already inflated.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class ItemOutageSearchResultBinding implements ViewBinding {
  /**
   * The card at the top of the layout. bind casts the given root to CardView, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView labelAccountType;

  @NonNull
  public final TextView labelStreetNo;

  @NonNull
  public final TextView streetNo;

  public ItemOutageSearchResultBinding(@NonNull CardView rootView,
      @NonNull TextView accountType, @NonNull View horizontalLine, @NonNull ImageView imageArrow,
      @NonNull TextView labelAccountType, @NonNull TextView labelStreetNo,
      @NonNull TextView streetNo) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.horizontalLine = horizontalLine;
    this.imageArrow = imageArrow;
    this.labelAccountType = labelAccountType;
    this.labelStreetNo = labelStreetNo;
    this.streetNo = streetNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout width and height attributes get no parent
   * LayoutParams to apply them until it is added somewhere.
   */
  @NonNull
  public static ItemOutageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate LayoutParams for the root
    // without attaching it. Attaching, when asked for, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_outage_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutageSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. If
    // image_arrow and street_no are both absent, the message names image_arrow because it is
    // checked first.
    missingId: {
      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.label_account_type;
      TextView labelAccountType = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountType == null) {
        break missingId;
      }

      id = R.id.label_street_no;
      TextView labelStreetNo = ViewBindings.findChildViewById(rootView, id);
      if (labelStreetNo == null) {
        break missingId;
      }

      id = R.id.street_no;
      TextView streetNo = ViewBindings.findChildViewById(rootView, id);
      if (streetNo == null) {
        break missingId;
      }

      return new ItemOutageSearchResultBinding((CardView) rootView, accountType, horizontalLine,
          imageArrow, labelAccountType, labelStreetNo, streetNo);
    }
    // getResourceName turns the int id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
