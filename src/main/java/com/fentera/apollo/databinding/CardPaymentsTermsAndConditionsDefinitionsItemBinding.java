/*
 * Holds direct references to the bullet image and text of one definitions row from
 * card_payments_terms_and_conditions_definitions_item, so callers can reach them without repeated
 * lookups. Either inflate method creates the layout and hands its root to bind. bind finds both
 * children by id and builds the holder, and it can also wrap a row that was inflated elsewhere.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class CardPaymentsTermsAndConditionsDefinitionsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView definitionBulletImage;

  @NonNull
  public final TextView definitionPointText;

  public CardPaymentsTermsAndConditionsDefinitionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView definitionBulletImage, @NonNull TextView definitionPointText) {
    this.rootView = rootView;
    this.definitionBulletImage = definitionBulletImage;
    this.definitionPointText = definitionPointText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentsTermsAndConditionsDefinitionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentsTermsAndConditionsDefinitionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params. The view is
    // added by hand only when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.card_payments_terms_and_conditions_definitions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentsTermsAndConditionsDefinitionsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view. The
    // exception below then names the first absent child, checked in field order.
    missingId: {
      id = R.id.definition_bullet_image;
      ImageView definitionBulletImage = ViewBindings.findChildViewById(rootView, id);
      if (definitionBulletImage == null) {
        break missingId;
      }

      id = R.id.definition_point_text;
      TextView definitionPointText = ViewBindings.findChildViewById(rootView, id);
      if (definitionPointText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CardPaymentsTermsAndConditionsDefinitionsItemBinding((ConstraintLayout) rootView,
          definitionBulletImage, definitionPointText);
    }
    // getResourceName turns the stored id into its full package:type/entry name, so a missing text
    // ends the message with id/definition_point_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
