/*
 * Maps an error body's capitalized StatusCode and Message keys, where the message may be null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("StatusCode")
    val statusCode: String,
    @SerializedName("Message")
    val message: String?
)
