/*
 * Holds an alerts reply read by Gson, whose numeric code comes under StatusCode rather than
 * MessageType.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AccountAlertsResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Data")
    val data: AlertsDataModel
)
