/*
 * Carries bank account details for a request, mapping each Kotlin property to a PascalCase JSON
 * key through Gson's SerializedName.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson by default leaves null fields out of the JSON; accountNumber
 * is a Long, unlike the String bankAccountNumber.
 */
data class BankAccountRequest (
        @SerializedName("BankAccountID")
        val bankAccountID: String?,
        @SerializedName("BankAccountNumber")
        val bankAccountNumber: String?,
        @SerializedName("RoutingNumber")
        val routingNumber: String?,
        @SerializedName("BankName")
        val bankName: String?,
        @SerializedName("AccountType")
        val accountType: String?,
        @SerializedName("Owner")
        val owner: String?,
        @SerializedName("AccountDescription")
        val accountDescription: String?,
        @SerializedName("AccountNumber")
        val accountNumber: Long?,
        @SerializedName("RetainData")
        val retainData: Boolean?
)
