/*
 * Gson maps capitalized JSON keys onto a status code, a message, a message type, an integer data
 * value and the IsScApiResult flag.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class UpdatePinResponse(
        @SerializedName("StatusCode") val statusCode: Int,
        @SerializedName("Message") val message: String,
        @SerializedName("MessageType") val messageType: Int,
        @SerializedName("Data") val data: Int,
        @SerializedName("IsScApiResult") val isScApiResult: Boolean
)
