/*
 * Gives typed access to the five views of the soco_input_layout: an edit text, error and label
 * texts, a tooltip button and an underline. As with the card binding, inflate attaches the
 * layout's views directly to the supplied parent and binds against that parent, so getRoot returns
 * the parent rather than a newly created view. bind resolves every view before building the
 * object, so an instance is only created once all five lookups have succeeded.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SocoInputLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText socoInputLayoutEdittext;

  @NonNull
  public final TextView socoInputLayoutError;

  @NonNull
  public final TextView socoInputLayoutLabel;

  @NonNull
  public final ImageButton socoInputLayoutTooltip;

  @NonNull
  public final View socoInputLayoutUnderline;

  public SocoInputLayoutBinding(@NonNull View rootView,
      @NonNull EditText socoInputLayoutEdittext, @NonNull TextView socoInputLayoutError,
      @NonNull TextView socoInputLayoutLabel, @NonNull ImageButton socoInputLayoutTooltip,
      @NonNull View socoInputLayoutUnderline) {
    this.rootView = rootView;
    this.socoInputLayoutEdittext = socoInputLayoutEdittext;
    this.socoInputLayoutError = socoInputLayoutError;
    this.socoInputLayoutLabel = socoInputLayoutLabel;
    this.socoInputLayoutTooltip = socoInputLayoutTooltip;
    this.socoInputLayoutUnderline = socoInputLayoutUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocoInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated children to it at once, which is why bind
    // receives parent and not the value inflate returns.
    inflater.inflate(R.layout.soco_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SocoInputLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to one shared throw; reaching the
    // return means every lookup found its view.
    missingId: {
      id = R.id.soco_input_layout_edittext;
      EditText socoInputLayoutEdittext = ViewBindings.findChildViewById(rootView, id);
      if (socoInputLayoutEdittext == null) {
        break missingId;
      }

      id = R.id.soco_input_layout_error;
      TextView socoInputLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (socoInputLayoutError == null) {
        break missingId;
      }

      id = R.id.soco_input_layout_label;
      TextView socoInputLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (socoInputLayoutLabel == null) {
        break missingId;
      }

      id = R.id.soco_input_layout_tooltip;
      ImageButton socoInputLayoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (socoInputLayoutTooltip == null) {
        break missingId;
      }

      id = R.id.soco_input_layout_underline;
      View socoInputLayoutUnderline = ViewBindings.findChildViewById(rootView, id);
      if (socoInputLayoutUnderline == null) {
        break missingId;
      }

      return new SocoInputLayoutBinding(rootView, socoInputLayoutEdittext, socoInputLayoutError,
          socoInputLayoutLabel, socoInputLayoutTooltip, socoInputLayoutUnderline);
    }
    // For example, if the tooltip button is absent, the first three lookups succeed, id is left as
    // soco_input_layout_tooltip, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
