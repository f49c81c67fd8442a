/*
 * Pairs a day description with its number, read from matching JSON keys and made Parcelable via
 * Parcelize.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemDayModel(
    @SerializedName("dayDescription") val dayDescription: String,
    @SerializedName("dayNumber") val dayNumber: Int
) : Parcelable
