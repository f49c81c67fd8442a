package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The push-notification subscriptions of an account, one entry per application.
 */
data class PNSubscriptionLisResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("MessageType") val messageType: Int,
    @SerializedName("Data") val data: ArrayList<SubscriptionData>
)
