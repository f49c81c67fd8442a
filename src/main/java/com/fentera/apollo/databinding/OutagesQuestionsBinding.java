/*
 * Binds the outage question layout's dropdown field, its text input and its title, but unlike the
 * other bindings the views are inflated straight into a caller-supplied parent. inflate attaches
 * R.layout.outages_questions to that parent and then binds the parent itself, so rootView is the
 * caller's view, not a newly created one. bind looks up three IDs in order and throws naming the
 * first one it cannot find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentera.apollo.R;

public final class OutagesQuestionsBinding implements ViewBinding {
  /**
   * Typed as View rather than ConstraintLayout because it holds whatever parent or view was passed
   * in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AutoCompleteTextView outageQuestion;

  @NonNull
  public final TextView outageTitle;

  @NonNull
  public final TextInputLayout reportOutageListDropDown;

  public OutagesQuestionsBinding(@NonNull View rootView,
      @NonNull AutoCompleteTextView outageQuestion, @NonNull TextView outageTitle,
      @NonNull TextInputLayout reportOutageListDropDown) {
    this.rootView = rootView;
    this.outageQuestion = outageQuestion;
    this.outageTitle = outageTitle;
    this.reportOutageListDropDown = reportOutageListDropDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required, and there is no single-argument form.
   */
  @NonNull
  public static OutagesQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated content to parent, so bind must search parent to
    // find the new views. Inflating twice into the same parent adds a second set of views with the
    // same IDs, and the search may then return views from the first set.
    inflater.inflate(R.layout.outages_questions, parent);
    return bind(parent);
  }

  /**
   * Does no cast, so any view whose descendants carry the three IDs works as a root.
   */
  @NonNull
  public static OutagesQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order question, title, dropdown, and id keeps the first ID that fails.
    missingId: {
      id = R.id.outage_question;
      AutoCompleteTextView outageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (outageQuestion == null) {
        break missingId;
      }

      id = R.id.outage_title;
      TextView outageTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageTitle == null) {
        break missingId;
      }

      id = R.id.report_outage_list_drop_down;
      TextInputLayout reportOutageListDropDown = ViewBindings.findChildViewById(rootView, id);
      if (reportOutageListDropDown == null) {
        break missingId;
      }

      return new OutagesQuestionsBinding(rootView, outageQuestion, outageTitle,
          reportOutageListDropDown);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
