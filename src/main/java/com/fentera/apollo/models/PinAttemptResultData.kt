package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Result model for Pin Data
 */
data class PinAttemptResultData(@SerializedName("PinAttempts") val pinAttempts : Int,
                            @SerializedName("PinResult") val pinResult : Int,
                            @SerializedName("AccountLocked") val accountLocked : Boolean,
                            @SerializedName("AccountLockedUntil") val accountLockedUntil : String)
