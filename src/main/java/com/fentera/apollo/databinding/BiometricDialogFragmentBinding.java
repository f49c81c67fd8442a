/*
 * Binds a dialog layout that holds a nested container, a checkbox, two action buttons, two images,
 * title and subtitle text, and two plain views, over a ConstraintLayout root that is also exposed
 * as alertDialogContainer. inflate builds the tree from R.layout.biometric_dialog_fragment and
 * passes it to bind, or bind takes an existing tree. bind resolves ten child IDs in a fixed order
 * and constructs the binding only when every one is found. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class BiometricDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by cast because the root cannot be found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout alertDialogContainer;

  /**
   * A nested ConstraintLayout found by ID among the root's descendants, a different object from
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox dontShowItAgain;

  @NonNull
  public final Button enableBiometric;

  @NonNull
  public final ImageView imgFaceid;

  @NonNull
  public final ImageView imgTouchid;

  @NonNull
  public final Button skipForNow;

  @NonNull
  public final TextView txtBiometricTitle;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Typed as plain View, so a view of any type with this ID satisfies the lookup; the same holds
   * for viewDivider.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivider;

  public BiometricDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContainer, @NonNull ConstraintLayout container,
      @NonNull CheckBox dontShowItAgain, @NonNull Button enableBiometric,
      @NonNull ImageView imgFaceid, @NonNull ImageView imgTouchid, @NonNull Button skipForNow,
      @NonNull TextView txtBiometricTitle, @NonNull TextView txtSubtitle, @NonNull View viewBg,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.alertDialogContainer = alertDialogContainer;
    this.container = container;
    this.dontShowItAgain = dontShowItAgain;
    this.enableBiometric = enableBiometric;
    this.imgFaceid = imgFaceid;
    this.imgTouchid = imgTouchid;
    this.skipForNow = skipForNow;
    this.txtBiometricTitle = txtBiometricTitle;
    this.txtSubtitle = txtSubtitle;
    this.viewBg = viewBg;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog's own root comes back; a true attachToParent then needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.biometric_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // missing ID can be reported.
      ConstraintLayout alertDialogContainer = (ConstraintLayout) rootView;

      id = R.id.container;
      // findChildViewById searches each child of rootView together with its subtree, so the views
      // nested inside container are reachable from rootView as well.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dont_show_it_again;
      CheckBox dontShowItAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowItAgain == null) {
        break missingId;
      }

      id = R.id.enable_biometric;
      Button enableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (enableBiometric == null) {
        break missingId;
      }

      id = R.id.img_faceid;
      ImageView imgFaceid = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceid == null) {
        break missingId;
      }

      id = R.id.img_touchid;
      ImageView imgTouchid = ViewBindings.findChildViewById(rootView, id);
      if (imgTouchid == null) {
        break missingId;
      }

      id = R.id.skip_for_now;
      Button skipForNow = ViewBindings.findChildViewById(rootView, id);
      if (skipForNow == null) {
        break missingId;
      }

      id = R.id.txt_biometric_title;
      TextView txtBiometricTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBiometricTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The last lookup; only when it succeeds does control reach the constructor.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as alertDialogContainer, so both
      // fields refer to the same object.
      return new BiometricDialogFragmentBinding((ConstraintLayout) rootView, alertDialogContainer,
          container, dontShowItAgain, enableBiometric, imgFaceid, imgTouchid, skipForNow,
          txtBiometricTitle, txtSubtitle, viewBg, viewDivider);
    }
    // If img_touchid is missing while img_faceid is present, id equals R.id.img_touchid, the four
    // later lookups are skipped, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
