/*
 * Holds one parsed address. Gson fills each property from either a capitalized JSON key such as
 * "StreetName" or its camel-case alternate "streetName". @Parcelize makes it Parcelable, so an
 * instance can travel in an Intent or Bundle. The street parts and the three address lines are
 * nullable. City, state and zip are declared non-null.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes each primary-constructor property to the Parcel and reads them back in
 * declaration order, so adding or reordering properties changes the parcel layout.
 */
@Parcelize
data class LocalAddress(
        @SerializedName(value = "Number", alternate = arrayOf("number"))
        var number: String?,
        @SerializedName(value = "Structure", alternate = arrayOf("structure"))
        var Structure: String?,
        @SerializedName(value = "Note", alternate = arrayOf("note"))
        var note: String?,
        @SerializedName(value = "PreDirection", alternate = arrayOf("preDirection"))
        var preDirection: String?,
        @SerializedName(value = "StreetName", alternate = arrayOf("streetName"))
        var streetName: String?,
        @SerializedName(value = "PostDirection", alternate = arrayOf("postDirection"))
        var postDirection: String?,
        @SerializedName(value = "StreetType", alternate = arrayOf("streetType"))
        var streetType: String?,
        @SerializedName(value = "AddressLine1", alternate = arrayOf("addressLine1"))
        var addressLine1: String?,
        @SerializedName(value = "AddressLine2", alternate = arrayOf("addressLine2"))
        var addressLine2: String?,
        @SerializedName(value = "AddressLine3", alternate = arrayOf("addressLine3"))
        var addressLine3: String?,
        @SerializedName(value = "City", alternate = arrayOf("city"))
        var city: String,
        @SerializedName(value = "State", alternate = arrayOf("state"))
        var state: String,
        @SerializedName(value = "Zip", alternate = arrayOf("zip"))
        var zip: String
) : Parcelable
