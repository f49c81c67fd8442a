/*
 * Carries the prepay account figures that Gson reads from the "Data" object of a reply, with each
 * field bound to its JSON key by @SerializedName. Money and consumption amounts that may be
 * missing are nullable doubles, and the dates stay as unparsed strings.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrepayAccountSummary(
    @SerializedName("DollarsRemaining")
    val dollarsRemaining: Double?,
    @SerializedName("DaysRemaining")
    val daysRemaining: Int,
    @SerializedName("LastPaymentAmount")
    val lastPaymentAmount: Double?,
    @SerializedName("LastPaymentDate")
    val lastPaymentDate: String,
    @SerializedName("LastPaymentDateString")
    val lastPaymentDateString: String?,
    @SerializedName("LastUpdatedDate")
    val lastUpdatedDate: String,
    @SerializedName("AverageDailyDollarsConsumption")
    val averageDailyDollarsConsumption: Double?,
    @SerializedName("AverageDailykWhConsumption")
    val averageDailykWhConsumption: Double?,
    @SerializedName("DeferredBalance")
    val deferredBalance: Double?,
    @SerializedName("PowerStatus")
    val powerStatus: String,
    @SerializedName("IsFinalNotEligible")
    val isFinalNotEligible: Boolean,
    @SerializedName("PercentageAppliedToDeferredBalance")
    val percentageAppliedToDeferredBalance: Double,
    @SerializedName("RecommendedMinimumAmount")
    val recommendedMinimumAmount: Double,
    @SerializedName("MeterStatusType")
    val meterStatusType: Int
): Parcelable
