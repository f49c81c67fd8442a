/*
 * Carries the fields of a payment operation request and formats dates as eight-digit
 * month-day-year strings.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.cydedex.sdk.AuthTokens
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

data class OperationParameters(
    var operation: String,
    var channelCode: String? = "MOBILE",
    var accountNumber: String? = null,
    var paymentAmount: Double?,
    var paymentTypeCode: String,
    var authTokens: ArrayList<AuthTokens>? = null,
    var checkDuplicate: Boolean = false,
    var paymentDate: Date? = null,
    var liabilityId: Number? = null,
    var userId: Number? = null,
    @SerializedName("schedule-day") val scheduleDay: Int? = null,
    @SerializedName("schedule-type-code") val scheduleTypeCode: String? = null,
)

@SuppressLint("SimpleDateFormat")
fun parseDateFormat(date: Date): String {
    /**
     * A new formatter per call avoids sharing the non-thread-safe SimpleDateFormat; Locale.US
     * keeps ASCII digits.
     */
    val formatter = SimpleDateFormat("MMddyyyy", Locale.US)
    return formatter.format(date)
}
