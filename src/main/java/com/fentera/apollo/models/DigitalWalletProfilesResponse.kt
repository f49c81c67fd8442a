/*
 * Gson envelope that carries the profiles and limit flag under Data, with a message and an integer
 * message type.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class DigitalWalletProfilesResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: DigitalWalletProfileModel
)
