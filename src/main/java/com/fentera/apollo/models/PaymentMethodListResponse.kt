/*
 * Wraps a response whose capitalized Message, MessageType and Data keys carry a list of
 * PaymentMethodDataModel entries.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodListResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: ArrayList<PaymentMethodDataModel>
)
