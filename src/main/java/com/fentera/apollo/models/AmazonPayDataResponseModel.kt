/*
 * Holds a Gson-mapped response envelope whose payload arrives as a single string in Data,
 * alongside status and message codes.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AmazonPayDataResponseModel (
    @SerializedName("StatusCode" ) val statusCode  : Int,
    @SerializedName("Message"    ) val message     : String,
    @SerializedName("MessageType") val messageType : Int,
    @SerializedName("Data"       ) val data        : String,
    @SerializedName("IsScApiResult") val isScApiResult: Boolean
)
