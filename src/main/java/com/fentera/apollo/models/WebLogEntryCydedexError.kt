/*
 * Holds one web log record that Gson writes as JSON under the PascalCase keys named by each
 * SerializedName annotation, with IsSuccessfull set to "F" by default.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply the event description; the activity, type and function area codes fall back
 * to fixed defaults.
 */
data class WebLogEntryCydedexError(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("Opco") val opco: String,
    @SerializedName("AccountType") val accountType: String,
    @SerializedName("WebLogActivity") val webLogActivity: String = "05",
    @SerializedName("WebLogType") val webLogType: String = "WP",
    @SerializedName("WebLogFunctionArea") val webLogFunctionArea: String = "WPI",
    @SerializedName("EventDesc") val eventDesc: String,
    @SerializedName("IsSuccessfull") val isSuccessfull: String = "F"
)
