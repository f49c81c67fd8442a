/*
 * Holds a JSON response parsed with Gson, where each SerializedName maps a capitalized JSON key
 * onto a Kotlin property, and four keys fill the same SocoOpCo type.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SupportModel(
    @SerializedName("StatusCode")
    val statusCode: Int,

    @SerializedName("Message")
    val message: String,

    @SerializedName("MessageType")
    val messageType: Int,

    @SerializedName("APC")
    val opCo: SocoOpCo,

    @SerializedName("GPC")
    val opCoGpc: SocoOpCo,

    @SerializedName("MPC")
    val opCoMpc: SocoOpCo,

    @SerializedName("SCS")
    val opCoSCS: SocoOpCo,

    @SerializedName("Data")
    val data: FlagData
)
