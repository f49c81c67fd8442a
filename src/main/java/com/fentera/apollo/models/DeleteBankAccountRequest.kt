/*
 * Holds a bank account deletion payload whose fields Gson writes under capitalized JSON keys, with
 * bank details nested as a BankInfoDataModel.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-null.
 */
data class DeleteBankAccountRequest(@SerializedName("AccountType")
                                    var accountType: String,
                                    @SerializedName("OperatingCompany")
                                    var operatingCompany: String,
                                    @SerializedName("BankInfo")
                                    var bankInfo: BankInfoDataModel,
                                    @SerializedName("ErrorMessage")
                                    var errorMessage: String)
