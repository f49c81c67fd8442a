/*
 * Maps the hyphenated JSON keys of a shadow payment result onto Kotlin properties through Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Only referenceNumber and totalAmount are non-nullable, while the date, both status fields and
 * errors may be null.
 */
data class DigitalWalletShadowPaymentResponseData(
    @SerializedName("reference-number") val referenceNumber: String,
    @SerializedName("payment-date") val paymentDate: String?,
    @SerializedName("total-amount") val totalAmount: Double,
    @SerializedName("payment-status-description") val paymentStatusDescription: String?,
    @SerializedName("payment-status") val paymentStatus: String?,
    @SerializedName("errors") val errors: String?
)
