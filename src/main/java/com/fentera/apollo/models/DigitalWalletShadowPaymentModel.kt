/*
 * Carries one digital wallet shadow payment for Gson, which uses each SerializedName string, not
 * the property name, as the JSON key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Key case is mixed as written (PaymentMethodToken, ConfirmationNumber), and createdOn is 0 unless
 * the caller passes it.
 */
data class DigitalWalletShadowPaymentModel(
    @SerializedName("accountNumber") val accountNumber: Long,
    @SerializedName("opCo") val opCo: String,
    @SerializedName("paymentAmount") val paymentAmount: Double,
    @SerializedName("PaymentMethodToken") val paymentMethodToken: String,
    @SerializedName("PaymentCategory") val paymentCategory: String,
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("isPrePayAccount") val isPrePayAccount: Boolean,
    @SerializedName("applicationCode") val applicationCode: String,
    @SerializedName("ConfirmationNumber") val confirmationNumber: Int,
    @SerializedName("createdOn") val createdOn: Long = 0
)
