package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The outage status of an account, in the usual envelope.
 */
data class OutageStatusResponse(
    @SerializedName("StatusCode")
    val statusCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: OutageStatus? = null
) {
    /**
     * The outage at the account's address, if any, and when its power should be back.
     */
    data class OutageStatus(
        @SerializedName("OutageStatus")
        val outageStatus: String?,
        @SerializedName("StatusDescription")
        val statusDescription: String?,
        @SerializedName("LastUpdated")
        val lastUpdated: String?,
        @SerializedName("RestoreTimeText")
        val restoreTimeText: String?
    )
}
