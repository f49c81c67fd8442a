/*
 * Wraps one best-offer record with the response message and status code, read from capitalized
 * JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class BestOfferDetailsResponse(

    @SerializedName("Message")
    val message: String,

    @SerializedName("StatusCode")
    val statusCode: Int,

    @SerializedName("Data")
    val data: BestOfferDetails
)
