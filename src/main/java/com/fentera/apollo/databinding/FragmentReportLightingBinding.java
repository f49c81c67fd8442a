/*
 * Binds the lighting-outage report form to typed fields. The form holds two EditText inputs,
 * several TextViews and four OutagesQuestionView widgets. Callers inflate it through either
 * inflate method, which passes the new root to bind, or call bind on a root they already have.
 * bind fetches each required child by id in a fixed order and throws, naming the id, at the first
 * one absent. The root ConstraintLayout is stored twice, as rootView and as lightningLayout.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.OutagesQuestionView;

public final class FragmentReportLightingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lightComments;

  @NonNull
  public final TextView lightCommentsCount;

  @NonNull
  public final EditText lightCommentsInput;

  @NonNull
  public final TextView lightDirectionOutageCount;

  @NonNull
  public final TextView lightDirectionToOutage;

  @NonNull
  public final EditText lightDirectionToOutageInput;

  @NonNull
  public final TextView lightSpecialCharacterNotAllowed;

  /**
   * Set from the cast root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout lightningLayout;

  /**
   * The lookup for this and the other question views is assigned straight to OutagesQuestionView,
   * so a layout using another view class at these ids makes bind throw ClassCastException rather
   * than the missing-id error.
   */
  @NonNull
  public final OutagesQuestionView queLightBlinking;

  @NonNull
  public final OutagesQuestionView queLightBrightDim;

  @NonNull
  public final OutagesQuestionView queLightCompletelyOut;

  @NonNull
  public final OutagesQuestionView queLightStayOnAllDay;

  @NonNull
  public final TextView required;

  /**
   * Copies each view into its final field with no checks; the non-null guarantee comes from bind,
   * not from here.
   */
  public FragmentReportLightingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lightComments, @NonNull TextView lightCommentsCount,
      @NonNull EditText lightCommentsInput, @NonNull TextView lightDirectionOutageCount,
      @NonNull TextView lightDirectionToOutage, @NonNull EditText lightDirectionToOutageInput,
      @NonNull TextView lightSpecialCharacterNotAllowed,
      @NonNull ConstraintLayout lightningLayout, @NonNull OutagesQuestionView queLightBlinking,
      @NonNull OutagesQuestionView queLightBrightDim,
      @NonNull OutagesQuestionView queLightCompletelyOut,
      @NonNull OutagesQuestionView queLightStayOnAllDay, @NonNull TextView required) {
    this.rootView = rootView;
    this.lightComments = lightComments;
    this.lightCommentsCount = lightCommentsCount;
    this.lightCommentsInput = lightCommentsInput;
    this.lightDirectionOutageCount = lightDirectionOutageCount;
    this.lightDirectionToOutage = lightDirectionToOutage;
    this.lightDirectionToOutageInput = lightDirectionToOutageInput;
    this.lightSpecialCharacterNotAllowed = lightSpecialCharacterNotAllowed;
    this.lightningLayout = lightningLayout;
    this.queLightBlinking = queLightBlinking;
    this.queLightBrightDim = queLightBrightDim;
    this.queLightCompletelyOut = queLightCompletelyOut;
    this.queLightStayOnAllDay = queLightStayOnAllDay;
    this.required = required;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root itself;
    // passing attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLightingBinding bind(@NonNull View rootView) {
    // Keeps the most recently requested id, which is the missing one whenever the labeled block is
    // exited early.
    int id;
    missingId: {
      // Order matters only for reporting: with both light_comments and required absent, the break
      // happens here and light_comments is the name in the message.
      id = R.id.light_comments;
      TextView lightComments = ViewBindings.findChildViewById(rootView, id);
      if (lightComments == null) {
        break missingId;
      }

      id = R.id.light_comments_count;
      TextView lightCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (lightCommentsCount == null) {
        break missingId;
      }

      id = R.id.light_comments_input;
      EditText lightCommentsInput = ViewBindings.findChildViewById(rootView, id);
      if (lightCommentsInput == null) {
        break missingId;
      }

      id = R.id.light_direction_outage_count;
      TextView lightDirectionOutageCount = ViewBindings.findChildViewById(rootView, id);
      if (lightDirectionOutageCount == null) {
        break missingId;
      }

      id = R.id.light_direction_to_outage;
      TextView lightDirectionToOutage = ViewBindings.findChildViewById(rootView, id);
      if (lightDirectionToOutage == null) {
        break missingId;
      }

      id = R.id.light_direction_to_outage_input;
      EditText lightDirectionToOutageInput = ViewBindings.findChildViewById(rootView, id);
      if (lightDirectionToOutageInput == null) {
        break missingId;
      }

      id = R.id.light_special_character_not_allowed;
      TextView lightSpecialCharacterNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (lightSpecialCharacterNotAllowed == null) {
        break missingId;
      }

      // The root itself is cast instead of being searched for, so a root of another type throws
      // ClassCastException at this point.
      ConstraintLayout lightningLayout = (ConstraintLayout) rootView;

      id = R.id.que_light_blinking;
      OutagesQuestionView queLightBlinking = ViewBindings.findChildViewById(rootView, id);
      if (queLightBlinking == null) {
        break missingId;
      }

      id = R.id.que_light_bright_dim;
      OutagesQuestionView queLightBrightDim = ViewBindings.findChildViewById(rootView, id);
      if (queLightBrightDim == null) {
        break missingId;
      }

      id = R.id.que_light_completely_out;
      OutagesQuestionView queLightCompletelyOut = ViewBindings.findChildViewById(rootView, id);
      if (queLightCompletelyOut == null) {
        break missingId;
      }

      id = R.id.que_light_stay_on_all_day;
      OutagesQuestionView queLightStayOnAllDay = ViewBindings.findChildViewById(rootView, id);
      if (queLightStayOnAllDay == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      // Only reached once all twelve child lookups have returned a view.
      return new FragmentReportLightingBinding((ConstraintLayout) rootView, lightComments,
          lightCommentsCount, lightCommentsInput, lightDirectionOutageCount, lightDirectionToOutage,
          lightDirectionToOutageInput, lightSpecialCharacterNotAllowed, lightningLayout,
          queLightBlinking, queLightBrightDim, queLightCompletelyOut, queLightStayOnAllDay, required);
    }
    // The thrown message carries the full resource name of the first absent id, and
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
