/*
 * Parcelable reminder that pairs day and contact settings with a deletion flag; Gson maps each
 * field by the listed JSON key.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemindersModel(
    @SerializedName("pmtArrReminderId")
    val pmtArrReminderId: Int,
    @SerializedName("remDay")
    val remDay: RemDayModel,
    @SerializedName("remContact")
    val remContact: RemContactModel,
    @SerializedName("deleteReminder")
    val deleteReminder: Boolean
):Parcelable
