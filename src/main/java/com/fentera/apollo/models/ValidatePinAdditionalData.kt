/*
 * Nests a PinAttemptResultData object under the JSON key PinAttemptResult.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ValidatePinAdditionalData(
    @SerializedName("PinAttemptResult")
    val pinAttemptResult: PinAttemptResultData
)
