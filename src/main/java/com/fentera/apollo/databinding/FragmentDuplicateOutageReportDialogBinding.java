/*
 * Holds typed references to the views of one dialog layout so callers can reach them without their
 * own lookups. Either inflate method builds R.layout.fragment_duplicate_outage_report_dialog and
 * passes its root to bind. bind finds each required child by ID in a fixed order and throws,
 * naming the first ID that is absent. The object keeps no state beyond its final view fields, and
 * getRoot hands back the top-level ConstraintLayout.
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

public final class FragmentDuplicateOutageReportDialogBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final Button btnViewOutageMap;

  @NonNull
  public final ConstraintLayout containerDialogBody;

  @NonNull
  public final ImageView imgDialogTopIcon;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  /**
   * Not looked up by ID. bind assigns the root view itself, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout logInFailedFrameContainer;

  @NonNull
  public final ConstraintLayout styledDialogCard;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtEstimatedRestoreTime;

  @NonNull
  public final TextView txtEstimatedRestoreTimeLabel;

  @NonNull
  public final TextView txtLastUpdatedTime;

  @NonNull
  public final TextView txtOutageMessage;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final View viewTop;

  /**
   * Only stores the references and does no lookup or null check. bind is where the presence of
   * each view is checked.
   */
  public FragmentDuplicateOutageReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull Button btnReturnHome,
      @NonNull Button btnViewOutageMap, @NonNull ConstraintLayout containerDialogBody,
      @NonNull ImageView imgDialogTopIcon, @NonNull FrameLayout loadingSpinnerFrame,
      @NonNull ConstraintLayout logInFailedFrameContainer,
      @NonNull ConstraintLayout styledDialogCard, @NonNull TextView txtDialogTitle,
      @NonNull TextView txtEstimatedRestoreTime,
      @NonNull TextView txtEstimatedRestoreTimeLabel, @NonNull TextView txtLastUpdatedTime,
      @NonNull TextView txtOutageMessage, @NonNull TextView txtSubtitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnReturnHome = btnReturnHome;
    this.btnViewOutageMap = btnViewOutageMap;
    this.containerDialogBody = containerDialogBody;
    this.imgDialogTopIcon = imgDialogTopIcon;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.logInFailedFrameContainer = logInFailedFrameContainer;
    this.styledDialogCard = styledDialogCard;
    this.txtDialogTitle = txtDialogTitle;
    this.txtEstimatedRestoreTime = txtEstimatedRestoreTime;
    this.txtEstimatedRestoreTimeLabel = txtEstimatedRestoreTimeLabel;
    this.txtLastUpdatedTime = txtLastUpdatedTime;
    this.txtOutageMessage = txtOutageMessage;
    this.txtSubtitle = txtSubtitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateOutageReportDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateOutageReportDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. Attaching, when asked, is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_duplicate_outage_report_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateOutageReportDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // code after the block knows which view was missing. Success returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.btn_negative;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has this ID.
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_return_home;
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.btn_view_outage_map;
      Button btnViewOutageMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOutageMap == null) {
        break missingId;
      }

      id = R.id.container_dialog_body;
      ConstraintLayout containerDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogBody == null) {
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

      // The root itself is used here, so this step has no null check and can never break out of
      // the block.
      ConstraintLayout logInFailedFrameContainer = (ConstraintLayout) rootView;

      id = R.id.styled_dialog_card;
      ConstraintLayout styledDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (styledDialogCard == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_estimated_restore_time;
      TextView txtEstimatedRestoreTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedRestoreTime == null) {
        break missingId;
      }

      id = R.id.txt_estimated_restore_time_label;
      TextView txtEstimatedRestoreTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedRestoreTimeLabel == null) {
        break missingId;
      }

      id = R.id.txt_last_updated_time;
      TextView txtLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.txt_outage_message;
      TextView txtOutageMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtOutageMessage == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded. The root is passed twice, once as rootView
      // and once as logInFailedFrameContainer.
      return new FragmentDuplicateOutageReportDialogBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, btnReturnHome, btnViewOutageMap, containerDialogBody,
          imgDialogTopIcon, loadingSpinnerFrame, logInFailedFrameContainer, styledDialogCard,
          txtDialogTitle, txtEstimatedRestoreTime, txtEstimatedRestoreTimeLabel,
          txtLastUpdatedTime, txtOutageMessage, txtSubtitle, viewTop);
    }
    // Example: if only view_top is absent, every earlier lookup succeeds and id ends as
    // R.id.view_top. The message then reads "Missing required view with ID:" followed by a name of
    // the form package:id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and both inflate
    // methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
