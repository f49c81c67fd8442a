/*
 * Carries account flags that Gson reads from JSON keys matching the property names, along with a
 * list of meter and service points.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The three Boolean flags are non-null, but meterAndServicePoints is nullable, so callers must
 * handle a missing list.
 */
data class BasicAccountInformation (

    @SerializedName("estimatedBillIndicator")
    val estimatedBillIndicator: Boolean,
    @SerializedName("isOnlyEligibleForMonthly")
    val isOnlyEligibleForMonthly: Boolean,
    @SerializedName("isSolarActiveAccount")
    val isSolarActiveAccount: Boolean,
    @SerializedName("meterAndServicePoints")
    val meterAndServicePoints: ArrayList<MeterAndServicePoints>?
)
