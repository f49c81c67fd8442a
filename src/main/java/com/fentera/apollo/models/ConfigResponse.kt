/*
 * Holds a configuration reply that Gson builds from JSON, matching each serialized key to a Kotlin
 * property.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "version" holds an array, which is read into listOfVersions.
 */
data class ConfigResponse(
    @SerializedName(value = "version")
    val listOfVersions: List<VersionObject>,
    @SerializedName(value = "systemStatus")
    val systemStatus: SystemStatus,
    @SerializedName(value = "startUpMessages")
    val startUpMessages: List<StartUpMessage>,
    @SerializedName(value = "systemsNotAvailable")
    val systemsNotAvailable: List<SystemsNotAvailable>,
)
