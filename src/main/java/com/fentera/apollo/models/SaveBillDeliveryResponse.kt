/*
 * Maps a JSON response with capitalized keys to a status code, a message, a message type and two
 * boolean flags.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Data is a plain Boolean, not a payload object.
 */
data class SaveBillDeliveryResponse(
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: Boolean,
    @SerializedName("IsScApiResult")
    val isScApiResult: Boolean
)
