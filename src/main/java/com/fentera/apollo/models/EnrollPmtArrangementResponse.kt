/*
 * Holds the server's reply to enrolling a payment arrangement. It is read from JSON through the
 * SerializedName keys, which differ from some property names (confirmationNum). It reports
 * confirmation and reminder outcomes side by side, reminder counts requested against saved, and a
 * nested status.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class EnrollPmtArrangementResponse(
    @SerializedName("confirmationNum")
    val confirmationNumber: String,
    @SerializedName("wcfMessage")
    val wcfMessage: String,
    @SerializedName("wcfReturnCode")
    val wcfReturnCode: Int,
    @SerializedName("confirmationRequested")
    val confirmationRequested: Boolean,
    @SerializedName("confirmationSent")
    val confirmationSent: Boolean,
    @SerializedName("confirmationMsg")
    val confirmationMsg: String,
    @SerializedName("remindersRequested")
    val remindersRequested: Int,
    @SerializedName("remindersSaved")
    val remindersSaved: Int,
    @SerializedName("remindersMsg")
    val remindersMsg: String,
    @SerializedName("responseMsg")
    val responseMsg: String,
    @SerializedName("paStatus")
    val paStatus: PaStatusModel

): Parcelable
