/*
 * Wraps an account details response, which Gson fills from the Message, StatusCode and
 * AccountDetails JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SoCoGetAccountDetails(

    @SerializedName("Message")
    val message: String,

    @SerializedName("StatusCode")
    val statusCode: Int,

    @SerializedName("AccountDetails")
    val accountDetails: AccountDetails
)
