/*
 * Holds one prepay account's number, premise and remaining dollar balance, plus a nullable
 * payment-ineligible reason.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillPrePay(
    @SerializedName("accountNumber")
    var accountNumber: Long,

    @SerializedName("premiseNumber")
    var premiseNumber: String,

    @SerializedName("dollarsRemaining")
    var dollarsRemaining: Double,

    @SerializedName("paymentIneligibleReason")
    var paymentIneligibleReason: String?
) : Parcelable
