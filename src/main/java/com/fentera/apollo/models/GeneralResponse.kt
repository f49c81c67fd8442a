/*
 * Gson model for a reply that carries a status code and a message, both as strings.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class GeneralResponse(
    @SerializedName("StatusCode")
    val statusCode: String,
    @SerializedName("Message")
    val message: String
)
