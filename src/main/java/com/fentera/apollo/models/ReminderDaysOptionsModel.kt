/*
 * Same JSON keys and Parcelable support as RemDayModel, kept as its own type.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReminderDaysOptionsModel(
    @SerializedName("dayDescription") val dayDescription: String,
    @SerializedName("dayNumber") val dayNumber: Int
) : Parcelable
