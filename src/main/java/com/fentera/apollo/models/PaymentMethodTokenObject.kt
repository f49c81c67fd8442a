/*
 * Carries one payment token, written to JSON under the key token.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodTokenObject (
    @SerializedName("token")
    val paymentToken: String
)
