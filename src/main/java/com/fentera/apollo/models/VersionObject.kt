/*
 * Holds min and cur version strings per platform; Gson also accepts "platfrom" as an alternate key
 * when reading.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class VersionObject(
    @SerializedName(value = "platform", alternate = ["platfrom"])
    val platform: String,
    @SerializedName("min")
    val min: String,
    @SerializedName("cur")
    val current: String,
)
