/*
 * Holds three values that Gson reads from the JSON keys PinAttemptResult, IsAlreadyExist and cap.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * cap is a mutable list of AccountDetails.
 */
data class AdditionalData(
    @SerializedName("PinAttemptResult")
    val pinAttemptResult: PinAttemptResult,
    @SerializedName("IsAlreadyExist")
    val isAlreadyExist: Boolean,
    @SerializedName("cap")
    val cap: ArrayList<AccountDetails>
)
