/*
 * Holds one contact destination as exchanged in JSON through Gson, mapping capitalised wire keys
 * onto properties for contact and text enablement, channel, do-not-disturb status and window, and
 * text and voice setup.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults set active to true, alert status to "N" and both current do-not-disturb
 * times to empty strings.
 */
data class Contact(
    @SerializedName("ContactDestination")
    val contactDestination: String,
    @SerializedName("Active")
    val active: Boolean = true,
    @SerializedName("AlertContactStatus")
    val alertContactStatus: String = "N",
    @SerializedName("ContactEnabled")
    val contactEnabled: Boolean,
    @SerializedName("TextEnabled")
    val textEnabled: Boolean,
    @SerializedName("Channel")
    val channel: Channel,
    @SerializedName("DontDisturbStatus")
    val dontDisturbStatus: String,
    @SerializedName("DontDisturbStart")
    val dontDisturbStart: String,
    @SerializedName("DontDisturbEnd")
    val dontDisturbEnd: String,
    @SerializedName("DontDisturbStartCurrent")
    val dontDisturbStartCurrent: String = "",
    @SerializedName("DontDisturbEndCurrent")
    val dontDisturbEndCurrent: String = "",
    @SerializedName("IsTextConfigured")
    val isTextConfigured: Boolean,
    @SerializedName("IsVoiceConfigured")
    val isVoiceConfigured: Boolean
)
