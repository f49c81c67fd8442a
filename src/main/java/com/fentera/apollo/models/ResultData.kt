/*
 * Carries a result that Gson reads from and writes to these capitalized JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The confirmation number and error message may be null, while totalAmount is a plain Double.
 */
data class ResultData(
    @SerializedName(value = "ConfirmationNumber")
    val confirmationNumber: String?,
    @SerializedName("TotalAmount")
    val totalAmount: Double,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("PaymentResults")
    val paymentResults: ArrayList<PaymentResultsData>
)
