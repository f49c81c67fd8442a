package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The Data block of the support response: the feature flags per operating company.
 */
data class FlagData(
    @SerializedName("Flags")
    val flags: Flags?
)
