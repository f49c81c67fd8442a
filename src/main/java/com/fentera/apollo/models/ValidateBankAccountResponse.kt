/*
 * Maps a validation reply holding a text message, an integer message type, a Boolean Data result
 * and an IsScApiResult flag.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ValidateBankAccountResponse(

    @SerializedName("Message")
    var message: String,

    @SerializedName("MessageType")
    var messageType: Int,

    @SerializedName("Data")
    var data: Boolean,

    @SerializedName("IsScApiResult")
    var isScApiResult: Boolean

)
