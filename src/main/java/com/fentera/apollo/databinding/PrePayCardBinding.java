/*
 * Binds the prepay assistance card layout, giving typed access to its button, clock icon, contact
 * number, title, description title, feature text and separator. The inflate overloads create the
 * hierarchy, optionally attach it, and pass the root to bind. bind checks each of the seven
 * required ids in turn and returns a binding only once all are found. bind stores the same root
 * CardView in both rootView and prepayAssistanceCard.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class PrePayCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnGetMoreInformation;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final CardView prepayAssistanceCard;

  @NonNull
  public final TextView prepayCardDescriptionTitle;

  @NonNull
  public final TextView prepayCardFeatures;

  @NonNull
  public final View prepayCardSeparator;

  @NonNull
  public final TextView prepayCardTitle;

  public PrePayCardBinding(@NonNull CardView rootView, @NonNull Button btnGetMoreInformation,
      @NonNull ImageView clockIcon, @NonNull TextView contactNumber,
      @NonNull CardView prepayAssistanceCard, @NonNull TextView prepayCardDescriptionTitle,
      @NonNull TextView prepayCardFeatures, @NonNull View prepayCardSeparator,
      @NonNull TextView prepayCardTitle) {
    this.rootView = rootView;
    this.btnGetMoreInformation = btnGetMoreInformation;
    this.clockIcon = clockIcon;
    this.contactNumber = contactNumber;
    this.prepayAssistanceCard = prepayAssistanceCard;
    this.prepayCardDescriptionTitle = prepayCardDescriptionTitle;
    this.prepayCardFeatures = prepayCardFeatures;
    this.prepayCardSeparator = prepayCardSeparator;
    this.prepayCardTitle = prepayCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrePayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens in the next step, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pre_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrePayCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id on the missing view: with
    // clock_icon absent, the block stops after btn_get_more_information is found and the exception
    // names clock_icon, even if later views are also missing.
    missingId: {
      id = R.id.btn_get_more_information;
      Button btnGetMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoreInformation == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      // This cast runs only after the first three views are found, so if one of those is missing
      // the NullPointerException below is thrown first, and otherwise a non-CardView root fails
      // here with ClassCastException.
      CardView prepayAssistanceCard = (CardView) rootView;

      id = R.id.prepay_card_description_title;
      TextView prepayCardDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepayCardDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.prepay_card_features;
      TextView prepayCardFeatures = ViewBindings.findChildViewById(rootView, id);
      if (prepayCardFeatures == null) {
        break missingId;
      }

      id = R.id.prepay_card_separator;
      View prepayCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (prepayCardSeparator == null) {
        break missingId;
      }

      id = R.id.prepay_card_title;
      TextView prepayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepayCardTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields end up referring to one
      // object.
      return new PrePayCardBinding((CardView) rootView, btnGetMoreInformation, clockIcon,
          contactNumber, prepayAssistanceCard, prepayCardDescriptionTitle, prepayCardFeatures,
          prepayCardSeparator, prepayCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
