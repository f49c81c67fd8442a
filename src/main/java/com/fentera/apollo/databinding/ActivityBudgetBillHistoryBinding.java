/*
 * Binds the views of the activity_budget_bill_history layout to typed, non-null public fields, so
 * callers read each child through this object instead of searching the view tree. Both inflate
 * methods inflate that layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up twenty-nine required children in a fixed order. Five of them
 * are included layouts, wrapped in nested bindings: four LayoutCalendarViewBinding and one
 * SelectedAccountLayoutBinding. The object is built only when every child is present, and the
 * first missing one ends bind with a NullPointerException naming its resource. The finished
 * binding keeps no state beyond these final references.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;
import com.fentera.apollo.view.SquareCardView;

/**
 * All fields are final and set once by the constructor. The five included layouts are held as
 * nested bindings, not as views.
 */
public final class ActivityBudgetBillHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSortBy;

  @NonNull
  public final SquareCardView cardBillingPaymentHistory;

  @NonNull
  public final ImageView editEndMonth;

  @NonNull
  public final ImageView editStartMonth;

  /**
   * Nested binding of the layout included under end_calendar_layout. endDateCalendarLayout is a
   * second instance of the same binding class that wraps a different included view, found by its
   * own ID.
   */
  @NonNull
  public final LayoutCalendarViewBinding endCalendarLayout;

  @NonNull
  public final LayoutCalendarViewBinding endDateCalendarLayout;

  @NonNull
  public final TextView endMonth;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references.
   * The layout decides which views those are, and each of the four groups here is found by a
   * separate ID.
   */
  @NonNull
  public final Group groupCalendarViewEnd;

  @NonNull
  public final Group groupCalendarViewStart;

  @NonNull
  public final Group groupEndCalendarView;

  @NonNull
  public final Group groupStartCalendarView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView labelEndDate;

  @NonNull
  public final TextView labelStartDate;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerviewBudgetBillHistory;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  /**
   * Space views only take up room in the layout and draw nothing. Each of the four here is found
   * by its own ID.
   */
  @NonNull
  public final Space spaceDatePickerEnd;

  @NonNull
  public final Space spaceDatePickerStart;

  @NonNull
  public final Space spaceEndDatePicker;

  @NonNull
  public final Space spaceStartDatePicker;

  /**
   * A separate LayoutCalendarViewBinding for the view included under start_calendar_layout,
   * distinct from startDateCalendarLayout.
   */
  @NonNull
  public final LayoutCalendarViewBinding startCalendarLayout;

  @NonNull
  public final LayoutCalendarViewBinding startDateCalendarLayout;

  @NonNull
  public final TextView startMonth;

  @NonNull
  public final TextView textviewEnrollBanner;

  @NonNull
  public final TextView textviewNoHistory;

  @NonNull
  public final SoCoToolbar toolbar;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewEndDate;

  @NonNull
  public final View viewStartDate;

  /**
   * Assigns the thirty references unchecked. Only bind ensures they are non-null and come from one
   * inflated tree.
   */
  public ActivityBudgetBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSortBy, @NonNull SquareCardView cardBillingPaymentHistory,
      @NonNull ImageView editEndMonth, @NonNull ImageView editStartMonth,
      @NonNull LayoutCalendarViewBinding endCalendarLayout,
      @NonNull LayoutCalendarViewBinding endDateCalendarLayout, @NonNull TextView endMonth,
      @NonNull Group groupCalendarViewEnd, @NonNull Group groupCalendarViewStart,
      @NonNull Group groupEndCalendarView, @NonNull Group groupStartCalendarView,
      @NonNull TextView historyTitle, @NonNull TextView labelEndDate,
      @NonNull TextView labelStartDate, @NonNull RecyclerView recyclerviewBudgetBillHistory,
      @NonNull NestedScrollView scrollview,
      @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull Space spaceDatePickerEnd, @NonNull Space spaceDatePickerStart,
      @NonNull Space spaceEndDatePicker, @NonNull Space spaceStartDatePicker,
      @NonNull LayoutCalendarViewBinding startCalendarLayout,
      @NonNull LayoutCalendarViewBinding startDateCalendarLayout, @NonNull TextView startMonth,
      @NonNull TextView textviewEnrollBanner, @NonNull TextView textviewNoHistory,
      @NonNull SoCoToolbar toolbar, @NonNull View viewEndDate, @NonNull View viewStartDate) {
    this.rootView = rootView;
    this.buttonSortBy = buttonSortBy;
    this.cardBillingPaymentHistory = cardBillingPaymentHistory;
    this.editEndMonth = editEndMonth;
    this.editStartMonth = editStartMonth;
    this.endCalendarLayout = endCalendarLayout;
    this.endDateCalendarLayout = endDateCalendarLayout;
    this.endMonth = endMonth;
    this.groupCalendarViewEnd = groupCalendarViewEnd;
    this.groupCalendarViewStart = groupCalendarViewStart;
    this.groupEndCalendarView = groupEndCalendarView;
    this.groupStartCalendarView = groupStartCalendarView;
    this.historyTitle = historyTitle;
    this.labelEndDate = labelEndDate;
    this.labelStartDate = labelStartDate;
    this.recyclerviewBudgetBillHistory = recyclerviewBudgetBillHistory;
    this.scrollview = scrollview;
    this.selectedAccountLayout = selectedAccountLayout;
    this.spaceDatePickerEnd = spaceDatePickerEnd;
    this.spaceDatePickerStart = spaceDatePickerStart;
    this.spaceEndDatePicker = spaceEndDatePicker;
    this.spaceStartDatePicker = spaceStartDatePicker;
    this.startCalendarLayout = startCalendarLayout;
    this.startDateCalendarLayout = startDateCalendarLayout;
    this.startMonth = startMonth;
    this.textviewEnrollBanner = textviewEnrollBanner;
    this.textviewNoHistory = textviewNoHistory;
    this.toolbar = toolbar;
    this.viewEndDate = viewEndDate;
    this.viewStartDate = viewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. The parent, if any,
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_budget_bill_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetBillHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // On a break, id keeps the last value assigned, which is the missing view. For example, if
    // editStartMonth is the first absent child, the lookups for buttonSortBy,
    // cardBillingPaymentHistory and editEndMonth succeed, id stays R.id.editStartMonth, and
    // control jumps to the throw. Only the first missing ID in this order is ever reported, even
    // when several are absent.
    missingId: {
      id = R.id.button_sort_by;
      TextView buttonSortBy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortBy == null) {
        break missingId;
      }

      id = R.id.card_billing_payment_history;
      SquareCardView cardBillingPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingPaymentHistory == null) {
        break missingId;
      }

      id = R.id.editEndMonth;
      ImageView editEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (editEndMonth == null) {
        break missingId;
      }

      id = R.id.editStartMonth;
      ImageView editStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (editStartMonth == null) {
        break missingId;
      }

      id = R.id.end_calendar_layout;
      View endCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (endCalendarLayout == null) {
        break missingId;
      }
      // The included root is found as a plain View and then wrapped. Any exception from the nested
      // bind surfaces here, before the remaining IDs are checked.
      LayoutCalendarViewBinding binding_endCalendarLayout = LayoutCalendarViewBinding.bind(endCalendarLayout);

      id = R.id.end_date_calendar_layout;
      View endDateCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateCalendarLayout == null) {
        break missingId;
      }
      // Same pattern as above, for a second included calendar view under its own ID. The two
      // bindings share a class but wrap different views.
      LayoutCalendarViewBinding binding_endDateCalendarLayout = LayoutCalendarViewBinding.bind(endDateCalendarLayout);

      id = R.id.endMonth;
      TextView endMonth = ViewBindings.findChildViewById(rootView, id);
      if (endMonth == null) {
        break missingId;
      }

      id = R.id.group_calendar_view_end;
      Group groupCalendarViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendarViewEnd == null) {
        break missingId;
      }

      id = R.id.group_calendar_view_start;
      Group groupCalendarViewStart = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendarViewStart == null) {
        break missingId;
      }

      id = R.id.group_end_calendar_view;
      Group groupEndCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (groupEndCalendarView == null) {
        break missingId;
      }

      id = R.id.group_start_calendar_view;
      Group groupStartCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (groupStartCalendarView == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.label_end_date;
      TextView labelEndDate = ViewBindings.findChildViewById(rootView, id);
      if (labelEndDate == null) {
        break missingId;
      }

      id = R.id.label_start_date;
      TextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelStartDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_budget_bill_history;
      RecyclerView recyclerviewBudgetBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBudgetBillHistory == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // Wraps the included account layout the same way. Only the nested binding reaches the
      // constructor.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

      id = R.id.space_date_picker_end;
      Space spaceDatePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceDatePickerEnd == null) {
        break missingId;
      }

      id = R.id.space_date_picker_start;
      Space spaceDatePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceDatePickerStart == null) {
        break missingId;
      }

      id = R.id.space_end_date_picker;
      Space spaceEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (spaceEndDatePicker == null) {
        break missingId;
      }

      id = R.id.space_start_date_picker;
      Space spaceStartDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (spaceStartDatePicker == null) {
        break missingId;
      }

      id = R.id.start_calendar_layout;
      View startCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (startCalendarLayout == null) {
        break missingId;
      }
      // Third calendar binding, for the view included under start_calendar_layout.
      LayoutCalendarViewBinding binding_startCalendarLayout = LayoutCalendarViewBinding.bind(startCalendarLayout);

      id = R.id.start_date_calendar_layout;
      View startDateCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateCalendarLayout == null) {
        break missingId;
      }
      // Fourth calendar binding, wrapping the view included under start_date_calendar_layout.
      LayoutCalendarViewBinding binding_startDateCalendarLayout = LayoutCalendarViewBinding.bind(startDateCalendarLayout);

      id = R.id.startMonth;
      TextView startMonth = ViewBindings.findChildViewById(rootView, id);
      if (startMonth == null) {
        break missingId;
      }

      id = R.id.textview_enroll_banner;
      TextView textviewEnrollBanner = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnrollBanner == null) {
        break missingId;
      }

      id = R.id.textview_no_history;
      TextView textviewNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as SoCoToolbar. R.id.toolbar is also the name used in the other binding, but this
      // lookup searches only the views under this rootView.
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_end_date;
      View viewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (viewEndDate == null) {
        break missingId;
      }

      id = R.id.view_start_date;
      View viewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (viewStartDate == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here after all lookups have succeeded.
      return new ActivityBudgetBillHistoryBinding((ConstraintLayout) rootView, buttonSortBy,
          cardBillingPaymentHistory, editEndMonth, editStartMonth, binding_endCalendarLayout,
          binding_endDateCalendarLayout, endMonth, groupCalendarViewEnd, groupCalendarViewStart,
          groupEndCalendarView, groupStartCalendarView, historyTitle, labelEndDate, labelStartDate,
          recyclerviewBudgetBillHistory, scrollview, binding_selectedAccountLayout,
          spaceDatePickerEnd, spaceDatePickerStart, spaceEndDatePicker, spaceStartDatePicker,
          binding_startCalendarLayout, binding_startDateCalendarLayout, startMonth,
          textviewEnrollBanner, textviewNoHistory, toolbar, viewEndDate, viewStartDate);
    }
    // getResourceName gives the full resource name in the form package:type/entry, and it is
    // appended to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
