/*
 * Holds one bill's payment state as Gson reads it from JSON, and is Parcelable so it can be passed
 * between Android components.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Bill(
    @SerializedName("payDueDate") var payDueDate: String?,
    @SerializedName("totalDue") var totalDue: Double,
    @SerializedName("pmtArrCurrentDueAmount") var pmtArrCurrentDueAmount: Double,
    @SerializedName("pmtArrDueDate") var pmtArrDueDate: String,
    @SerializedName("pendingPayment") var pendingPayment: Double,
    @SerializedName("isEligibleToPay") var isEligibleToPay: Boolean,
    @SerializedName("hasPaymentArrangement") var hasPaymentArrangement: Boolean,
    @SerializedName("paymentIneligibleReason") var paymentIneligibleReason: String?,
    @SerializedName("isPastDue") var isPastDue: Boolean,
    @SerializedName("cnp") var cnp: Boolean,
    @SerializedName("disconnect") var disconnect: Boolean,
    @SerializedName("disconnectMessage") var disconnectMessage: String?,
    @SerializedName("disconnectPopupMessage") var disconnectPopupMessage: String?
) : Parcelable
