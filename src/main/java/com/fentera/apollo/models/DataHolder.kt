/*
 * Gson reads the CustomerService, Flags and Configs JSON keys into these three typed properties.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class DataHolder(
        @SerializedName("CustomerService")
        val customerService: CustomerService,
        @SerializedName("Flags")
        val flags: Flags,
        @SerializedName("Configs")
        val configs: Configs
) {
}
