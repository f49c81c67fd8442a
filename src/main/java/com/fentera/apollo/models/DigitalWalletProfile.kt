/*
 * Holds one stored wallet entry parsed from hyphenated JSON keys; only status and errors are
 * declared nullable.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class DigitalWalletProfile(
    @SerializedName("status")
    var status: String?,
    @SerializedName("token")
    var token: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("account-number")
    var accountNumber: String,
    @SerializedName("card-holder-name")
    var cardHolderName: String,
    @SerializedName("errors")
    var errors: String?
)
