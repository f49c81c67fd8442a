/*
 * Models the top-level reply that Gson decodes: status code, message and message type, with one
 * DailyData nested under "Data".
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class DailyUsageResponse (
    @SerializedName("StatusCode") var StatusCode: Int,
    @SerializedName("Message") var message: String?,
    @SerializedName("MessageType") var messageType: Int,
    @SerializedName("Data") var data: DailyData
)
