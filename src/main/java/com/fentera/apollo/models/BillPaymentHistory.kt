/*
 * Wraps a response carrying Message, an optional StatusCode and an optional list of
 * BillAndPaymentData.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class BillPaymentHistory (
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusCode")
    val statusCode: Int?,
    @SerializedName("Data")
    val data: ArrayList<BillAndPaymentData>?
)
