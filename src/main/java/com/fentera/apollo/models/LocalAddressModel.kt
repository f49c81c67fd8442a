/*
 * Maps the same address fields as LocalAddress, but only from the capitalized JSON keys, with no
 * alternate names and every property typed non-null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are val, so an instance is not altered after construction. A camel-case key such
 * as "city" is not matched by these annotations.
 */
data class LocalAddressModel(
        @SerializedName("Number")
        val number: String,
        @SerializedName("Structure")
        val structure: String,
        @SerializedName("Note")
        val note: String,
        @SerializedName("PreDirection")
        val preDirection: String,
        @SerializedName("StreetName")
        val streetName: String,
        @SerializedName("PostDirection")
        val postDirection: String,
        @SerializedName("StreetType")
        val streetType: String,
        @SerializedName("AddressLine1")
        val addressLine1: String,
        @SerializedName("AddressLine2")
        val addressLine2: String,
        @SerializedName("AddressLine3")
        val addressLine3: String,
        @SerializedName("City")
        val city: String,
        @SerializedName("State")
        val state: String,
        @SerializedName("Zip")
        val zip: String
)
