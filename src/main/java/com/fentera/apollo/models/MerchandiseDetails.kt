/*
 * Holds one merchandise item's installment figures, which Gson fills from the capitalized JSON
 * keys named in each annotation.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Only installmentAmount and cashPayout are nullable, so callers must handle them being absent.
 */
data class MerchandiseDetails(

    @SerializedName("MerchandiseName")
    val merchandiseName: String,

    @SerializedName("TotalInstallments")
    val totalInstallments: Int,

    @SerializedName("RemainingInstallments")
    val remainingInstallments: Int,

    @SerializedName("InstallmentAmount")
    val installmentAmount: Double?,

    @SerializedName("CashPayout")
    val cashPayout: Double?,
)
