/*
 * Removes one level of nesting: the JSON object under "last-payment-response" is parsed into a
 * LastPaymentResponse.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class PaymentDetailsByReferenceNumberResponse(
    @SerializedName("last-payment-response")
    val lastPaymentResponse: LastPaymentResponse
)
