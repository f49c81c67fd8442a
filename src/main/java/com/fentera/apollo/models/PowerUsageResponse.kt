/*
 * Wraps a power usage reply that Gson reads: a message, a nullable status code and its usage data.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class PowerUsageResponse(@SerializedName("Message")val message: String,
                              @SerializedName("StatusCode") val statusCode:Int?,
                              @SerializedName("Data") val data: UsageData)
