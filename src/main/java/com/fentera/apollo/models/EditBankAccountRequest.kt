/*
 * Request body for editing a bank account; Gson writes each var property under its capitalized
 * SerializedName key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class EditBankAccountRequest(
    @SerializedName("AccountType") var accountType: String,
    @SerializedName("OperatingCompany") var operatingCompany: String,
    @SerializedName("BankInfo") var bankInfo: PaymentMethodDataModel,
    @SerializedName("ErrorMessage") var errorMessage: String,
)
