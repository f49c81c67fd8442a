/*
 * Describes an email contact destination, serialized with Gson under capitalized keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The constructor fills Channel with EMAIL and AlertContactStatus with "E" when they are omitted.
 */
data class ExistingEmail(
    @SerializedName("ContactDestination")
    val contactDestination: String,
    @SerializedName("Channel")
    val channel: Channel = Channel.EMAIL,
    @SerializedName("AlertContactStatus")
    val alertContactStatus: String = "E"
)
