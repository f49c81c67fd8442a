/*
 * Wraps the energy assistance card layout so callers reach its title, description texts,
 * separator, icon and learn-more view through typed final fields instead of repeated id lookups.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an already
 * inflated root to bind. Both paths end in bind, which resolves each child by id and only then
 * builds the instance. The root must be a CardView, and it fills both rootView and
 * energyAssistanceCard, so those two fields hold the same object. A layout missing any of the six
 * looked-up children makes bind throw instead of returning a partly filled binding.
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

public final class EnergyAssistanceCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView energyAssistanceCard;

  @NonNull
  public final TextView energyAssistanceCardDescriptionText;

  @NonNull
  public final TextView energyAssistanceCardDescriptionTitle;

  @NonNull
  public final View energyAssistanceCardSeparator;

  @NonNull
  public final TextView energyAssistanceCardTitle;

  @NonNull
  public final ImageView handshakeIcon;

  @NonNull
  public final TextView learnMore;

  /**
   * Stores each view as given; bind passes the same root object for both rootView and
   * energyAssistanceCard.
   */
  public EnergyAssistanceCardBinding(@NonNull CardView rootView,
      @NonNull CardView energyAssistanceCard,
      @NonNull TextView energyAssistanceCardDescriptionText,
      @NonNull TextView energyAssistanceCardDescriptionTitle,
      @NonNull View energyAssistanceCardSeparator, @NonNull TextView energyAssistanceCardTitle,
      @NonNull ImageView handshakeIcon, @NonNull TextView learnMore) {
    this.rootView = rootView;
    this.energyAssistanceCard = energyAssistanceCard;
    this.energyAssistanceCardDescriptionText = energyAssistanceCardDescriptionText;
    this.energyAssistanceCardDescriptionTitle = energyAssistanceCardDescriptionTitle;
    this.energyAssistanceCardSeparator = energyAssistanceCardSeparator;
    this.energyAssistanceCardTitle = energyAssistanceCardTitle;
    this.handshakeIcon = handshakeIcon;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyAssistanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyAssistanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while leaving the add to the next step; attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.energy_assistance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyAssistanceCardBinding bind(@NonNull View rootView) {
    // The card is the root itself, not a looked-up child, so a root of any other type fails here
    // with ClassCastException before any child lookup runs.
    CardView energyAssistanceCard = (CardView) rootView;

    int id;
    // Each step stores its id in id before searching, so on the first null the break leaves id
    // naming the missing view and later lookups never run; for example, a layout without
    // learn_more passes the first five checks and breaks with id equal to R.id.learn_more.
    missingId: {
      id = R.id.energy_assistance_card_description_text;
      TextView energyAssistanceCardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (energyAssistanceCardDescriptionText == null) {
        break missingId;
      }

      id = R.id.energy_assistance_card_description_title;
      TextView energyAssistanceCardDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyAssistanceCardDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.energy_assistance_card_separator;
      View energyAssistanceCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (energyAssistanceCardSeparator == null) {
        break missingId;
      }

      id = R.id.energy_assistance_card_title;
      TextView energyAssistanceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyAssistanceCardTitle == null) {
        break missingId;
      }

      id = R.id.handshake_icon;
      ImageView handshakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (handshakeIcon == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      return new EnergyAssistanceCardBinding((CardView) rootView, energyAssistanceCard,
          energyAssistanceCardDescriptionText, energyAssistanceCardDescriptionTitle,
          energyAssistanceCardSeparator, energyAssistanceCardTitle, handshakeIcon, learnMore);
    }
    // getResourceName returns the package:type/entry form, so in the learn_more case the message
    // ends with id/learn_more; the failure is thrown, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
