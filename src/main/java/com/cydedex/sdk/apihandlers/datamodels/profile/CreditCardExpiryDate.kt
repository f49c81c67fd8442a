package com.cydedex.sdk.apihandlers.datamodels.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *Represents the CC expiry date for a saved profile
 */
data class CreditCardExpiryDate(
    @Expose
    @SerializedName("month")
    var month: String,
    @Expose
    @SerializedName("year")
    var year: String
): Serializable
