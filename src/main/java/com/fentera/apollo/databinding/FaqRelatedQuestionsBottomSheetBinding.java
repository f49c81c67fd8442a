/*
 * Binds the FAQ answer bottom sheet, whose NestedScrollView root holds the question and answer
 * texts, a star rating bar with its label, submit and go-to-home buttons, a cancel image, a
 * loading spinner frame, a feedback confirmation image and text, and a list of related questions.
 * inflate creates the view tree from the layout and passes it to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind resolves all thirteen children by id in a fixed
 * order and builds the binding only once every one is found, so callers can use any field without
 * null checks. The root type is checked only by the final cast.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FaqRelatedQuestionsBottomSheetBinding implements ViewBinding {
  /**
   * The scrolling container returned by getRoot; every other field was found by id beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button buttonGoToHome;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView faqFeedbackReceivedTickImg;

  @NonNull
  public final TextView faqRelatedQuestionBottomSheetAnswer;

  @NonNull
  public final TextView faqRelatedQuestionBottomSheetAnswerTitle;

  @NonNull
  public final TextView faqRelatedQuestionBottomSheetQuestion;

  @NonNull
  public final TextView faqRelatedQuestionBottomSheetRatingTv;

  @NonNull
  public final TextView faqRelatedQuestionBottomSheetRelatedQuestionTitle;

  @NonNull
  public final RatingBar faqRelatedQuestionBottomSheetStars;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final FrameLayout loadingSpinnerFrame;

  @NonNull
  public final RecyclerView recyclerViewRelatedQuestions;

  @NonNull
  public final TextView thankYouForFeedback;

  /**
   * Assigns each argument unchanged; bind, the caller shown here, passes only views it has checked
   * for null.
   */
  public FaqRelatedQuestionsBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonGoToHome, @NonNull Button buttonSubmit,
      @NonNull ImageView faqFeedbackReceivedTickImg,
      @NonNull TextView faqRelatedQuestionBottomSheetAnswer,
      @NonNull TextView faqRelatedQuestionBottomSheetAnswerTitle,
      @NonNull TextView faqRelatedQuestionBottomSheetQuestion,
      @NonNull TextView faqRelatedQuestionBottomSheetRatingTv,
      @NonNull TextView faqRelatedQuestionBottomSheetRelatedQuestionTitle,
      @NonNull RatingBar faqRelatedQuestionBottomSheetStars, @NonNull ImageView imgCancel,
      @NonNull FrameLayout loadingSpinnerFrame, @NonNull RecyclerView recyclerViewRelatedQuestions,
      @NonNull TextView thankYouForFeedback) {
    this.rootView = rootView;
    this.buttonGoToHome = buttonGoToHome;
    this.buttonSubmit = buttonSubmit;
    this.faqFeedbackReceivedTickImg = faqFeedbackReceivedTickImg;
    this.faqRelatedQuestionBottomSheetAnswer = faqRelatedQuestionBottomSheetAnswer;
    this.faqRelatedQuestionBottomSheetAnswerTitle = faqRelatedQuestionBottomSheetAnswerTitle;
    this.faqRelatedQuestionBottomSheetQuestion = faqRelatedQuestionBottomSheetQuestion;
    this.faqRelatedQuestionBottomSheetRatingTv = faqRelatedQuestionBottomSheetRatingTv;
    this.faqRelatedQuestionBottomSheetRelatedQuestionTitle = faqRelatedQuestionBottomSheetRelatedQuestionTitle;
    this.faqRelatedQuestionBottomSheetStars = faqRelatedQuestionBottomSheetStars;
    this.imgCancel = imgCancel;
    this.loadingSpinnerFrame = loadingSpinnerFrame;
    this.recyclerViewRelatedQuestions = recyclerViewRelatedQuestions;
    this.thankYouForFeedback = thankYouForFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent nothing is attached, and the root's layout attributes have no container to
   * build layout params from.
   */
  @NonNull
  public static FaqRelatedQuestionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRelatedQuestionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater make layout params of the parent's
    // kind while the add itself happens below; when attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.faq_related_questions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRelatedQuestionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so the first null breaks out with id still naming
    // the view that was not found, and later lookups are skipped; for example, a layout lacking
    // img_cancel gets through the first nine lookups and breaks with id equal to R.id.img_cancel.
    missingId: {
      id = R.id.button_go_to_home;
      Button buttonGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.faq_feedback_received_tick_img;
      ImageView faqFeedbackReceivedTickImg = ViewBindings.findChildViewById(rootView, id);
      if (faqFeedbackReceivedTickImg == null) {
        break missingId;
      }

      id = R.id.faq_related_question_bottom_sheet_answer;
      TextView faqRelatedQuestionBottomSheetAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqRelatedQuestionBottomSheetAnswer == null) {
        break missingId;
      }

      id = R.id.faq_related_question_bottom_sheet_answer_title;
      TextView faqRelatedQuestionBottomSheetAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqRelatedQuestionBottomSheetAnswerTitle == null) {
        break missingId;
      }

      id = R.id.faq_related_question_bottom_sheet_question;
      TextView faqRelatedQuestionBottomSheetQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqRelatedQuestionBottomSheetQuestion == null) {
        break missingId;
      }

      id = R.id.faq_related_question_bottom_sheet_rating_tv;
      TextView faqRelatedQuestionBottomSheetRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (faqRelatedQuestionBottomSheetRatingTv == null) {
        break missingId;
      }

      id = R.id.faq_related_question_bottom_sheet_related_question_title;
      TextView faqRelatedQuestionBottomSheetRelatedQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqRelatedQuestionBottomSheetRelatedQuestionTitle == null) {
        break missingId;
      }

      id = R.id.faq_related_question_bottom_sheet_stars;
      // The lookup's result is cast to the variable's type, so a view that has this id but is not
      // a RatingBar throws ClassCastException instead of the missing-view error.
      RatingBar faqRelatedQuestionBottomSheetStars = ViewBindings.findChildViewById(rootView, id);
      if (faqRelatedQuestionBottomSheetStars == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.loading_spinner_frame;
      FrameLayout loadingSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerFrame == null) {
        break missingId;
      }

      id = R.id.recycler_view_related_questions;
      // Same rule for the list: a non-RecyclerView with this id fails on the cast rather than with
      // the missing-view error.
      RecyclerView recyclerViewRelatedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedQuestions == null) {
        break missingId;
      }

      id = R.id.thank_you_for_feedback;
      TextView thankYouForFeedback = ViewBindings.findChildViewById(rootView, id);
      if (thankYouForFeedback == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new FaqRelatedQuestionsBottomSheetBinding((NestedScrollView) rootView, buttonGoToHome,
          buttonSubmit, faqFeedbackReceivedTickImg, faqRelatedQuestionBottomSheetAnswer,
          faqRelatedQuestionBottomSheetAnswerTitle, faqRelatedQuestionBottomSheetQuestion,
          faqRelatedQuestionBottomSheetRatingTv, faqRelatedQuestionBottomSheetRelatedQuestionTitle,
          faqRelatedQuestionBottomSheetStars, imgCancel, loadingSpinnerFrame,
          recyclerViewRelatedQuestions, thankYouForFeedback);
    }
    // Turns the recorded id into its package:type/entry name, so the img_cancel case ends its
    // message with id/img_cancel; the error is thrown as a NullPointerException carrying that
    // text, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
