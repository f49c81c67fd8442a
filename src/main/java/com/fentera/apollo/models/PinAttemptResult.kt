/*
 * Holds the outcome of a PIN attempt as read by Gson: the attempt count, a numeric result and the
 * account's lock state.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to a capitalized JSON key. The lock expiry stays a raw string and is not parsed
 * into a date.
 */
data class PinAttemptResult(@SerializedName("PinAttempts") val pinAttempts : Int,
                            @SerializedName("PinResult") val pinResult : Int,
                            @SerializedName("AccountLocked") val accountLocked : Boolean,
                            @SerializedName("AccountLockedUntil") val accountLockedUntil : String)
