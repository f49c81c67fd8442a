/*
 * Maps a startup message from JSON: display order, text, show-once flag, and an expiry kept as a
 * raw string.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class StartUpMessage(
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("message") val message: String,
    @SerializedName("displayOnce") val displayOnce: Boolean,
    @SerializedName("messageExpires") val messageExpires: String
)
