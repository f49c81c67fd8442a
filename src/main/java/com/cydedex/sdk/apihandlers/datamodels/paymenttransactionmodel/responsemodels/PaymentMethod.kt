/*
 * Holds how a payment was made: an account number and a type, both raw Strings.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("account-number")
    val accountNumber: String = "",
    @SerializedName("type")
    val type: String = ""
)
