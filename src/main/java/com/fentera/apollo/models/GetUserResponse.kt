/*
 * Gson model for a user reply with a message, an integer status code and a nested GetUserData
 * payload.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class GetUserResponse (
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Data")
    val data: GetUserData
)
