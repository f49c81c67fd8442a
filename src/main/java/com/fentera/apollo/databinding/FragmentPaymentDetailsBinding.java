/*
 * Inflates the fragment_payment_details layout and gathers typed references to its child views, so
 * callers reach each widget through a field instead of searching by id. Both inflate overloads end
 * in bind, which looks up every required id under the root, converts the calendar include into its
 * own nested binding, and hands all results to the constructor. The fields are final and are set
 * once, so the object reflects the tree it was bound to and is never refreshed. The root passed to
 * bind must be a ConstraintLayout that already contains every listed id, or binding fails with an
 * exception rather than returning a partial object.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.KeyboardDismissListenerEditText;

/**
 * Holds one final reference per required view of the payment details layout, plus the root;
 * instances come only from bind, which checks each reference before construction, so no field is
 * null once an instance exists.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot; bind produces it by casting the view
   * it was given, so it is the same object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountInputErrorMessage;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final Button buttonContinue;

  /**
   * Nested binding for the calendar include, built from the included view so its children are
   * reached through that binding rather than through fields here.
   */
  @NonNull
  public final LayoutCalendarViewBinding calendarLayout;

  @NonNull
  public final CardView cardviewPaymentDetailsTooltip;

  @NonNull
  public final TextView dateText;

  /**
   * Custom edit text subclass; bind assigns the view found under this id to this type, so a layout
   * that puts a plain EditText there fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final KeyboardDismissListenerEditText edittextMerchandiseOtherAmount;

  /**
   * ConstraintLayout Group, which applies its visibility to every view it references, so hiding
   * one group hides that whole set of widgets at once.
   */
  @NonNull
  public final Group groupCalendarView;

  @NonNull
  public final Group groupDifferentInputError;

  @NonNull
  public final Group groupMerchandiseAmount;

  @NonNull
  public final ImageView imageviewDifferentInputError;

  @NonNull
  public final ImageView imageviewPaymentDetailsTooltip;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final KeyboardDismissListenerEditText otherAmount;

  @NonNull
  public final TextView otherAmountInputInfoMessage;

  @NonNull
  public final Group payOnDueDateGroup;

  @NonNull
  public final Group payOnOtherDateGroup;

  @NonNull
  public final Group payTodayGroup;

  @NonNull
  public final TextView paymentDetailsText;

  @NonNull
  public final Space spaceDatePicker;

  @NonNull
  public final TextView textviewMerchandiseAmount;

  @NonNull
  public final TextView textviewMerchandiseDifferentInputMsg;

  @NonNull
  public final TextView textviewMerchandiseDueAmount;

  @NonNull
  public final TextView textviewMerchandiseOtherAmount;

  @NonNull
  public final TextView textviewMerchandiseOtherAmountErrorMsg;

  @NonNull
  public final TextView textviewMerchandiseOtherAmountTitle;

  @NonNull
  public final TextView textviewMerchandiseTotalDue;

  @NonNull
  public final TextView textviewPaymentDetailsTooltipText;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtOtherAmount;

  @NonNull
  public final TextView txtOtherAmountTitle;

  @NonNull
  public final TextView txtOtherDate;

  @NonNull
  public final TextView txtPayOnDueDate;

  @NonNull
  public final TextView txtPayOnOtherDate;

  @NonNull
  public final TextView txtPayToday;

  @NonNull
  public final TextView txtTodayDate;

  @NonNull
  public final TextView txtTotalDue;

  /**
   * Guideline only serves as a constraint anchor inside the ConstraintLayout and draws nothing,
   * yet it must still be present because bind requires its id.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Plain View fields are typed only as View, so callers get no widget-specific methods through
   * them, and bind accepts any view class under these ids.
   */
  @NonNull
  public final View viewMerchandiseOtherAmount;

  @NonNull
  public final View viewMerchandiseTotalDue;

  @NonNull
  public final View viewOtherAmount;

  @NonNull
  public final View viewPayOnDueDate;

  @NonNull
  public final View viewPayOnOtherDate;

  @NonNull
  public final View viewPayToday;

  @NonNull
  public final View viewTotalDue;

  /**
   * Stores each argument into the matching field with no checks; the non-null guarantee comes from
   * bind, which only calls this after every lookup has succeeded.
   */
  public FragmentPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountInputErrorMessage, @NonNull TextView amountLabel,
      @NonNull Button buttonContinue, @NonNull LayoutCalendarViewBinding calendarLayout,
      @NonNull CardView cardviewPaymentDetailsTooltip, @NonNull TextView dateText,
      @NonNull KeyboardDismissListenerEditText edittextMerchandiseOtherAmount,
      @NonNull Group groupCalendarView, @NonNull Group groupDifferentInputError,
      @NonNull Group groupMerchandiseAmount, @NonNull ImageView imageviewDifferentInputError,
      @NonNull ImageView imageviewPaymentDetailsTooltip, @NonNull ImageView imgCalendar,
      @NonNull KeyboardDismissListenerEditText otherAmount,
      @NonNull TextView otherAmountInputInfoMessage, @NonNull Group payOnDueDateGroup,
      @NonNull Group payOnOtherDateGroup, @NonNull Group payTodayGroup,
      @NonNull TextView paymentDetailsText, @NonNull Space spaceDatePicker,
      @NonNull TextView textviewMerchandiseAmount,
      @NonNull TextView textviewMerchandiseDifferentInputMsg,
      @NonNull TextView textviewMerchandiseDueAmount,
      @NonNull TextView textviewMerchandiseOtherAmount,
      @NonNull TextView textviewMerchandiseOtherAmountErrorMsg,
      @NonNull TextView textviewMerchandiseOtherAmountTitle,
      @NonNull TextView textviewMerchandiseTotalDue,
      @NonNull TextView textviewPaymentDetailsTooltipText, @NonNull TextView txtDueAmount,
      @NonNull TextView txtDueDate, @NonNull TextView txtOtherAmount,
      @NonNull TextView txtOtherAmountTitle, @NonNull TextView txtOtherDate,
      @NonNull TextView txtPayOnDueDate, @NonNull TextView txtPayOnOtherDate,
      @NonNull TextView txtPayToday, @NonNull TextView txtTodayDate, @NonNull TextView txtTotalDue,
      @NonNull Guideline verticalGuideline, @NonNull View viewMerchandiseOtherAmount,
      @NonNull View viewMerchandiseTotalDue, @NonNull View viewOtherAmount,
      @NonNull View viewPayOnDueDate, @NonNull View viewPayOnOtherDate, @NonNull View viewPayToday,
      @NonNull View viewTotalDue) {
    this.rootView = rootView;
    this.amountInputErrorMessage = amountInputErrorMessage;
    this.amountLabel = amountLabel;
    this.buttonContinue = buttonContinue;
    this.calendarLayout = calendarLayout;
    this.cardviewPaymentDetailsTooltip = cardviewPaymentDetailsTooltip;
    this.dateText = dateText;
    this.edittextMerchandiseOtherAmount = edittextMerchandiseOtherAmount;
    this.groupCalendarView = groupCalendarView;
    this.groupDifferentInputError = groupDifferentInputError;
    this.groupMerchandiseAmount = groupMerchandiseAmount;
    this.imageviewDifferentInputError = imageviewDifferentInputError;
    this.imageviewPaymentDetailsTooltip = imageviewPaymentDetailsTooltip;
    this.imgCalendar = imgCalendar;
    this.otherAmount = otherAmount;
    this.otherAmountInputInfoMessage = otherAmountInputInfoMessage;
    this.payOnDueDateGroup = payOnDueDateGroup;
    this.payOnOtherDateGroup = payOnOtherDateGroup;
    this.payTodayGroup = payTodayGroup;
    this.paymentDetailsText = paymentDetailsText;
    this.spaceDatePicker = spaceDatePicker;
    this.textviewMerchandiseAmount = textviewMerchandiseAmount;
    this.textviewMerchandiseDifferentInputMsg = textviewMerchandiseDifferentInputMsg;
    this.textviewMerchandiseDueAmount = textviewMerchandiseDueAmount;
    this.textviewMerchandiseOtherAmount = textviewMerchandiseOtherAmount;
    this.textviewMerchandiseOtherAmountErrorMsg = textviewMerchandiseOtherAmountErrorMsg;
    this.textviewMerchandiseOtherAmountTitle = textviewMerchandiseOtherAmountTitle;
    this.textviewMerchandiseTotalDue = textviewMerchandiseTotalDue;
    this.textviewPaymentDetailsTooltipText = textviewPaymentDetailsTooltipText;
    this.txtDueAmount = txtDueAmount;
    this.txtDueDate = txtDueDate;
    this.txtOtherAmount = txtOtherAmount;
    this.txtOtherAmountTitle = txtOtherAmountTitle;
    this.txtOtherDate = txtOtherDate;
    this.txtPayOnDueDate = txtPayOnDueDate;
    this.txtPayOnOtherDate = txtPayOnOtherDate;
    this.txtPayToday = txtPayToday;
    this.txtTodayDate = txtTodayDate;
    this.txtTotalDue = txtTotalDue;
    this.verticalGuideline = verticalGuideline;
    this.viewMerchandiseOtherAmount = viewMerchandiseOtherAmount;
    this.viewMerchandiseTotalDue = viewMerchandiseTotalDue;
    this.viewOtherAmount = viewOtherAmount;
    this.viewPayOnDueDate = viewPayOnDueDate;
    this.viewPayOnOtherDate = viewPayOnOtherDate;
    this.viewPayToday = viewPayToday;
    this.viewTotalDue = viewTotalDue;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which a fragment can return from
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; with a null parent the inflater has no
   * parent to derive layout params from, so the root's layout_ attributes are not turned into
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent set to true with a null parent throws a
   * NullPointerException at addView, so a parent is required whenever attaching is asked for.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while the false flag
    // keeps the inflater from attaching; this keeps root as the layout's own root view for bind to
    // cast, since attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    // Attaching is done by hand after inflation so the view that gets added is exactly the root
    // that bind will receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the child lookups see the same tree whether or not it was
    // added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, such as a view already inflated elsewhere; rootView
   * must be a ConstraintLayout, or the cast in the constructor call throws a ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its id is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path; id is declared outside it so the value set just before the break is still
    // readable there.
    missingId: {
      // Each step first writes its id into the shared variable, which is what lets the error path
      // name the right view; skipping this write for a new view would make a miss report the
      // previous id.
      id = R.id.amount_input_error_message;
      TextView amountInputErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountInputErrorMessage == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      // The include is looked up as a plain View because only its root is needed here; the typed
      // children come from the nested binding built next.
      View calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the remaining lookups, so it
      // works on the included subtree rather than on rootView.
      LayoutCalendarViewBinding binding_calendarLayout = LayoutCalendarViewBinding.bind(calendarLayout);

      id = R.id.cardview_payment_details_tooltip;
      CardView cardviewPaymentDetailsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPaymentDetailsTooltip == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.edittext_merchandise_other_amount;
      // findChildViewById returns a generic type that is cast at this assignment, so a view found
      // under this id but of another class throws a ClassCastException instead of falling through
      // to the missing-view path.
      KeyboardDismissListenerEditText edittextMerchandiseOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextMerchandiseOtherAmount == null) {
        break missingId;
      }

      id = R.id.group_calendar_view;
      // Groups are looked up like ordinary children, which works because a Group is itself a View
      // held in the ConstraintLayout.
      Group groupCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendarView == null) {
        break missingId;
      }

      id = R.id.group_different_input_error;
      Group groupDifferentInputError = ViewBindings.findChildViewById(rootView, id);
      if (groupDifferentInputError == null) {
        break missingId;
      }

      id = R.id.group_merchandise_amount;
      Group groupMerchandiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupMerchandiseAmount == null) {
        break missingId;
      }

      id = R.id.imageview_different_input_error;
      ImageView imageviewDifferentInputError = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDifferentInputError == null) {
        break missingId;
      }

      id = R.id.imageview_payment_details_tooltip;
      ImageView imageviewPaymentDetailsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentDetailsTooltip == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.other_amount;
      KeyboardDismissListenerEditText otherAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherAmount == null) {
        break missingId;
      }

      id = R.id.other_amount_input_info_message;
      TextView otherAmountInputInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountInputInfoMessage == null) {
        break missingId;
      }

      id = R.id.pay_on_due_date_group;
      Group payOnDueDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (payOnDueDateGroup == null) {
        break missingId;
      }

      id = R.id.pay_on_other_date_group;
      Group payOnOtherDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (payOnOtherDateGroup == null) {
        break missingId;
      }

      id = R.id.pay_today_group;
      Group payTodayGroup = ViewBindings.findChildViewById(rootView, id);
      if (payTodayGroup == null) {
        break missingId;
      }

      id = R.id.payment_details_text;
      TextView paymentDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsText == null) {
        break missingId;
      }

      id = R.id.space_date_picker;
      // The Space widget is androidx.legacy's, matching the import; a layout using the platform
      // Space under this id would fail the cast at this assignment.
      Space spaceDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (spaceDatePicker == null) {
        break missingId;
      }

      id = R.id.textview_merchandise_amount;
      TextView textviewMerchandiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewMerchandiseAmount == null) {
        break missingId;
      }

      id = R.id.textview_merchandise_different_input_msg;
      TextView textviewMerchandiseDifferentInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewMerchandiseDifferentInputMsg == null) {
        break missingId;
      }

      id = R.id.textview_merchandise_due_amount;
      TextView textviewMerchandiseDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewMerchandiseDueAmount == null) {
        break missingId;
      }

      id = R.id.textview_merchandise_other_amount;
      TextView textviewMerchandiseOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewMerchandiseOtherAmount == null) {
        break missingId;
      }

      id = R.id.textview_merchandise_other_amount_error_msg;
      TextView textviewMerchandiseOtherAmountErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewMerchandiseOtherAmountErrorMsg == null) {
        break missingId;
      }

      id = R.id.textview_merchandise_other_amount_title;
      TextView textviewMerchandiseOtherAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMerchandiseOtherAmountTitle == null) {
        break missingId;
      }

      id = R.id.textview_merchandise_total_due;
      TextView textviewMerchandiseTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (textviewMerchandiseTotalDue == null) {
        break missingId;
      }

      id = R.id.textview_payment_details_tooltip_text;
      TextView textviewPaymentDetailsTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDetailsTooltipText == null) {
        break missingId;
      }

      id = R.id.txt_due_amount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txt_other_amount;
      TextView txtOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherAmount == null) {
        break missingId;
      }

      id = R.id.txt_other_amount_title;
      TextView txtOtherAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_other_date;
      TextView txtOtherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherDate == null) {
        break missingId;
      }

      id = R.id.txt_pay_on_due_date;
      TextView txtPayOnDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPayOnDueDate == null) {
        break missingId;
      }

      id = R.id.txt_pay_on_other_date;
      TextView txtPayOnOtherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPayOnOtherDate == null) {
        break missingId;
      }

      id = R.id.txt_pay_today;
      TextView txtPayToday = ViewBindings.findChildViewById(rootView, id);
      if (txtPayToday == null) {
        break missingId;
      }

      id = R.id.txt_today_date;
      TextView txtTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDate == null) {
        break missingId;
      }

      id = R.id.txt_total_due;
      TextView txtTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDue == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      // The guideline is required like every other id, so removing it from the layout breaks bind
      // even though it shows nothing.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.view_merchandise_other_amount;
      // Lookups for ids of type View accept any view class, so for these only a missing id can
      // fail, never a wrong type.
      View viewMerchandiseOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchandiseOtherAmount == null) {
        break missingId;
      }

      id = R.id.view_merchandise_total_due;
      View viewMerchandiseTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchandiseTotalDue == null) {
        break missingId;
      }

      id = R.id.view_other_amount;
      View viewOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherAmount == null) {
        break missingId;
      }

      id = R.id.view_pay_on_due_date;
      View viewPayOnDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPayOnDueDate == null) {
        break missingId;
      }

      id = R.id.view_pay_on_other_date;
      View viewPayOnOtherDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPayOnOtherDate == null) {
        break missingId;
      }

      id = R.id.view_pay_today;
      View viewPayToday = ViewBindings.findChildViewById(rootView, id);
      if (viewPayToday == null) {
        break missingId;
      }

      // Last lookup in the chain; when the jump happens here, every earlier id was found and only
      // this one is reported.
      id = R.id.view_total_due;
      View viewTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalDue == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local passed here is non-null; the argument
      // order must match the constructor's parameter order, since several neighbouring parameters
      // share the type TextView or View and a swap would still compile.
      return new FragmentPaymentDetailsBinding((ConstraintLayout) rootView, amountInputErrorMessage,
          amountLabel, buttonContinue, binding_calendarLayout, cardviewPaymentDetailsTooltip,
          dateText, edittextMerchandiseOtherAmount, groupCalendarView, groupDifferentInputError,
          groupMerchandiseAmount, imageviewDifferentInputError, imageviewPaymentDetailsTooltip,
          imgCalendar, otherAmount, otherAmountInputInfoMessage, payOnDueDateGroup,
          payOnOtherDateGroup, payTodayGroup, paymentDetailsText, spaceDatePicker,
          textviewMerchandiseAmount, textviewMerchandiseDifferentInputMsg,
          textviewMerchandiseDueAmount, textviewMerchandiseOtherAmount,
          textviewMerchandiseOtherAmountErrorMsg, textviewMerchandiseOtherAmountTitle,
          textviewMerchandiseTotalDue, textviewPaymentDetailsTooltipText, txtDueAmount, txtDueDate,
          txtOtherAmount, txtOtherAmountTitle, txtOtherDate, txtPayOnDueDate, txtPayOnOtherDate,
          txtPayToday, txtTodayDate, txtTotalDue, verticalGuideline, viewMerchandiseOtherAmount,
          viewMerchandiseTotalDue, viewOtherAmount, viewPayOnDueDate, viewPayOnOtherDate,
          viewPayToday, viewTotalDue);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if date_text
    // is absent, the lookups through cardview_payment_details_tooltip succeed, id is then
    // R.id.date_text, and getResourceName gives its full name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries that full
    // resource name, so the failing id can be read directly from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
