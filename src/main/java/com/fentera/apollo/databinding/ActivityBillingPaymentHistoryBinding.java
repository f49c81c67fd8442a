/*
 * Holds typed references to the views of the activity_billing_payment_history layout so callers
 * can reach them without repeated id lookups. Both inflate methods end in bind, and callers can
 * also pass an already inflated root straight to bind. bind looks up each id under the root in a
 * fixed order and wraps three included sub-layouts in their own binding classes. It then hands
 * everything to the constructor, which only assigns fields. If any lookup fails, no binding is
 * returned; a NullPointerException naming the first missing id is thrown instead.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.highsoft.highcharts.core.HIChartView;
import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;
import com.fentera.apollo.view.SquareCardView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final,
 * so a binding describes the one view tree it was built from for its whole life.
 */
public final class ActivityBillingPaymentHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton PaymentBtn;

  @NonNull
  public final RadioButton allBtn;

  @NonNull
  public final RadioButton billBtn;

  /**
   * A ConstraintLayout Group, which has its own id and is found like any view. Changing its
   * visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group billHistoryGroup;

  @NonNull
  public final RecyclerView billingPaymentHistory;

  @NonNull
  public final CardView cardActivityStatement;

  @NonNull
  public final SquareCardView cardBudgetBillHistory;

  @NonNull
  public final CardView cardHistoryGraph;

  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout containerInfoBanner;

  @NonNull
  public final ConstraintLayout containerInfoBannerContent;

  @NonNull
  public final ConstraintLayout containerSpecialBanner;

  @NonNull
  public final ImageView editEndMonth;

  @NonNull
  public final ImageView editStartMonth;

  /**
   * A nested binding, not a raw view. bind finds the included layout's root by id and wraps it
   * with LayoutCalendarViewBinding.bind, so the calendar's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutCalendarViewBinding endDateCalendarLayout;

  @NonNull
  public final TextView endMonth;

  /**
   * Another ConstraintLayout Group. Setting its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupEndCalendarView;

  @NonNull
  public final Group groupStartCalendarView;

  /**
   * Chart view from the Highcharts Android library. It is required like every other field, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final HIChartView hiChartView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final RadioGroup historyTypeGrp;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageviewIcInfo;

  @NonNull
  public final ImageView imgIcInfo;

  @NonNull
  public final View infoBannerBackground;

  @NonNull
  public final TextView infoBannerMessage;

  @NonNull
  public final TextView labelActivityStatement;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelDownloadUptTo;

  @NonNull
  public final TextView labelEndDate;

  @NonNull
  public final TextView labelNoPaymentHistory;

  @NonNull
  public final TextView labelNoRecentPaymentHistory;

  @NonNull
  public final TextView labelOther;

  @NonNull
  public final TextView labelRecentBillHistory;

  @NonNull
  public final TextView labelSort;

  @NonNull
  public final TextView labelStartDate;

  @NonNull
  public final TextView labelUsage;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View refHistoryList;

  @NonNull
  public final View refViewFlatBillBanner;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * A nested binding built from the included view with this id, in the same way as the two
   * calendar layouts.
   */
  @NonNull
  public final SelectedAccountLayoutBinding selectedAccountLayout;

  /**
   * This is the androidx.legacy Space class, not android.widget.Space. The layout must use a
   * compatible class, or the assignment in bind fails.
   */
  @NonNull
  public final Space spaceEndDatePicker;

  @NonNull
  public final Space spaceStartDatePicker;

  /**
   * Same binding type as endDateCalendarLayout but built from a separate included view. The start
   * and end calendars therefore keep independent child references.
   */
  @NonNull
  public final LayoutCalendarViewBinding startDateCalendarLayout;

  @NonNull
  public final TextView startMonth;

  @NonNull
  public final TextView textviewBannerMessage;

  @NonNull
  public final TextView textviewTapGraph;

  /**
   * Typed as the app's own toolbar class from com.fentera.apollo.view, so that class's methods are
   * available without a cast.
   */
  @NonNull
  public final SoCoToolbar toolbar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEndDate;

  @NonNull
  public final View viewHistoryListDivider;

  @NonNull
  public final View viewStartDate;

  public ActivityBillingPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton PaymentBtn, @NonNull RadioButton allBtn, @NonNull RadioButton billBtn,
      @NonNull Group billHistoryGroup, @NonNull RecyclerView billingPaymentHistory,
      @NonNull CardView cardActivityStatement, @NonNull SquareCardView cardBudgetBillHistory,
      @NonNull CardView cardHistoryGraph, @NonNull View clickView,
      @NonNull ConstraintLayout containerInfoBanner,
      @NonNull ConstraintLayout containerInfoBannerContent,
      @NonNull ConstraintLayout containerSpecialBanner, @NonNull ImageView editEndMonth,
      @NonNull ImageView editStartMonth, @NonNull LayoutCalendarViewBinding endDateCalendarLayout,
      @NonNull TextView endMonth, @NonNull Group groupEndCalendarView,
      @NonNull Group groupStartCalendarView, @NonNull HIChartView hiChartView,
      @NonNull TextView historyTitle, @NonNull RadioGroup historyTypeGrp,
      @NonNull ImageView imageArrow, @NonNull ImageView imageviewIcInfo,
      @NonNull ImageView imgIcInfo, @NonNull View infoBannerBackground,
      @NonNull TextView infoBannerMessage, @NonNull TextView labelActivityStatement,
      @NonNull TextView labelAmount, @NonNull TextView labelDownloadUptTo,
      @NonNull TextView labelEndDate, @NonNull TextView labelNoPaymentHistory,
      @NonNull TextView labelNoRecentPaymentHistory, @NonNull TextView labelOther,
      @NonNull TextView labelRecentBillHistory, @NonNull TextView labelSort,
      @NonNull TextView labelStartDate, @NonNull TextView labelUsage,
      @NonNull View refHistoryList, @NonNull View refViewFlatBillBanner,
      @NonNull NestedScrollView scrollview, @NonNull SelectedAccountLayoutBinding selectedAccountLayout,
      @NonNull Space spaceEndDatePicker, @NonNull Space spaceStartDatePicker,
      @NonNull LayoutCalendarViewBinding startDateCalendarLayout, @NonNull TextView startMonth,
      @NonNull TextView textviewBannerMessage, @NonNull TextView textviewTapGraph,
      @NonNull SoCoToolbar toolbar, @NonNull View viewDivider, @NonNull View viewEndDate,
      @NonNull View viewHistoryListDivider, @NonNull View viewStartDate) {
    this.rootView = rootView;
    this.PaymentBtn = PaymentBtn;
    this.allBtn = allBtn;
    this.billBtn = billBtn;
    this.billHistoryGroup = billHistoryGroup;
    this.billingPaymentHistory = billingPaymentHistory;
    this.cardActivityStatement = cardActivityStatement;
    this.cardBudgetBillHistory = cardBudgetBillHistory;
    this.cardHistoryGraph = cardHistoryGraph;
    this.clickView = clickView;
    this.containerInfoBanner = containerInfoBanner;
    this.containerInfoBannerContent = containerInfoBannerContent;
    this.containerSpecialBanner = containerSpecialBanner;
    this.editEndMonth = editEndMonth;
    this.editStartMonth = editStartMonth;
    this.endDateCalendarLayout = endDateCalendarLayout;
    this.endMonth = endMonth;
    this.groupEndCalendarView = groupEndCalendarView;
    this.groupStartCalendarView = groupStartCalendarView;
    this.hiChartView = hiChartView;
    this.historyTitle = historyTitle;
    this.historyTypeGrp = historyTypeGrp;
    this.imageArrow = imageArrow;
    this.imageviewIcInfo = imageviewIcInfo;
    this.imgIcInfo = imgIcInfo;
    this.infoBannerBackground = infoBannerBackground;
    this.infoBannerMessage = infoBannerMessage;
    this.labelActivityStatement = labelActivityStatement;
    this.labelAmount = labelAmount;
    this.labelDownloadUptTo = labelDownloadUptTo;
    this.labelEndDate = labelEndDate;
    this.labelNoPaymentHistory = labelNoPaymentHistory;
    this.labelNoRecentPaymentHistory = labelNoRecentPaymentHistory;
    this.labelOther = labelOther;
    this.labelRecentBillHistory = labelRecentBillHistory;
    this.labelSort = labelSort;
    this.labelStartDate = labelStartDate;
    this.labelUsage = labelUsage;
    this.refHistoryList = refHistoryList;
    this.refViewFlatBillBanner = refViewFlatBillBanner;
    this.scrollview = scrollview;
    this.selectedAccountLayout = selectedAccountLayout;
    this.spaceEndDatePicker = spaceEndDatePicker;
    this.spaceStartDatePicker = spaceStartDatePicker;
    this.startDateCalendarLayout = startDateCalendarLayout;
    this.startMonth = startMonth;
    this.textviewBannerMessage = textviewBannerMessage;
    this.textviewTapGraph = textviewTapGraph;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.viewEndDate = viewEndDate;
    this.viewHistoryListDivider = viewHistoryListDivider;
    this.viewStartDate = viewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor. It is declared narrower than
    // ViewBinding's View return type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityBillingPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes from the XML are
    // not applied against any container, and the returned view stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false and attaches manually afterwards. The parent still
    // supplies layout params, while inflate returns the layout's own root instead of the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_billing_payment_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to the same views the
    // parent now holds.
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a local of the declared type. If a view in the layout has an
   * incompatible class, the assignment throws ClassCastException rather than taking the missing-id
   * path.
   */
  @NonNull
  public static ActivityBillingPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // A labelled block used as a jump. Any break leaves the block with id still holding the failed
    // lookup, skips the return and falls through to the error path. Reaching the return means all
    // lookups succeeded.
    missingId: {
      // The order of lookups decides which id is reported. If allBtn and toolbar were both absent,
      // the break after allBtn fires first and the message names allBtn only.
      id = R.id.PaymentBtn;
      RadioButton PaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (PaymentBtn == null) {
        // Stops at the first failure, so later lookups are never attempted.
        break missingId;
      }

      id = R.id.allBtn;
      RadioButton allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.billBtn;
      RadioButton billBtn = ViewBindings.findChildViewById(rootView, id);
      if (billBtn == null) {
        break missingId;
      }

      // Group is a ConstraintHelper and carries its own id, so the same child lookup finds it.
      id = R.id.bill_history_group;
      Group billHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (billHistoryGroup == null) {
        break missingId;
      }

      id = R.id.billing_payment_history;
      RecyclerView billingPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentHistory == null) {
        break missingId;
      }

      id = R.id.card_activity_statement;
      CardView cardActivityStatement = ViewBindings.findChildViewById(rootView, id);
      if (cardActivityStatement == null) {
        break missingId;
      }

      id = R.id.card_budget_bill_history;
      SquareCardView cardBudgetBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardBudgetBillHistory == null) {
        break missingId;
      }

      id = R.id.card_history_graph;
      CardView cardHistoryGraph = ViewBindings.findChildViewById(rootView, id);
      if (cardHistoryGraph == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.container_info_banner;
      ConstraintLayout containerInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoBanner == null) {
        break missingId;
      }

      id = R.id.container_info_banner_content;
      ConstraintLayout containerInfoBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoBannerContent == null) {
        break missingId;
      }

      id = R.id.container_special_banner;
      ConstraintLayout containerSpecialBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerSpecialBanner == null) {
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

      id = R.id.end_date_calendar_layout;
      // Fetched as a plain View because only the included layout's root is needed here. The nested
      // binding is built from it in the next step.
      View endDateCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateCalendarLayout == null) {
        break missingId;
      }
      // Built only after the null check, so a missing include is reported by this method's own
      // message. Any exception thrown inside the nested bind propagates out of this method
      // unchanged, since nothing here catches it.
      LayoutCalendarViewBinding binding_endDateCalendarLayout = LayoutCalendarViewBinding.bind(endDateCalendarLayout);

      id = R.id.endMonth;
      TextView endMonth = ViewBindings.findChildViewById(rootView, id);
      if (endMonth == null) {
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

      // Like the other lookups, this only checks presence and type; the chart is not configured
      // here.
      id = R.id.hiChartView;
      HIChartView hiChartView = ViewBindings.findChildViewById(rootView, id);
      if (hiChartView == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.history_type_grp;
      RadioGroup historyTypeGrp = ViewBindings.findChildViewById(rootView, id);
      if (historyTypeGrp == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageview_ic_info;
      ImageView imageviewIcInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcInfo == null) {
        break missingId;
      }

      id = R.id.img_ic_info;
      ImageView imgIcInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgIcInfo == null) {
        break missingId;
      }

      id = R.id.info_banner_background;
      View infoBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerBackground == null) {
        break missingId;
      }

      id = R.id.info_banner_message;
      TextView infoBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerMessage == null) {
        break missingId;
      }

      id = R.id.label_activity_statement;
      TextView labelActivityStatement = ViewBindings.findChildViewById(rootView, id);
      if (labelActivityStatement == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_download_upt_to;
      TextView labelDownloadUptTo = ViewBindings.findChildViewById(rootView, id);
      if (labelDownloadUptTo == null) {
        break missingId;
      }

      id = R.id.label_end_date;
      TextView labelEndDate = ViewBindings.findChildViewById(rootView, id);
      if (labelEndDate == null) {
        break missingId;
      }

      id = R.id.label_no_payment_history;
      TextView labelNoPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelNoPaymentHistory == null) {
        break missingId;
      }

      id = R.id.label_no_recent_payment_history;
      TextView labelNoRecentPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelNoRecentPaymentHistory == null) {
        break missingId;
      }

      id = R.id.label_other;
      TextView labelOther = ViewBindings.findChildViewById(rootView, id);
      if (labelOther == null) {
        break missingId;
      }

      id = R.id.label_recent_bill_history;
      TextView labelRecentBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentBillHistory == null) {
        break missingId;
      }

      id = R.id.label_sort;
      TextView labelSort = ViewBindings.findChildViewById(rootView, id);
      if (labelSort == null) {
        break missingId;
      }

      id = R.id.label_start_date;
      TextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelStartDate == null) {
        break missingId;
      }

      id = R.id.label_usage;
      TextView labelUsage = ViewBindings.findChildViewById(rootView, id);
      if (labelUsage == null) {
        break missingId;
      }

      id = R.id.ref_history_list;
      View refHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (refHistoryList == null) {
        break missingId;
      }

      id = R.id.ref_view_flat_bill_banner;
      View refViewFlatBillBanner = ViewBindings.findChildViewById(rootView, id);
      if (refViewFlatBillBanner == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selected_account_layout;
      // Same two-step pattern as the calendar includes: first confirm the included root exists,
      // then wrap it.
      View selectedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountLayout == null) {
        break missingId;
      }
      // The wrapped object, not the raw View, is what gets stored in the selectedAccountLayout
      // field.
      SelectedAccountLayoutBinding binding_selectedAccountLayout = SelectedAccountLayoutBinding.bind(selectedAccountLayout);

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

      id = R.id.start_date_calendar_layout;
      View startDateCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateCalendarLayout == null) {
        break missingId;
      }
      // Created from startDateCalendarLayout's own view, so it never shares children with the
      // end-date binding.
      LayoutCalendarViewBinding binding_startDateCalendarLayout = LayoutCalendarViewBinding.bind(startDateCalendarLayout);

      id = R.id.startMonth;
      TextView startMonth = ViewBindings.findChildViewById(rootView, id);
      if (startMonth == null) {
        break missingId;
      }

      id = R.id.textview_banner_message;
      TextView textviewBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewBannerMessage == null) {
        break missingId;
      }

      id = R.id.textview_tap_graph;
      TextView textviewTapGraph = ViewBindings.findChildViewById(rootView, id);
      if (textviewTapGraph == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found like any other child. If the layout declares a different toolbar class here, the
      // assignment to SoCoToolbar fails.
      SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_end_date;
      View viewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (viewEndDate == null) {
        break missingId;
      }

      id = R.id.view_history_list_divider;
      View viewHistoryListDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryListDivider == null) {
        break missingId;
      }

      id = R.id.view_start_date;
      // Last lookup in the chain. Once this passes, every required view has been found and the
      // return below is reached.
      View viewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (viewStartDate == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Wrapped bindings take the place of the
      // three raw included views. Arguments must follow the constructor's parameter order exactly,
      // because many neighbours share a type; swapping labelEndDate and labelNoPaymentHistory, for
      // example, would compile but put each view in the wrong field.
      return new ActivityBillingPaymentHistoryBinding((ConstraintLayout) rootView, PaymentBtn,
          allBtn, billBtn, billHistoryGroup, billingPaymentHistory, cardActivityStatement,
          cardBudgetBillHistory, cardHistoryGraph, clickView, containerInfoBanner,
          containerInfoBannerContent, containerSpecialBanner, editEndMonth, editStartMonth,
          binding_endDateCalendarLayout, endMonth, groupEndCalendarView, groupStartCalendarView,
          hiChartView, historyTitle, historyTypeGrp, imageArrow, imageviewIcInfo, imgIcInfo,
          infoBannerBackground, infoBannerMessage, labelActivityStatement, labelAmount,
          labelDownloadUptTo, labelEndDate, labelNoPaymentHistory, labelNoRecentPaymentHistory,
          labelOther, labelRecentBillHistory, labelSort, labelStartDate, labelUsage, refHistoryList,
          refViewFlatBillBanner, scrollview, binding_selectedAccountLayout, spaceEndDatePicker,
          spaceStartDatePicker, binding_startDateCalendarLayout, startMonth, textviewBannerMessage,
          textviewTapGraph, toolbar, viewDivider, viewEndDate, viewHistoryListDivider,
          viewStartDate);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns the
    // numeric id into its full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
