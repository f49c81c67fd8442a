/*
 * Binds a card made of a message text view and a download control built from a frame layout, an
 * image button and a text label, all inflated straight into a caller's container. inflate attaches
 * the views to parent and binds parent, which makes the container the root. bind resolves the four
 * children in a fixed order (message, frame, image, label) and builds the holder only when every
 * one is present. The first missing id in that order is named in the thrown NullPointerException.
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

public final class SquareCardMessageWithDownloadButtonBinding implements ViewBinding {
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

  public SquareCardMessageWithDownloadButtonBinding(@NonNull View rootView,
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
  public static SquareCardMessageWithDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.square_card_message_with_download_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareCardMessageWithDownloadButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.download_button;
      // Here download_button is resolved as a FrameLayout, so the view under that id must be a
      // FrameLayout or a subclass of it; any other class fails with ClassCastException at this
      // assignment.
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

      // Every argument is non-null at this point, because each lookup above either succeeded or
      // broke out to the throw.
      return new SquareCardMessageWithDownloadButtonBinding(rootView, cardMessage, downloadButton,
          imgDownload, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
