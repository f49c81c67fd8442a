/*
 * Holds Gson-parsed autopay eligibility flags and day numbers; unlike the other two models it is
 * not Parcelable, so it cannot go into a Bundle directly.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class IsEligibleAutoPay(
    @SerializedName("ProcessedPayment") val processedPayment: Int,
    @SerializedName("DraftDate") val draftDate: Int,
    @SerializedName("IsEligible") val isEligible: Boolean,
    @SerializedName("IsSummaryBilling") val isSummaryBilling: Boolean
)
