/*
 * Gson envelope for the multiple-bill configuration response: status code, nullable message,
 * message type, and the flags under Data.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class MultipleBillsConfigResponse(
    @SerializedName("StatusCode")
    val statusCode: Int,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("MessageType")
    val messageType: Int,

    @SerializedName("Data")
    val data: MultipleBillConfigData
)
