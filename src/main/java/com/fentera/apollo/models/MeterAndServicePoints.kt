/*
 * Pairs a meter number with a service point number, both read from same-named JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class MeterAndServicePoints(
    @SerializedName(value = "meterNumber")
    val meterNumber: String,
    @SerializedName(value = "servicePointNumber")
    val servicePointNumber: String
)
