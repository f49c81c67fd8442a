/*
 * Holds a payment summary that Gson reads from hyphenated JSON keys. The fee and amounts are
 * Doubles that default to 0.0, and the text fields default to empty strings. Because every field
 * has a default, missing keys keep these values.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class Header (

    @SerializedName("reference-number")
    val referenceNumber: String = "",

    @SerializedName("convenience-fee")
    val convenienceFee: Double = 0.0,

    @SerializedName("account-number")
    val accountNumber: String = "",

    @SerializedName("payment-date")
    val paymentDate: String = "",

    @SerializedName("payment-status")
    val paymentStatus: String = "",

    @SerializedName("payment-type-code")
    val paymentTypeCode: String = "",

    @SerializedName("payment-amount")
    val paymentAmount: Double = 0.0,

    @SerializedName("total-amount")
    val totalAmount: Double = 0.0
)
