/*
 * Holds a named link and its integer type, read by Gson from capitalized JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class WebUrls(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Url")
    val url: String,
    @SerializedName("Type")
    val type: Int
)
