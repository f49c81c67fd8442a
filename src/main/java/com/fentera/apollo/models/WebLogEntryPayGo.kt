/*
 * Holds one web log record for Gson; it uses the same activity, type and success defaults as
 * WebLogEntryIQD but a different function area.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike WebLogEntryIQD, the event description has no default here, so every caller must pass one.
 */
data class WebLogEntryPayGo(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("Opco") val opco: String,
    @SerializedName("AccountType") val accountType: String,
    @SerializedName("WebLogActivity") val webLogActivity: String = "35",
    @SerializedName("WebLogType") val webLogType: String = "BP",
    @SerializedName("WebLogFunctionArea") val webLogFunctionArea: String = "PG",
    @SerializedName("EventDesc") val eventDesc: String,
    @SerializedName("IsSuccessfull") val isSuccessfull: String = "T"
)
