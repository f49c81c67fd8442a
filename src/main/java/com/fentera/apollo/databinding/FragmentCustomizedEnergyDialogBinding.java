/*
 * Wraps the inflated dialog layout, giving typed access to its buttons, copy icons, text fields,
 * loading frame and top decoration. inflate inflates the layout and passes the root to bind. bind
 * looks up each child by ID in declaration order and throws on the first one it cannot find. The
 * container field for the failed-login frame is not looked up. It is the root view itself, so
 * rootView and logInFailedFrameContainer refer to the same object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * All fields are final and set once by the constructor, so a binding instance always reflects the
 * single tree it was built from.
 */
public final class FragmentCustomizedEnergyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView copyAccountNumber;

  @NonNull
  public final ImageView copyLastName;

  @NonNull
  public final ImageView imgDialogTopIcon;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * This field refers to the same object as rootView, because bind assigns the root to it instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAccountNumberTitle;

  @NonNull
  public final TextView txtDialogText;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtLastNameTitle;

  /**
   * This field is typed as a plain View, so only View methods are available through it without a
   * cast.
   */
  @NonNull
  public final View viewTop;

  public FragmentCustomizedEnergyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull ImageView copyAccountNumber, @NonNull ImageView copyLastName,
      @NonNull ImageView imgDialogTopIcon, @NonNull FrameLayout loadingSpinnerFrame,
      @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull ConstraintLayout styledDialogCard, @NonNull TextView txtAccountNumber,
      @NonNull TextView txtAccountNumberTitle, @NonNull TextView txtDialogText,
      @NonNull TextView txtDialogTitle, @NonNull TextView txtLastName,
      @NonNull TextView txtLastNameTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.copyAccountNumber = copyAccountNumber;
    this.copyLastName = copyLastName;
    this.imgDialogTopIcon = imgDialogTopIcon;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.styledDialogCard = styledDialogCard;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountNumberTitle = txtAccountNumberTitle;
    this.txtDialogText = txtDialogText;
    this.txtDialogTitle = txtDialogTitle;
    this.txtLastName = txtLastName;
    this.txtLastNameTitle = txtLastNameTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizedEnergyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container, for example a dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizedEnergyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the flag below controls it, and the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.fragment_customized_energy_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizedEnergyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child jumps past the constructor to the exception code below. The id variable
    // keeps the ID of the last attempted lookup, which is the one that failed.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.copy_account_number;
      ImageView copyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountNumber == null) {
        break missingId;
      }

      id = R.id.copy_last_name;
      ImageView copyLastName = ViewBindings.findChildViewById(rootView, id);
      if (copyLastName == null) {
        break missingId;
      }

      id = R.id.img_dialog_top_icon;
      ImageView imgDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTopIcon == null) {
        break missingId;
      }

      id = R.id.loading_spinner_frame;
      FrameLayout loadingSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerFrame == null) {
        break missingId;
      }

      // No lookup and no null check happen here. The root is cast straight to ConstraintLayout, so
      // a different root type fails with a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      // The styled card is looked up as a child, separate from the root container above, so the
      // layout holds two distinct ConstraintLayout instances.
      id = R.id.styled_dialog_card;
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.txt_account_number;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txt_account_number_title;
      TextView txtAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_text;
      TextView txtDialogText = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogText == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txt_last_name_title;
      TextView txtLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through logInFailedFrameContainer, as the
      // container field.
      return new FragmentCustomizedEnergyDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, copyAccountNumber, copyLastName, imgDialogTopIcon, loadingSpinnerFrame,
          logInFailedFrameContainer, styledDialogCard, txtAccountNumber, txtAccountNumberTitle,
          txtDialogText, txtDialogTitle, txtLastName, txtLastNameTitle, viewTop);
    }
    // getResourceName gives the full package, type and entry name of the missing ID, so the
    // message says exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
