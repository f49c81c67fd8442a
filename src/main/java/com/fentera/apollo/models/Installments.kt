/*
 * Describes one payment of an arrangement as Gson reads it from JSON with capitalised keys, which
 * the annotations match exactly; @Parcelize makes each instance Parcelable for passing between
 * screens.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Types are mixed: ArrangementAmount is a Double but DueAmount a String, and every date is a
 * String, so sums or date comparisons need explicit parsing first.
 */
@Parcelize
data class Installments(
    @SerializedName("PaymentNumber") val PaymentNumber: Int,
    @SerializedName("ArrangementAmount") val ArrangementAmount: Double,
    @SerializedName("ArrangementDate") val ArrangementDate: String,
    @SerializedName("DueAmount") val DueAmount: String,
    @SerializedName("HasPaymentBeenMade") val HasPaymentBeenMade: Boolean,
    @SerializedName("PaymentDate") val PaymentDate: String,
    @SerializedName("CreationDate") val CreationDate: String,
    @SerializedName("MultiStatus") val MultiStatus: String,
    @SerializedName("MultiPaidLink") val MultiPaidLink: Boolean,
    @SerializedName("CurrentSegment") val CurrentSegment: Boolean,
    @SerializedName("TotalInstallments") val TotalInstallments: Int
) : Parcelable
