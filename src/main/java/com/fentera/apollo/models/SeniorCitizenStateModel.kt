package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * A US state: its short key and the name shown.
 */
data class SeniorCitizenStateModel(
    @SerializedName("Key") val key: String,
    @SerializedName("Value") val value: String
)
