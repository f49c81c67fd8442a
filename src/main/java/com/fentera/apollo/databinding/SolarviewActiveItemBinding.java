/*
 * Holds typed references to the views of the solarview_active_item layout, so callers can reach
 * each card, icon, text, guideline and the refTooltip view without searching the tree again.
 * Either inflate overload builds the layout and passes its root to bind. bind finds all thirty-six
 * child views by id, in a fixed order, and hands them with the root to the constructor; bind can
 * also be called directly on a view inflated elsewhere. Every field is final and set once, so a
 * binding reflects only the view tree it was built from and must be rebuilt if that tree is
 * replaced. A missing id, or a root that is not a ConstraintLayout, makes bind throw rather than
 * leave a null field.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class SolarviewActiveItemBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts whatever root it is given to ConstraintLayout, and getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every view field is non-null once bind returns, because bind throws instead of constructing
   * when any lookup comes back empty.
   */
  @NonNull
  public final CardView cardSolarAvgUsage;

  @NonNull
  public final CardView cardSolarDailyReceived;

  @NonNull
  public final CardView cardSolarReceivedLastBill;

  @NonNull
  public final CardView cardSolarTrendLastBill;

  @NonNull
  public final CardView cardSolarUsageEstimate;

  @NonNull
  public final CardView cardviewSolarAvgReceiveTooltip;

  @NonNull
  public final CardView cardviewSolarAvgUsageTooltip;

  @NonNull
  public final CardView cardviewTotalFromTooltip;

  @NonNull
  public final ImageView imageReceived;

  @NonNull
  public final ImageView imageUsage;

  @NonNull
  public final ImageView imageviewSolarAvgReceivedInfo;

  @NonNull
  public final ImageView imageviewSolarAvgUsageInfo;

  @NonNull
  public final ImageView imageviewTotalFrom;

  /**
   * Guideline fields are found by id like ordinary views, so a guideline in the layout without its
   * id makes bind fail even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline receivedGuideline;

  /**
   * Typed as plain View, so bind accepts a view of any class under ref_tooltip, unlike the other
   * fields whose lookups narrow to a specific class.
   */
  @NonNull
  public final View refTooltip;

  @NonNull
  public final TextView txtCostTrendLastBill;

  @NonNull
  public final TextView txtCostTrendLastBillValue;

  @NonNull
  public final TextView txtReceiveNa;

  @NonNull
  public final TextView txtReceived;

  @NonNull
  public final TextView txtReceivedLastBill;

  @NonNull
  public final TextView txtReceivedLastBillValue;

  @NonNull
  public final TextView txtReceivedValue;

  @NonNull
  public final TextView txtSolarAvgReceived;

  @NonNull
  public final TextView txtSolarAvgReceivedValue;

  @NonNull
  public final TextView txtSolarAvgUsage;

  @NonNull
  public final TextView txtSolarAvgUsageValue;

  @NonNull
  public final TextView txtSolarMonthEstimate;

  @NonNull
  public final TextView txtSolarMonthEstimateValue;

  @NonNull
  public final TextView txtTotalFrom;

  @NonNull
  public final TextView txtTotalFromTooltip;

  @NonNull
  public final TextView txtUsage;

  @NonNull
  public final TextView txtUsageNa;

  @NonNull
  public final TextView txtUsageValue;

  @NonNull
  public final Guideline usageGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Guideline verticalReceiveGuideline;

  public SolarviewActiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSolarAvgUsage, @NonNull CardView cardSolarDailyReceived,
      @NonNull CardView cardSolarReceivedLastBill, @NonNull CardView cardSolarTrendLastBill,
      @NonNull CardView cardSolarUsageEstimate, @NonNull CardView cardviewSolarAvgReceiveTooltip,
      @NonNull CardView cardviewSolarAvgUsageTooltip, @NonNull CardView cardviewTotalFromTooltip,
      @NonNull ImageView imageReceived, @NonNull ImageView imageUsage,
      @NonNull ImageView imageviewSolarAvgReceivedInfo,
      @NonNull ImageView imageviewSolarAvgUsageInfo, @NonNull ImageView imageviewTotalFrom,
      @NonNull Guideline receivedGuideline, @NonNull View refTooltip,
      @NonNull TextView txtCostTrendLastBill, @NonNull TextView txtCostTrendLastBillValue,
      @NonNull TextView txtReceiveNa, @NonNull TextView txtReceived,
      @NonNull TextView txtReceivedLastBill, @NonNull TextView txtReceivedLastBillValue,
      @NonNull TextView txtReceivedValue, @NonNull TextView txtSolarAvgReceived,
      @NonNull TextView txtSolarAvgReceivedValue, @NonNull TextView txtSolarAvgUsage,
      @NonNull TextView txtSolarAvgUsageValue, @NonNull TextView txtSolarMonthEstimate,
      @NonNull TextView txtSolarMonthEstimateValue, @NonNull TextView txtTotalFrom,
      @NonNull TextView txtTotalFromTooltip, @NonNull TextView txtUsage,
      @NonNull TextView txtUsageNa, @NonNull TextView txtUsageValue,
      @NonNull Guideline usageGuideline, @NonNull Guideline verticalGuideline,
      @NonNull Guideline verticalReceiveGuideline) {
    this.rootView = rootView;
    this.cardSolarAvgUsage = cardSolarAvgUsage;
    this.cardSolarDailyReceived = cardSolarDailyReceived;
    this.cardSolarReceivedLastBill = cardSolarReceivedLastBill;
    this.cardSolarTrendLastBill = cardSolarTrendLastBill;
    this.cardSolarUsageEstimate = cardSolarUsageEstimate;
    this.cardviewSolarAvgReceiveTooltip = cardviewSolarAvgReceiveTooltip;
    this.cardviewSolarAvgUsageTooltip = cardviewSolarAvgUsageTooltip;
    this.cardviewTotalFromTooltip = cardviewTotalFromTooltip;
    this.imageReceived = imageReceived;
    this.imageUsage = imageUsage;
    this.imageviewSolarAvgReceivedInfo = imageviewSolarAvgReceivedInfo;
    this.imageviewSolarAvgUsageInfo = imageviewSolarAvgUsageInfo;
    this.imageviewTotalFrom = imageviewTotalFrom;
    this.receivedGuideline = receivedGuideline;
    this.refTooltip = refTooltip;
    this.txtCostTrendLastBill = txtCostTrendLastBill;
    this.txtCostTrendLastBillValue = txtCostTrendLastBillValue;
    this.txtReceiveNa = txtReceiveNa;
    this.txtReceived = txtReceived;
    this.txtReceivedLastBill = txtReceivedLastBill;
    this.txtReceivedLastBillValue = txtReceivedLastBillValue;
    this.txtReceivedValue = txtReceivedValue;
    this.txtSolarAvgReceived = txtSolarAvgReceived;
    this.txtSolarAvgReceivedValue = txtSolarAvgReceivedValue;
    this.txtSolarAvgUsage = txtSolarAvgUsage;
    this.txtSolarAvgUsageValue = txtSolarAvgUsageValue;
    this.txtSolarMonthEstimate = txtSolarMonthEstimate;
    this.txtSolarMonthEstimateValue = txtSolarMonthEstimateValue;
    this.txtTotalFrom = txtTotalFrom;
    this.txtTotalFromTooltip = txtTotalFromTooltip;
    this.txtUsage = txtUsage;
    this.txtUsageNa = txtUsageNa;
    this.txtUsageValue = txtUsageValue;
    this.usageGuideline = usageGuideline;
    this.verticalGuideline = verticalGuideline;
    this.verticalReceiveGuideline = verticalReceiveGuideline;
  }

  /**
   * Returns the same root on every call, namely the ConstraintLayout bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static SolarviewActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params can be built for that
   * container; attaching is done by hand afterwards.
   */
  @NonNull
  public static SolarviewActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater returns parent instead of the inflated view when
    // it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.solarview_active_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so parent
    // may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Keeps the id of the current lookup in id, so the first view not found can be named in the
   * error. For example, if card_solar_avg_usage is found but card_solar_daily_received is not, the
   * block is left with id equal to R.id.card_solar_daily_received, and no later id is searched.
   */
  @NonNull
  public static SolarviewActiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the local String missingId below share a name, which Java allows because
    // labels live in their own namespace.
    missingId: {
      id = R.id.card_solar_avg_usage;
      // findChildViewById is generic, so this assignment casts the found view to CardView; a view
      // of another class under this id throws ClassCastException rather than taking the break.
      CardView cardSolarAvgUsage = ViewBindings.findChildViewById(rootView, id);
      if (cardSolarAvgUsage == null) {
        break missingId;
      }

      id = R.id.card_solar_daily_received;
      CardView cardSolarDailyReceived = ViewBindings.findChildViewById(rootView, id);
      if (cardSolarDailyReceived == null) {
        break missingId;
      }

      id = R.id.card_solar_received_last_bill;
      CardView cardSolarReceivedLastBill = ViewBindings.findChildViewById(rootView, id);
      if (cardSolarReceivedLastBill == null) {
        break missingId;
      }

      id = R.id.card_solar_trend_last_bill;
      CardView cardSolarTrendLastBill = ViewBindings.findChildViewById(rootView, id);
      if (cardSolarTrendLastBill == null) {
        break missingId;
      }

      id = R.id.card_solar_usage_estimate;
      CardView cardSolarUsageEstimate = ViewBindings.findChildViewById(rootView, id);
      if (cardSolarUsageEstimate == null) {
        break missingId;
      }

      id = R.id.cardview_solar_avg_receive_tooltip;
      CardView cardviewSolarAvgReceiveTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSolarAvgReceiveTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_solar_avg_usage_tooltip;
      CardView cardviewSolarAvgUsageTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSolarAvgUsageTooltip == null) {
        break missingId;
      }

      id = R.id.cardview_total_from_tooltip;
      CardView cardviewTotalFromTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTotalFromTooltip == null) {
        break missingId;
      }

      id = R.id.image_received;
      ImageView imageReceived = ViewBindings.findChildViewById(rootView, id);
      if (imageReceived == null) {
        break missingId;
      }

      id = R.id.image_usage;
      ImageView imageUsage = ViewBindings.findChildViewById(rootView, id);
      if (imageUsage == null) {
        break missingId;
      }

      id = R.id.imageview_solar_avg_received_info;
      ImageView imageviewSolarAvgReceivedInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSolarAvgReceivedInfo == null) {
        break missingId;
      }

      id = R.id.imageview_solar_avg_usage_info;
      ImageView imageviewSolarAvgUsageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSolarAvgUsageInfo == null) {
        break missingId;
      }

      id = R.id.imageview_total_from;
      ImageView imageviewTotalFrom = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTotalFrom == null) {
        break missingId;
      }

      id = R.id.received_guideline;
      Guideline receivedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (receivedGuideline == null) {
        break missingId;
      }

      id = R.id.ref_tooltip;
      // Any view class passes here, so only absence, never type, can make this lookup fail.
      View refTooltip = ViewBindings.findChildViewById(rootView, id);
      if (refTooltip == null) {
        break missingId;
      }

      id = R.id.txt_cost_trend_last_bill;
      TextView txtCostTrendLastBill = ViewBindings.findChildViewById(rootView, id);
      if (txtCostTrendLastBill == null) {
        break missingId;
      }

      id = R.id.txt_cost_trend_last_bill_value;
      TextView txtCostTrendLastBillValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCostTrendLastBillValue == null) {
        break missingId;
      }

      id = R.id.txt_receive_na;
      TextView txtReceiveNa = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveNa == null) {
        break missingId;
      }

      id = R.id.txt_received;
      TextView txtReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtReceived == null) {
        break missingId;
      }

      id = R.id.txt_received_last_bill;
      TextView txtReceivedLastBill = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedLastBill == null) {
        break missingId;
      }

      id = R.id.txt_received_last_bill_value;
      TextView txtReceivedLastBillValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedLastBillValue == null) {
        break missingId;
      }

      id = R.id.txt_received_value;
      TextView txtReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedValue == null) {
        break missingId;
      }

      id = R.id.txt_solar_avg_received;
      TextView txtSolarAvgReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtSolarAvgReceived == null) {
        break missingId;
      }

      id = R.id.txt_solar_avg_received_value;
      TextView txtSolarAvgReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSolarAvgReceivedValue == null) {
        break missingId;
      }

      id = R.id.txt_solar_avg_usage;
      TextView txtSolarAvgUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtSolarAvgUsage == null) {
        break missingId;
      }

      id = R.id.txt_solar_avg_usage_value;
      TextView txtSolarAvgUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSolarAvgUsageValue == null) {
        break missingId;
      }

      id = R.id.txt_solar_month_estimate;
      TextView txtSolarMonthEstimate = ViewBindings.findChildViewById(rootView, id);
      if (txtSolarMonthEstimate == null) {
        break missingId;
      }

      id = R.id.txt_solar_month_estimate_value;
      TextView txtSolarMonthEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSolarMonthEstimateValue == null) {
        break missingId;
      }

      id = R.id.txt_total_from;
      TextView txtTotalFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFrom == null) {
        break missingId;
      }

      id = R.id.txt_total_from_tooltip;
      TextView txtTotalFromTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFromTooltip == null) {
        break missingId;
      }

      id = R.id.txt_usage;
      TextView txtUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtUsage == null) {
        break missingId;
      }

      id = R.id.txt_usage_na;
      TextView txtUsageNa = ViewBindings.findChildViewById(rootView, id);
      if (txtUsageNa == null) {
        break missingId;
      }

      id = R.id.txt_usage_value;
      TextView txtUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUsageValue == null) {
        break missingId;
      }

      // The three guidelines at the end are checked last, so a layout missing one of them still
      // costs all the earlier lookups before bind throws.
      id = R.id.usage_guideline;
      Guideline usageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (usageGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_receive_guideline;
      Guideline verticalReceiveGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalReceiveGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException when rootView
      // is not a ConstraintLayout, after all the children were already found.
      return new SolarviewActiveItemBinding((ConstraintLayout) rootView, cardSolarAvgUsage,
          cardSolarDailyReceived, cardSolarReceivedLastBill, cardSolarTrendLastBill,
          cardSolarUsageEstimate, cardviewSolarAvgReceiveTooltip, cardviewSolarAvgUsageTooltip,
          cardviewTotalFromTooltip, imageReceived, imageUsage, imageviewSolarAvgReceivedInfo,
          imageviewSolarAvgUsageInfo, imageviewTotalFrom, receivedGuideline, refTooltip,
          txtCostTrendLastBill, txtCostTrendLastBillValue, txtReceiveNa, txtReceived,
          txtReceivedLastBill, txtReceivedLastBillValue, txtReceivedValue, txtSolarAvgReceived,
          txtSolarAvgReceivedValue, txtSolarAvgUsage, txtSolarAvgUsageValue, txtSolarMonthEstimate,
          txtSolarMonthEstimateValue, txtTotalFrom, txtTotalFromTooltip, txtUsage, txtUsageNa,
          txtUsageValue, usageGuideline, verticalGuideline, verticalReceiveGuideline);
    }
    // Turns the numeric id into a readable name of the form package:id/entry; this runs only after
    // a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without txt_usage_na, the message ends in <package>:id/txt_usage_na, which
    // points straight at the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
