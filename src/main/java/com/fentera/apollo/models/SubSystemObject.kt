/*
 * Gson reads the JSON key system into systemName, alongside eta.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SubSystemObject(
    @SerializedName("system") val systemName: String,
    @SerializedName("eta") val eta: String,
)
