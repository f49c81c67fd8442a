/*
 * Configuration payload that Gson fills from capitalised JSON keys onto camel-case properties;
 * only appConfigurations is declared nullable, so it can hold null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName(value = "ExpireApp")
    val expireApp: Boolean,
    @SerializedName(value = "Title")
    val title: String,
    @SerializedName(value = "Message")
    val message: String,
    @SerializedName(value = "VersionChecked")
    val versionChecked: String,
    @SerializedName(value = "AppConfigurations")
    val appConfigurations: AppConfigurations?
)
