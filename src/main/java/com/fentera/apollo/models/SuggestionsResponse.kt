/*
 * Gson-mapped response envelope holding a status code, message, message type and a SuggestionList
 * payload, read from capitalized JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SuggestionsResponse(
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: SuggestionList
)
