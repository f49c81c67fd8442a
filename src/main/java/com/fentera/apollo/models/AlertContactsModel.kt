/*
 * Carries one alert contact as four mutable strings bound to capitalized JSON keys, and
 * ReminderDays is kept as text rather than a number.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AlertContactsModel(
    @SerializedName("Channel")
    var channel: String,
    @SerializedName("ContactDestination")
    var contactDestination: String,
    @SerializedName("ContactType")
    var contactType: String,
    @SerializedName("ReminderDays")
    var reminderDays: String
)
