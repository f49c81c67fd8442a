/*
 * Request body for an address search, serialized by Gson under the SerializedName keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * OnlyAddressInfo is sent as false unless the caller sets it.
 */
data class RequestSearchAddress(
    @SerializedName("StreetNum")
    val streetNum: String,
    @SerializedName("StreetName")
    val streetName: String,
    @SerializedName("Unit")
    val unit: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("State")
    val state: String,
    @SerializedName("ZipCode")
    val zipCode: String,
    @SerializedName("OnlyAddressInfo")
    val onlyAddressInfo: Boolean = false
)
