/*
 * Gson maps one notification event into these mutable fields; EventDate stays a String and is not
 * parsed into a date type.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class NotificationDataModel(
    @SerializedName("ProgramName")
    var programName: String,

    @SerializedName("ProgramBillNumber")
    var programBillNumber: String,

    @SerializedName("EventType")
    var eventType: String,

    @SerializedName("EventDate")
    var eventDate:String,

    @SerializedName("EventMessage")
    var eventMessage: String,

    @SerializedName("EventMessageID")
    var eventMessageID: Int
)
