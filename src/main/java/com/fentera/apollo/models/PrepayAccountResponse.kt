/*
 * Gson maps the reply envelope's "Message", "StatusCode" and "Data" keys onto these three fields.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class PrepayAccountResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Data")
    val data: PrepayAccountSummary
)
