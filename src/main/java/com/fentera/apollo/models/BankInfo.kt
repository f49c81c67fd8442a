/*
 * Holds one bank account record that Gson converts to and from JSON, mapping each capitalized key
 * such as "RoutingNumber" onto a camelCase Kotlin property.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var, so fields can be changed after parsing; the account number
 * appears twice, as a Long in accountNumber and a String in bankAccountNumber.
 */
data class BankInfo(
        @SerializedName("AccountNumber")
        var accountNumber: Long,
        @SerializedName("BankAccountID")
        var bankAccountID: String,
        @SerializedName("BankAccountNumber")
        var bankAccountNumber: String,
        @SerializedName("RoutingNumber")
        var routingNumber: String,
        @SerializedName("BankName")
        var bankName: String,
        @SerializedName("AccountType")
        var accountType: String,
        @SerializedName("Owner")
        var owner: String,
        @SerializedName("AccountDescription")
        var accountDescription: String,
        @SerializedName("Action")
        var action: Int,
        @SerializedName("RetainData")
        var retainData: Boolean
)
