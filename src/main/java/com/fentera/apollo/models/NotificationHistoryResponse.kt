/*
 * Wraps a notification history reply, with the status code as a nullable String and Data holding
 * NotificationDataModel events.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class NotificationHistoryResponse(
    @SerializedName("StatusCode")
    var statusCode: String?,
    @SerializedName("Message")
    var message: String,
    @SerializedName("MessageType")
    var messageType: Int,
    @SerializedName("Data")
    var data: ArrayList<NotificationDataModel>
)
