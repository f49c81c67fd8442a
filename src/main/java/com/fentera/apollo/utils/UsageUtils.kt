/*
 * Builds the display strings for bill estimates, costs, averages and kWh totals, and also shows or
 * hides a caller's view depending on whether data is present. Most functions treat null and 0.0 as
 * missing data and return the not_available string. Whole kWh values are printed as grouped
 * integers such as "1,500 kWh", while fractional ones are printed as the raw Double. Date ranges
 * are cut out of a semicolon-separated string. A trend percentage is computed from two values.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.view.View

import com.fentera.apollo.R

import kotlin.math.roundToInt

/**
 * Returns a "low-high" range. It counts as missing only when either bound is null or both are 0.0,
 * so low 0.0 with high 50.0 still prints "0-50".
 */
fun getBillEstimateValuePartialMonth(
    context: Context,
    projectedBillAmountLow: Double?,
    projectedBillAmountHigh: Double?,
    view: View,
    isCost: Boolean,
    isSolar: Boolean
) =
    if (projectedBillAmountLow == null || projectedBillAmountHigh == null ||
        (projectedBillAmountLow == 0.0 && projectedBillAmountHigh == 0.0)) {
        // When the data is missing for solar, the view's visibility is left unchanged, not shown.
        if (!isSolar)
            view.visibility = View.VISIBLE
        context.getString(R.string.not_available)
    } else {
        // toInt truncates instead of rounding. For example, low 1234.9 and high 2500.0 give the
        // currency string, then "1,234", then "-", then the currency string again, then "2,500".
        if (isCost) {
            view.visibility = View.GONE
            context.getString(R.string.dollar_currency)
                .plus(String.format("%,d", projectedBillAmountLow?.toInt()))
                .plus('-')
                .plus(context.getString(R.string.dollar_currency))
                .plus(String.format("%,d", projectedBillAmountHigh?.toInt()))
        } else {
            view.visibility = View.GONE
            String.format("%,d", projectedBillAmountLow?.toInt())
                .plus('-')
                .plus(String.format("%,d", projectedBillAmountHigh?.toInt()))
                .plus(' ')
                .plus(context.getString(R.string.kWh))
        }
    }

// TODO: we can separate below method in to two to handle the specific needs of the component.
fun getBillEstimateValue(
    context: Context,
    dollarsToDateOrTotalkWhUsed: Double?,
    view: View,
    isCost: Boolean,
    isSolar: Boolean
) =
    if (dollarsToDateOrTotalkWhUsed == null || dollarsToDateOrTotalkWhUsed == 0.0) {
        // As in the partial-month variant, a solar account with missing data leaves the view's
        // visibility unchanged.
        if (!isSolar)
            view.visibility = View.VISIBLE
        context.getString(R.string.not_available)
    } else {
        // Solar values go through amountFormatter even when isCost is false, so they never get the
        // kWh suffix.
        if (isCost || isSolar) {
            view.visibility = View.GONE
            dollarsToDateOrTotalkWhUsed.amountFormatter(true)
        } else {
            view.visibility = View.GONE
            // 1500.0 is rounded and grouped, giving "1,500 kWh". 12.5 is appended as a Double,
            // giving "12.5 kWh" with no grouping.
            StringBuilder().append(
                if (dollarsToDateOrTotalkWhUsed % 1 == 0.0) String.format(
                    "%,d",
                    dollarsToDateOrTotalkWhUsed.roundToInt()
                ) else dollarsToDateOrTotalkWhUsed
            )
                .append(' ')
                .append(context.getString(R.string.kWh)).toString()
        }
    }

/**
 * Keeps the text before the first ";" and then before the first space. For example, "A B;C D"
 * becomes "A-" followed by getYesterdayDate().
 */
fun getCostFromPartialMonth(costUseFromDate: String) =
    costUseFromDate.split(";").first().split(" ").first() + "-" + getYesterdayDate()

/**
 * "A B;C D" gives "A-C". With no ";", first and last are the same segment, so the result is "A-A".
 */
fun getCostFrom(costUseFromDate: String) =
    costUseFromDate.split(";").first().split(" ").first() + "-" +
            costUseFromDate.split(";").last().split(" ").first()

/**
 * An average cost of exactly 0.0 is reported as not available, not as a zero amount.
 */
fun getAvgDailyCostValue(context: Context, averageDailyCost: Double?) =
    if (averageDailyCost != null && averageDailyCost != 0.0)
        averageDailyCost.amountFormatter(true)
    else context.getString(R.string.not_available)

fun getAvgDailyCostValueForUsage(context: Context, averageDailyUsage: Double?) =
    if (averageDailyUsage != null && averageDailyUsage != 0.0)
        StringBuilder().append(
            if (averageDailyUsage % 1 == 0.0) String.format("%,d", averageDailyUsage.roundToInt()) else averageDailyUsage
        )
            .append(' ')
            .append(context.getString(R.string.kWh)).toString()
    else context.getString(R.string.not_available)

/**
 * Unlike the similar functions, 0.0 returns the zero_kwk string, and only null returns
 * not_available.
 */
fun getAvgDailyUsageReceivedValue(context: Context, averageDailyUsage: Double?) =
    if (averageDailyUsage != null && averageDailyUsage != 0.0)
        StringBuilder().append(
            if (averageDailyUsage % 1 == 0.0) String.format("%,d", averageDailyUsage.roundToInt()) else averageDailyUsage
        )
            .append(' ')
            .append(context.getString(R.string.kWh)).toString()
    else if (averageDailyUsage == 0.0)
        context.getString(R.string.zero_kwk)
    else context.getString(R.string.not_available)

fun getCostFromValue(context: Context, dollarsToDate: Double?) =
    if (dollarsToDate != null && dollarsToDate != 0.0)
        dollarsToDate.amountFormatter(true)
    else context.getString(R.string.not_available)

fun getCostFromValueForUsage(context: Context, totalkWhUsed: Double?) =
    if (totalkWhUsed != null && totalkWhUsed != 0.0)
        StringBuilder().append(
            if (totalkWhUsed % 1 == 0.0) String.format("%,d", totalkWhUsed.roundToInt()) else totalkWhUsed
        )
            .append(' ')
            .append(context.getString(R.string.kWh)).toString()
    else context.getString(R.string.not_available)

/**
 * Percentage change of the value over the period, rounded to a Long. For example, 120 over 100
 * gives (1.2 - 1) * 100, which rounds to 20. Any zero period yields 0, which avoids dividing by
 * zero.
 */
fun calculateCostUsageLastTrend(costUsageValue: Double, period: Double): Long {
    return Math.round(if ((costUsageValue == 0.0 && period == 0.0) || period == 0.0) {
        0.0
    } else {
        ((costUsageValue.div(period).minus(1)) * 100)
    })
}

/**
 * Truncates the fraction, so 1234.7 becomes "1,234 kWh".
 */
fun getTotalKWHUsedOrReceived(context: Context, kdhValue: Double?) =
    if (kdhValue == null || kdhValue == 0.0) {
        context.getString(R.string.not_available)
    } else {
        String.format("%,d", kdhValue.toInt()).plus(" ").plus(context.getString(R.string.kWh))
    }
