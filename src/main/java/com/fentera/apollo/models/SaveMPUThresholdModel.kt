/*
 * Holds an account's new and previous monthly and daily threshold values as a request body for
 * Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The new thresholds are non-null Longs, while the old ones are nullable Strings, so a caller may
 * leave them null.
 */
data class SaveMPUThresholdModel (
    @SerializedName("MonthlyThresholdValue")
    var monthlyThresholdValue: Long,
    @SerializedName("DailyThresholdValue")
    var dailyThresholdValue: Long,
    @SerializedName("OldMonthlyThresholdValue")
    var oldMonthlyThresholdValue: String?,
    @SerializedName("OldDailyThresholdValue")
    var oldDailyThresholdValue: String?,
    @SerializedName("AccountNumber")
    var accountNumber: Long,
    @SerializedName("Opco")
    var opCo: String,
)
