/*
 * Holds a service period API response, which Gson fills by matching the capitalized JSON keys
 * below.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ServicePeriodResponse(
    @SerializedName("StatusCode")
    var statusCode:String,
    @SerializedName("Message")
    var message:String,
    @SerializedName("MessageType")
    var messageType:Int,
    @SerializedName("Data")
    var data:ArrayList<PowerUsageServicePeriodDataModel>)
