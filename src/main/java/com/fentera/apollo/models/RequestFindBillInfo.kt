package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Finds an account to add by its number and the web access code printed on the bill.
 */
data class RequestFindBillInfo(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("WebAccessCode") val webAccessCode: String,
    @SerializedName("UserSid") val userSid: String
)
