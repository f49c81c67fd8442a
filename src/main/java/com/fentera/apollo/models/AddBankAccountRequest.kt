/*
 * Gson model carrying bank info with its account type and operating company; all four fields are
 * non-null and mutable, including ErrorMessage.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AddBankAccountRequest(
    @SerializedName("AccountType") var accountType: String,
    @SerializedName("OperatingCompany") var operatingCompany: String,
    @SerializedName("BankInfo") var bankInfo: BankInfo,
    @SerializedName("ErrorMessage") var errorMessage: String
)
