/*
 * Request body; Gson writes accountType under its own property name, other fields under
 * capitalized SerializedName keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class EditEnrolledAutoPayAccountRequest(
    val accountType: String,
    @SerializedName("OperatingCompany") val operatingCompany: String,
    @SerializedName("BankInfo") var bankInfo: AutoPayBankInfoModel,
    @SerializedName("ErrorMessage") val errorMessage: String
)
