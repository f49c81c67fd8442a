/*
 * Holds one usage summary that Gson decodes from the JSON object under a reply's "Data" key. Each
 * property is bound to its JSON key by SerializedName, not by its Kotlin name, so the inner "Data"
 * key fills the `data` string.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Projected bill, usage and received values each come as a nullable High and Low pair. Days,
 * HasData, HasEstimatedBill, IsPartialMonth and AlertThreshold are non-null primitives, so an
 * absent key leaves them 0 or false.
 */
data class DailyData(
    @SerializedName("Data") var `data`: String?,
    @SerializedName("ProjectedBillAmountHigh") var projectedBillAmountHigh: Double?,
    @SerializedName("ProjectedBillAmountLow") var projectedBillAmountLow: Double?,
    @SerializedName("ProjectedUsageHigh") var projectedUsageHigh: Double?,
    @SerializedName("ProjectedUsageLow") var projectedUsageLow: Double?,
    @SerializedName("AverageDailyCost") var averageDailyCost: Double?,
    @SerializedName("AverageDailyUsage") var averageDailyUsage: Double?,
    @SerializedName("AverageDailyReceived") var averageDailyReceived: Double?,
    @SerializedName("Days") var days: Double,
    @SerializedName("DollarsToDate") var dollarsToDate: Double?,
    @SerializedName("TotalkWhUsed") var totalkWhUsed: Double?,
    @SerializedName("TotalkWhReceived") var totalkWhReceived: Double?,
    @SerializedName("HasData") var hasData: Boolean,
    @SerializedName("HasEstimatedBill") var HasEstimatedBill: Boolean,
    @SerializedName("IsPartialMonth") var isPartialMonth: Boolean,
    @SerializedName("AlertThreshold") var alertThreshold: Int,
    @SerializedName("ProjectedReceivedHigh") var projectedReceivedHigh: Double?,
    @SerializedName("ProjectedReceivedLow") var projectedReceivedLow: Double?
)
