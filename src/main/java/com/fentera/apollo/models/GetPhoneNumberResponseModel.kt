/*
 * Gson model for a reply that holds a message, a numeric message type and a list of
 * PhoneNumberDataModel entries, plus a boolean read from the IsScApiResult key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetPhoneNumberResponseModel (
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: ArrayList<PhoneNumberDataModel>,
    @SerializedName("IsScApiResult")
    val isScApiResult: Boolean
)
