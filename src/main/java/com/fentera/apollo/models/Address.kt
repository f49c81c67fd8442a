/*
 * Carries one address as six string parts, each bound by Gson to a capitalized JSON key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so no arguments are needed to build one.
 */
data class Address(
    @SerializedName("HouseNumber")
    val houseNumber: String = "",
    @SerializedName("StreetName")
    val streetName: String = "",
    @SerializedName("HouseNumberSupplement")
    val houseNumberSupplement: String = "",
    @SerializedName("City")
    val city: String = "",
    @SerializedName("State")
    val state: String = "",
    @SerializedName("ZipCode")
    val zipCode: String = "",
)
