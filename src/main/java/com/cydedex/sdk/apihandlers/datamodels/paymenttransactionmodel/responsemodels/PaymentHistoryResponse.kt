/*
 * Maps the JSON array under "payment" to a list of PaymentItem entries.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
    @SerializedName("payment")
    val paymentItems: ArrayList<PaymentItem>
)
