/*
 * Maps a Gson-parsed PIN deletion response whose Data field is a Boolean, beside numeric status
 * and message-type codes.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class DeletePinResponse(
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
