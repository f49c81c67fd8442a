/*
 * Response envelope that Gson fills from capitalised JSON keys, with the ConfigData payload nested
 * under Data.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ConfigModelResponse(
    @SerializedName(value = "StatusCode")
    val StatusCode:Int,
    @SerializedName(value = "Message")
    val message:String,
    @SerializedName(value = "MessageType")
    val messageType:Int,
    @SerializedName(value = "Data")
    val data:ConfigData)
