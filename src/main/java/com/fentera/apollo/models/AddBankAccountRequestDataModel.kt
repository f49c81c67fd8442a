/*
 * Holds the same four JSON fields as AddBankAccountRequest plus an AddBankAccount boolean flag;
 * every property is a mutable non-null var.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AddBankAccountRequestDataModel(
    @SerializedName("AccountType") var accountType: String,
    @SerializedName("OperatingCompany") var operatingCompany: String,
    @SerializedName("BankInfo") var bankInfo: BankInfo,
    @SerializedName("ErrorMessage") var errorMessage: String,
    @SerializedName("AddBankAccount") var addBankAccount: Boolean
)
