/*
 * Holds one web log record for Gson, where only the account number, opco and account type need
 * values and every other field has a default.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The default event description is fixed text and IsSuccessfull defaults to "T", so the shortest
 * call passes just three strings.
 */
data class WebLogEntryIQD(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("Opco") val opco: String,
    @SerializedName("AccountType") val accountType: String,
    @SerializedName("WebLogActivity") val webLogActivity: String = "35",
    @SerializedName("WebLogType") val webLogType: String = "BP",
    @SerializedName("WebLogFunctionArea") val webLogFunctionArea: String = "SD",
    @SerializedName("EventDesc") val eventDesc: String = "Income Qualified Discount link launched",
    @SerializedName("IsSuccessfull") val isSuccessfull: String = "T"
)
