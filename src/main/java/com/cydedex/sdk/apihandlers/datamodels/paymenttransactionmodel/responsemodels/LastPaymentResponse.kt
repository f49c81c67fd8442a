/*
 * Holds the details of one payment parsed from JSON, mapping hyphenated keys such as
 * "payment-amount" onto properties; the amounts are Doubles and the date stays an unparsed String.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class LastPaymentResponse(
    @SerializedName("reference-number")
    val referenceNumber: String = "",
    @SerializedName("convenience-fee")
    val convenienceFee: Double = 0.0,
    @SerializedName("payment-date")
    val paymentDate: String = "",
    @SerializedName("payment-status")
    val paymentStatus: String = "",
    @SerializedName("payment-amount")
    val paymentAmount: Double = 0.0,
    @SerializedName("total-amount")
    val totalAmount: Double = 0.0
)
