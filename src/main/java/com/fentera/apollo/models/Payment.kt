/*
 * Describes one payment as Gson reads it, each field bound to a capitalized JSON key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to "", so absent keys never yield null; transactionId reads
 * ScheduledACHPaymentId.
 */
data class Payment constructor(
    @SerializedName("ExternalReferenceId")
    val externalReferenceId: String = "",

    @SerializedName("PaymentAmount")
    val paymentAmount: String = "",

    @SerializedName("PaymentDateTime")
    val paymentDateTime: String = "",

    @SerializedName("AccountNumber")
    val accountNumber: String = "",

    @SerializedName("PaymentMethod")
    val paymentMethod: String = "",

    @SerializedName("ScheduledACHPaymentId")
    val transactionId: String = ""
)
