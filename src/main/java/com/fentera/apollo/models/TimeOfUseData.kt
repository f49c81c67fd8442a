/*
 * Holds one time-of-use span (from, to) with a numeric type; it can be passed in a Parcel between
 * Android components, and Gson maps its JSON keys.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeOfUseData(

    @SerializedName("from")
    var from: Int,

    @SerializedName("to")
    var to: Int,

    @SerializedName("type")
    var type: Int


) : Parcelable
