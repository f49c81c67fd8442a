/*
 * Maps the JSON result of scheduling a payment, with its status, reference number, fee and
 * amounts, from hyphenated keys.
 */
package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

import com.google.gson.annotations.SerializedName

data class PaymentScheduleResponse(
        @SerializedName("payment-schedule-status") val paymentScheduleStatus: String = "",
        @SerializedName("reference-number") val referenceNumber: String = "",
        @SerializedName("convenience-fee") val convenienceFee: Double = 0.0,
        @SerializedName("total-amount") val totalAmount: String = "",
        @SerializedName("payment-amount") val paymentAmount: Number = 0
)
