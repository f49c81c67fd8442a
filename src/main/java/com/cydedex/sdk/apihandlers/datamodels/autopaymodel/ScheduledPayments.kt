/*
 * Pairs one PaymentMethod with its AutoPayHeaders, read from the "payment-method" and "header"
 * keys.
 */
package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

import com.google.gson.annotations.SerializedName

data class ScheduledPayments(
    @SerializedName("payment-method") val paymentMethod: PaymentMethod,
    @SerializedName("header") val header: AutoPayHeaders
)
