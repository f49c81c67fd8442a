/*
 * Gson model of a submit response: numeric status and message type codes, a text message and a
 * ResultData payload.
 */
package com.fentera.apollo.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null Kotlin types, yet Gson can leave them null when keys are absent.
 */
@StabilityInferred(parameters = 0)
data class MultipleBillsSubmitResponse(
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: ResultData
)
