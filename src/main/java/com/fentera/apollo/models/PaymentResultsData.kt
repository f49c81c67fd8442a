/*
 * Holds one payment's outcome, read from capitalized JSON keys. @Parcelize generates the
 * Parcelable code, so it can travel in an Intent or Bundle. Only the late payment notice may be
 * null.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentResultsData (
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ConfirmationNumber")
    val confirmationNumber: String,
    @SerializedName("LatePaymentNotice")
    val latePaymentNotice: String?
) : Parcelable
