/*
 * Gson model for a reply that wraps a message, a numeric message type and a list of EmailDataModel
 * entries.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetEmailResponseModel (
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: ArrayList<EmailDataModel>
)
