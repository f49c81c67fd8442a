/*
 * Holds typed references to the views of the retry-on-error layout: two cards, a logo image, and
 * the title, bill matrix and error description texts. inflate builds the layout and passes its
 * root to bind. bind resolves each child id in order and either constructs the instance or throws
 * an exception naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentRetryOnErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBillMatrix;

  @NonNull
  public final CardView cardMaintenanceInfo;

  /**
   * Not a separate child: bind fills it with the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout frameContainer;

  @NonNull
  public final ImageView imgOpcoLogoWithName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBillMatrix;

  @NonNull
  public final TextView tvBillMatrixDesc;

  @NonNull
  public final TextView tvErrorDesc;

  public FragmentRetryOnErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBillMatrix, @NonNull CardView cardMaintenanceInfo,
      @NonNull ConstraintLayout frameContainer, @NonNull ImageView imgOpcoLogoWithName,
      @NonNull TextView title, @NonNull TextView tvBillMatrix, @NonNull TextView tvBillMatrixDesc,
      @NonNull TextView tvErrorDesc) {
    this.rootView = rootView;
    this.cardBillMatrix = cardBillMatrix;
    this.cardMaintenanceInfo = cardMaintenanceInfo;
    this.frameContainer = frameContainer;
    this.imgOpcoLogoWithName = imgOpcoLogoWithName;
    this.title = title;
    this.tvBillMatrix = tvBillMatrix;
    this.tvBillMatrixDesc = tvBillMatrixDesc;
    this.tvErrorDesc = tvErrorDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetryOnErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetryOnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root that bind needs; a true
    // attachToParent with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.fragment_retry_on_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order written, so when several views are absent the message names the
   * earliest one, for example card_bill_matrix rather than title.
   */
  @NonNull
  public static FragmentRetryOnErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_bill_matrix;
      CardView cardBillMatrix = ViewBindings.findChildViewById(rootView, id);
      if (cardBillMatrix == null) {
        break missingId;
      }

      id = R.id.card_maintenance_info;
      CardView cardMaintenanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardMaintenanceInfo == null) {
        break missingId;
      }

      // This entry is the root itself, so it is cast rather than looked up, and a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout frameContainer = (ConstraintLayout) rootView;

      id = R.id.img_opco_logo_with_name;
      // If a view with this id exists but is not an ImageView, the typed lookup throws
      // ClassCastException instead of reaching the missing-id message.
      ImageView imgOpcoLogoWithName = ViewBindings.findChildViewById(rootView, id);
      if (imgOpcoLogoWithName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bill_matrix;
      TextView tvBillMatrix = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMatrix == null) {
        break missingId;
      }

      id = R.id.tv_bill_matrix_desc;
      TextView tvBillMatrixDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMatrixDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      return new FragmentRetryOnErrorBinding((ConstraintLayout) rootView, cardBillMatrix,
          cardMaintenanceInfo, frameContainer, imgOpcoLogoWithName, title, tvBillMatrix,
          tvBillMatrixDesc, tvErrorDesc);
    }
    // For example, an absent title view gives "com.fentera.apollo:id/title" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
