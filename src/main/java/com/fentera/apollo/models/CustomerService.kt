package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The customer-service contacts of the app constants, one entry per operating company, like Flags.
 */
data class CustomerService(
    @SerializedName("APC")
    val opCoApc: SocoOpCo?,
    @SerializedName("GPC")
    val opCoGpc: SocoOpCo?,
    @SerializedName("MPC")
    val opCoMpc: SocoOpCo?
)
