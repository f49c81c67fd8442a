/*
 * Gson model of a reply with a message, an integer message type, an untyped nullable Data payload
 * and an IsScApiResult flag.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AddBankAccountResponse(
    @SerializedName("Message") var message: String,
    @SerializedName("MessageType") var messageType: Int,
    @SerializedName("Data")  var data: Any?,
    @SerializedName("IsScApiResult") var isScApiResult: Boolean
)
