/*
 * Gson envelope that carries the wallet configuration flags under the Data key, beside a server
 * message and an integer message type.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class DigitalWalletConfigurationResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: DigitalWalletConfigurationModel
)
