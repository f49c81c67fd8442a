/*
 * Reply holding a list of key/value service period entries that Gson reads from capitalized JSON
 * keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class PowerUsageServicePeriodResponse(
    @SerializedName("StatusCode") var StatusCode: String?,
    @SerializedName("Message") var message: String?,
    @SerializedName("MessageType") var messageType : Int,
    @SerializedName(value = "Data") var data: ArrayList<PowerUsageServicePeriodDataModel>
)
