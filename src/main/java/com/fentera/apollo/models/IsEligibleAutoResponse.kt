/*
 * Holds a Gson-deserialized response whose capitalized JSON keys map to properties through
 * SerializedName.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The nested object under the Data key arrives here as autoPayEligible.
 */
data class IsEligibleAutoResponse(
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val autoPayEligible: IsEligibleAutoPay,
    @SerializedName("IsScApiResult")
    val isScApiResult: Boolean
)
