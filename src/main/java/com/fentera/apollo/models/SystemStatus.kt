/*
 * Gson-mapped status holding a full-maintenance flag and subsystem entries from the key
 * subSystemNotAvailable.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SystemStatus(
    @SerializedName("fullMaintenance")
    val fullMaintenance: Boolean,

    @SerializedName("subSystemNotAvailable")
    val listOfSystemObjects: List<SubSystemObject>

)
