/*
 * Generic envelope for API responses: Gson fills the fields from the SerializedName keys, and T is
 * the type of the Data payload.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Data and ConfirmationNumber are the only nullable properties.
 */
data class ResponseModel<T>(
    @SerializedName("StatusCode")
    val statusCode: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: T?,
    @SerializedName("IsScApiResult")
    val isScApiResult: Boolean,
    @SerializedName("AdditionalData")
    val additionalData: AdditionalData,
    @SerializedName("ConfirmationNumber")
    val confirmationNumber: String? = null
)
