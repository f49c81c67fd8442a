/*
 * A Gson-mapped reply with a status code, a message, a message type and a Boolean result, all read
 * from capitalized JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class UpdatePNSubscription(
        @SerializedName("Message") val message: String,
        @SerializedName("StatusCode") val statusCode: Int,
        @SerializedName("MessageType") val messageType: Int,
        @SerializedName("Data") val Data: Boolean
)
