/*
 * Groups one SocoFlags value for each of the JSON keys APC, GPC and MPC.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class Flags(
    @SerializedName("APC")
    val opCoApcFlag: SocoFlags,
    @SerializedName("GPC")
    val opCoGpcFlag: SocoFlags,
    @SerializedName("MPC")
    val opCoMpcFlag: SocoFlags
)
