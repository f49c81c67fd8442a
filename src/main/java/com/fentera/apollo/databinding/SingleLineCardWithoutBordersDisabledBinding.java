package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Binding for the disabled single-line card. The layout is inflated straight into a parent, and
 * rootView is that parent.
 */
public final class SingleLineCardWithoutBordersDisabledBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  public SingleLineCardWithoutBordersDisabledBinding(@NonNull View rootView,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code root} and binds its views. The root must be non-null.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root The parent the inflated hierarchy is attached to.
   * @return The binding whose root is the parent.
   */
  @NonNull
  public static SingleLineCardWithoutBordersDisabledBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    // A null parent is rejected up front, even when the annotation is ignored.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to root, which is why bind is handed root and not a newly inflated
    // view.
    inflater.inflate(R.layout.single_line_card_without_borders_disabled, root);
    return bind(root);
  }

  @NonNull
  public static SingleLineCardWithoutBordersDisabledBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view.
    missingId: {
      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new SingleLineCardWithoutBordersDisabledBinding(rootView, cardMessage, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
