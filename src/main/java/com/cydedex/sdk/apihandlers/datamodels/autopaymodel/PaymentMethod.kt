/*
 * Maps a JSON payment method object with hyphenated keys to three string properties.
 */
package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key yields an empty string.
 */
data class PaymentMethod(
        @SerializedName("account-number") val accountNumber: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("token") val token: String = ""
)
