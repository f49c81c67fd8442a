package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Enrols an account in Flat Bill or Budget Bill at the given monthly amount.
 */
data class RequestEnrollBillingOptions(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("Company") val companyCode: Int,
    @SerializedName("Amount") val amount: Double
)
