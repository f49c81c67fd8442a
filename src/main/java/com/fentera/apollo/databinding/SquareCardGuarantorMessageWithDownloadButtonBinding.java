/*
 * Wraps the views of square_card_guarantor_message_with_download_button: a message TextView and a
 * download_button FrameLayout, plus the img_download and tv_download views. inflate requires a
 * parent, adds the layout into it and binds against that parent, so getRoot returns the caller's
 * container rather than a view of the layout. bind looks up the four ids in order and throws
 * NullPointerException naming the first absent one. Each lookup also narrows the found view to its
 * field's class.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SquareCardGuarantorMessageWithDownloadButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final FrameLayout downloadButton;

  @NonNull
  public final ImageButton imgDownload;

  @NonNull
  public final TextView tvDownload;

  public SquareCardGuarantorMessageWithDownloadButtonBinding(@NonNull View rootView,
      @NonNull TextView cardMessage, @NonNull FrameLayout downloadButton,
      @NonNull ImageButton imgDownload, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.downloadButton = downloadButton;
    this.imgDownload = imgDownload;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCardGuarantorMessageWithDownloadButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; a null parent fails here, with
    // the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and ignores the returned view, so bind searches the whole parent, and the
    // binding's root is parent.
    inflater.inflate(R.layout.square_card_guarantor_message_with_download_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardGuarantorMessageWithDownloadButtonBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.download_button;
      // Typed as FrameLayout, so a view of another class under download_button throws
      // ClassCastException on assignment instead of taking the break.
      FrameLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageButton imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new SquareCardGuarantorMessageWithDownloadButtonBinding(rootView, cardMessage,
          downloadButton, imgDownload, tvDownload);
    }
    // Reached only after a break; if img_download is absent, id still holds R.id.img_download, and
    // tv_download is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
