/*
 * Maps lowercase JSON keys to address fields, where line1 fills streetAddress and zip-code fills
 * zipCode.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Each field has a fixed word as its default.
 */
data class AddressObject(
    @SerializedName("line1")
    val streetAddress: String = "address",
    @SerializedName("state")
    val state: String = "state",
    @SerializedName("zip-code")
    val zipCode: String = "zipcode",
    @SerializedName("city")
    val city: String = "city",
    @SerializedName("country")
    val country: String = "country"
)
