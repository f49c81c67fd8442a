/*
 * Wraps one object that Gson reads from the JSON key ProgramOptionsOrder.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class Configs(
    @SerializedName(value = "ProgramOptionsOrder")
    val programOptionsOrder: ProgramOptionsOrder
)
