/*
 * Carries one bank account's autopay details between JSON and Kotlin, with Gson matching each
 * property to the key in its SerializedName annotation.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable, and only accountNumber, action and retainData are non-null.
 */
data class AutoPayBankInfoModel(
    @SerializedName("AccountNumber")
    var accountNumber: Long,
    @SerializedName("BankAccountID")
    var bankAccountID: String?,
    @SerializedName("BankAccountNumber")
    var bankAccountNumber: String?,
    @SerializedName("RoutingNumber")
    var routingNumber:String?,
    @SerializedName("BankName")
    var bankName:String?,
    @SerializedName("AccountType")
    var accountType: String?,
    @SerializedName("Owner")
    var owner:String?,
    @SerializedName("AccountDescription")
    var accountDescription:String?,
    @SerializedName("Action")
    var action:Int,
    @SerializedName("RetainData")
    var retainData:Boolean
)
