/*
 * Wraps a DataHolder payload in the same status, message and message-type envelope, with keys
 * mapped by SerializedName.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AppConstantsModel(
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: DataHolder
)
