/*
 * Carries billing enrollment settings that Gson fills from the JSON keys named in each
 * @SerializedName.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Only flatBillAmount is typed nullable; flatBill and isFlatBillEnabled are separate fields.
 */
data class EnrollmentStatus(
    @SerializedName("flatBill")
    val flatBill: Int,
    @SerializedName("flatBillAmount")
    val flatBillAmount: Double?,
    @SerializedName("isFlatBillEnabled")
    val isFlatBillEnabled: Boolean,
    @SerializedName("budgetBilling")
    val budgetBilling: Int,
    @SerializedName("hasMultipleServicePoints")
    val hasMultipleServicePoints: Boolean,
    @SerializedName("payByDay")
    val payByDay: Int,

    )
