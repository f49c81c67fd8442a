/*
 * Holds one contact entry read from JSON by Gson: four text fields, a ShowOnSupport boolean
 * defaulting to false in Kotlin, and an integer Order.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SocoOpCoDetail (
    @SerializedName("ContactTitle") val contactTitle: String,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("OpenHours") val openHours: String,
    @SerializedName("AdditionalOptions") val additionalOptions: String,
    @SerializedName("ShowOnSupport") val showOnSupport: Boolean = false,
    @SerializedName("Order") val order: Int
)
