/*
 * Pairs one payment's method with its Header, read from the "payment-method" and "header" keys.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class PaymentItem(
    @SerializedName("payment-method")
    val paymentMethod: PaymentMethod,
    @SerializedName("header")
    val header: Header
)
