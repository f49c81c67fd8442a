/*
 * Describes the reply to an outage report, and Gson's SerializedName maps each capitalized JSON
 * key to a property.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Only data and modelErrors are nullable, and modelErrors holds untyped items.
 */
data class ElectricOutageResponse(
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: String?,
    @SerializedName("ModelErrors")
    val modelErrors: ArrayList<Any>?,
    @SerializedName("IsScApiResult")
    val isScApiResult: Boolean
)
