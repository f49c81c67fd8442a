/*
 * Holds a bank account form's entries as mutable, nullable strings that Gson maps to and from JSON
 * keys named the same as each property.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Every field accepts null, so a partly filled form can still be stored and read back.
 */
data class FormFieldsSaved (
    @SerializedName("accountType")
    var accountType: String?,
    @SerializedName("accountName")
    var accountName: String?,
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("routingNumber")
    var routingNumber: String?,
    @SerializedName("bankName")
    var bankName: String?,
    @SerializedName("accountNumber")
    var accountNumber: String?,
    @SerializedName("bankAccountID")
    var bankAccountID: String?,
    @SerializedName("validationSummary")
    var validationSummary: String?
)
