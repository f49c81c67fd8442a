/*
 * Holds bank details that Gson reads from hyphenated JSON keys. Every field has a default, so
 * Kotlin adds a no-argument constructor, and any missing key is left as an empty string.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class BankInfoResponse (

    @SerializedName("address-line1")
    val addressLine: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("routing-number")
    val routingNumber: String = "",

    @SerializedName("validation-status")
    val validationStatus: String = "",

    @SerializedName("bank-name")
    val bankName: String = "",

    @SerializedName("state")
    val state: String = "",

    @SerializedName("zip-code")
    val zipCode: String = ""
)
