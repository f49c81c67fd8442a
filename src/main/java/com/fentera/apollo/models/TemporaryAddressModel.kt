/*
 * Holds one temporary mailing address parsed with Gson, each property bound by SerializedName to a
 * capitalised JSON key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key absent from the JSON leaves its String property null
 * despite the non-null type, and mailType becomes 0; the dates stay raw strings.
 */
data class TemporaryAddressModel (
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("Attention") val attention: String,
    @SerializedName("AddressLine1") val addressLine1: String,
    @SerializedName("AddressLine2") val addressLine2: String,
    @SerializedName("City") val city: String,
    @SerializedName("State") val state: String,
    @SerializedName("Zip") val zip: String,
    @SerializedName("Country") val country: String,
    @SerializedName("AddressKey") val addressKey: String,
    @SerializedName("MailType") val mailType: Int,
    @SerializedName("CdAdtype") val cdAdtype: String,
    @SerializedName("CompressedAddress") val compressedAddress: String
)
