/*
 * Holds one alert contact entry that Gson reads from and writes to JSON through the capitalized
 * keys named in each SerializedName annotation; every property is a mutable var.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Only the do-not-disturb start and end strings are nullable, and no property has a default, so
 * every argument must be passed when building one in code.
 */
data class OutageAlertContactsModel(
    @SerializedName("Channel")
    var channel: String,

    @SerializedName("ContactDestination")
    var contactDestination: String,

    @SerializedName("AlertContactStatus")
    var alertContactStatus: String,

    @SerializedName("Active")
    var  active: Boolean,

    @SerializedName("ContactEnabled")
    var contactEnabled: Boolean,

    @SerializedName("TextEnabled")
    var textEnabled: Boolean,

    @SerializedName("DontDisturbStatus")
    var dontDisturbStatus: String,

    @SerializedName("DontDisturbStart")
    var dontDisturbStart: String?,

    @SerializedName("DontDisturbEnd")
    var dontDisturbEnd: String?,

    @SerializedName("IsTextConfigured")
    var isTextConfigured: Boolean,

    @SerializedName("IsVoiceConfigured")
    var isVoiceConfigured: Boolean
    )
