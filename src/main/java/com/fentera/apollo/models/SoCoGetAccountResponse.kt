/*
 * Wraps an accounts response from Gson, where the Accounts key maps to a nullable list that
 * callers must check for null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SoCoGetAccountResponse(
    @SerializedName("Message")
    val message: String,

    @SerializedName("StatusCode")
    val statusCode: Int,

    @SerializedName("Accounts")
    val account: List<AccountModel>?
)
