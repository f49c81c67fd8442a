/*
 * Carries the status and token from a profile response as raw Strings, each empty by default.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class ProfileResponseInfo(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("token")
    val token: String = ""
)
