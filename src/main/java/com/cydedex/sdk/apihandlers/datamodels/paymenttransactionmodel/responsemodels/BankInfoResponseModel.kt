/*
 * Wraps the bank details that sit under the bank-info-response key of the JSON reply.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class BankInfoResponseModel (
    @SerializedName("bank-info-response")
    val bankInfoResponse: BankInfoResponse
)
