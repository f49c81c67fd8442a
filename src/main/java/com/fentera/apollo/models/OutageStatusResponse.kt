package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The outage status of an account, in the usual envelope.
 */
data class OutageStatusResponse(
    @SerializedName("StatusCode")
    val statusCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("MessageType")
    val messageType: Int
)
