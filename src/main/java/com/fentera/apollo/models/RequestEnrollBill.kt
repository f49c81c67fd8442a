/*
 * Packages a bill enrollment's account, company, amount and log text under PascalCase keys for
 * Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * accountNumber is a String here, unlike the Long in RequestEditAccount.
 */
data class RequestEnrollBill (
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("Company")
    val company: Int,
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("WebLogDescription")
    val webLogDescription: String,
)
