/*
 * Groups three Order values, one each under the JSON keys APC, GPC and MPC.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ProgramOptionsOrder(
    @SerializedName("APC")
    val apc: Order,
    @SerializedName("GPC")
    val gpc: Order,
    @SerializedName("MPC")
    val mpc: Order
)
