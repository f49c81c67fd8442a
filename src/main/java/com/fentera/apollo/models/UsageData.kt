/*
 * Wraps a single nullable string read from the JSON key Data.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class UsageData(
    @SerializedName("Data")
    val data: String?
)
