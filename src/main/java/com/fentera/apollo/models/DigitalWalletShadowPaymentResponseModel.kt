/*
 * Wraps the shadow payment result in an envelope whose capitalized keys Gson maps through
 * SerializedName.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Data nests the hyphen-keyed result object.
 */
data class DigitalWalletShadowPaymentResponseModel(
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Message") val message: String,
    @SerializedName("MessageType") val messageType: Int,
    @SerializedName("Data") val data: DigitalWalletShadowPaymentResponseData,
    @SerializedName("IsScApiResult") val isScApiResult: Boolean,
)
