/*
 * Contact option that Gson maps by the listed JSON keys and Android can pass between components as
 * a Parcelable.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfOrReminderContactsModel(
    @SerializedName("isSmsPhoneNum")
    val isSmsPhoneNum: Boolean,
    @SerializedName("isTextEnabledOnSmsPhoneNum")
    val isTextEnabledOnSmsPhoneNum: Boolean,
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("isOptedIn")
    val isOptedIn:Boolean
) : Parcelable
