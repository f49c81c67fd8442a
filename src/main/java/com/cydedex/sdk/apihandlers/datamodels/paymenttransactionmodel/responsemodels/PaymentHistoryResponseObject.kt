/*
 * Outermost payment history envelope: the object under "payment-history-response" is parsed into
 * PaymentHistoryResponse, which holds the items.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponseObject(
    @SerializedName("payment-history-response")
    val paymentHistoryResponse: PaymentHistoryResponse
)
