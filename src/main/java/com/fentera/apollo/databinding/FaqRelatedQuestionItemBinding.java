/*
 * Binds the related-question row layout, exposing its question text and arrow image as typed
 * fields. inflate builds the view, optionally adds it to a parent, and hands it to bind, which
 * looks up both children by id and casts the root to ConstraintLayout. A missing child makes bind
 * throw an error that names that child's resource.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FaqRelatedQuestionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView faqRelatedQuestionText;

  @NonNull
  public final ImageView imgRelatedQuestionArrow;

  public FaqRelatedQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqRelatedQuestionText, @NonNull ImageView imgRelatedQuestionArrow) {
    this.rootView = rootView;
    this.faqRelatedQuestionText = faqRelatedQuestionText;
    this.imgRelatedQuestionArrow = imgRelatedQuestionArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRelatedQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRelatedQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.faq_related_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRelatedQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run text first, then arrow, and id keeps the last id tried, so if both children are
    // missing the error names faq_related_question_text, not the arrow.
    missingId: {
      id = R.id.faq_related_question_text;
      TextView faqRelatedQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (faqRelatedQuestionText == null) {
        break missingId;
      }

      id = R.id.img_related_question_arrow;
      ImageView imgRelatedQuestionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRelatedQuestionArrow == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FaqRelatedQuestionItemBinding((ConstraintLayout) rootView, faqRelatedQuestionText,
          imgRelatedQuestionArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
