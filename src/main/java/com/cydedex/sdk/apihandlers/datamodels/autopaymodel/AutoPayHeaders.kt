package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

import com.google.gson.annotations.SerializedName
import com.cydedex.sdk.AuthTokens

/**
 * Wrapper for autopay headers.
 */
data class AutoPayHeaders(
    @SerializedName("reference-number") val referenceNumber: String? = null,
    @SerializedName("schedule-day") val scheduleDay: String? = null,
    @SerializedName("schedule-type-code") val scheduleTypeCode: String? = null,
    @SerializedName("account-number") val accountNumber: String? = null,
    @SerializedName("next-payment-date") val nextPaymentDate: String? = null,
    @SerializedName("payment-type-code") val paymentTypeCode: String? = null,
    @SerializedName("payment-amount") val paymentAmount: String? = null,
    @SerializedName("notify-days") val notifyDays: Int? = null,
    var authTokens: ArrayList<AuthTokens>? = null,
    @SerializedName("schedule-day2") val scheduleDay2: String? = null,
    @SerializedName("expiry-date") val expiryDate: ExpiryDate? = null
)
