/*
 * Describes one alert contact of a service request, which Gson reads and writes under the
 * capitalized JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Reminder days are kept as strings, and only the last two fields have defaults, "0" and false.
 */
data class ServiceRequestAlertContactModel(
    @SerializedName("Channel")
    var channel:String,
    @SerializedName("ContactDestination")
    var contactDestination:String,
    @SerializedName("ContactType")
    var contactType:String,
    @SerializedName("ReminderDays")
    var reminderDays:String,
    @SerializedName("ReminderDaysCurrent")
    var reminderDaysCurrent:String="0",
    @SerializedName("ContactEnabled")
    var contactEnabled:Boolean=false
)
