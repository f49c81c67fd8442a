/*
 * Binds the remove-paperless-billing dialog layout to typed fields so callers reach its views
 * without repeated lookups. Each inflate method creates the layout and hands its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves every required
 * child by id in a fixed order, stops at the first one absent and throws with that id's resource
 * name. A returned binding therefore has every final field set. The root ConstraintLayout fills
 * two fields, rootView and logInFailedFrameContainer.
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

public final class FragmentRemovePaperlessBillingBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind fills it by casting the view it was given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDialogTopIcon;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * bind assigns the cast root here instead of searching below it, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final Button styledNegativeButton;

  @NonNull
  public final Button styledPositiveButton;

  @NonNull
  public final TextView textAccessMonth;

  @NonNull
  public final TextView textReceiveBill;

  @NonNull
  public final TextView textReminder;

  @NonNull
  public final TextView textviewAccessYourBill;

  @NonNull
  public final TextView textviewNeverMissBullet;

  @NonNull
  public final TextView textviewReceiveYourBillBullet;

  @NonNull
  public final TextView txtDialogText;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final View viewTop;

  /**
   * Stores the views exactly as passed, with no checks of its own; only bind guarantees that each
   * one was found in the layout.
   */
  public FragmentRemovePaperlessBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDialogTopIcon, @NonNull FrameLayout loadingSpinnerFrame,
      @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull ConstraintLayout styledDialogCard, @NonNull Button styledNegativeButton,
      @NonNull Button styledPositiveButton, @NonNull TextView textAccessMonth,
      @NonNull TextView textReceiveBill, @NonNull TextView textReminder,
      @NonNull TextView textviewAccessYourBill, @NonNull TextView textviewNeverMissBullet,
      @NonNull TextView textviewReceiveYourBillBullet, @NonNull TextView txtDialogText,
      @NonNull TextView txtDialogTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgDialogTopIcon = imgDialogTopIcon;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.styledDialogCard = styledDialogCard;
    this.styledNegativeButton = styledNegativeButton;
    this.styledPositiveButton = styledPositiveButton;
    this.textAccessMonth = textAccessMonth;
    this.textReceiveBill = textReceiveBill;
    this.textReminder = textReminder;
    this.textviewAccessYourBill = textviewAccessYourBill;
    this.textviewNeverMissBullet = textviewNeverMissBullet;
    this.textviewReceiveYourBillBullet = textviewReceiveYourBillBullet;
    this.txtDialogText = txtDialogText;
    this.txtDialogTitle = txtDialogTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemovePaperlessBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater applies no parent layout params and the result is left
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemovePaperlessBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout's own root rather than the
    // parent, and attaching is then done by hand; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_remove_paperless_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemovePaperlessBillingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the labeled block the
    // failure path knows which view was absent.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if the icon is found but
      // loading_spinner_frame is not, id still equals R.id.loading_spinner_frame at the break and
      // that name is reported.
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

      // No lookup here: the root is cast and used directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-id error.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.styled_dialog_card;
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.styledNegativeButton;
      Button styledNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (styledNegativeButton == null) {
        break missingId;
      }

      id = R.id.styledPositiveButton;
      Button styledPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (styledPositiveButton == null) {
        break missingId;
      }

      id = R.id.text_access_month;
      TextView textAccessMonth = ViewBindings.findChildViewById(rootView, id);
      if (textAccessMonth == null) {
        break missingId;
      }

      id = R.id.text_receive_bill;
      TextView textReceiveBill = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveBill == null) {
        break missingId;
      }

      id = R.id.text_reminder;
      TextView textReminder = ViewBindings.findChildViewById(rootView, id);
      if (textReminder == null) {
        break missingId;
      }

      id = R.id.textview_access_your_bill;
      TextView textviewAccessYourBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccessYourBill == null) {
        break missingId;
      }

      id = R.id.textview_never_miss_bullet;
      TextView textviewNeverMissBullet = ViewBindings.findChildViewById(rootView, id);
      if (textviewNeverMissBullet == null) {
        break missingId;
      }

      id = R.id.textview_receive_your_bill_bullet;
      TextView textviewReceiveYourBillBullet = ViewBindings.findChildViewById(rootView, id);
      if (textviewReceiveYourBillBullet == null) {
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed; rootView is cast again for the
      // rootView field, giving the same object as logInFailedFrameContainer.
      return new FragmentRemovePaperlessBillingBinding((ConstraintLayout) rootView, imgDialogTopIcon,
          loadingSpinnerFrame, logInFailedFrameContainer, styledDialogCard, styledNegativeButton,
          styledPositiveButton, textAccessMonth, textReceiveBill, textReminder, textviewAccessYourBill,
          textviewNeverMissBullet, textviewReceiveYourBillBullet, txtDialogText, txtDialogTitle,
          viewTop);
    }
    // getResourceName returns the full name in package:type/entry form; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
