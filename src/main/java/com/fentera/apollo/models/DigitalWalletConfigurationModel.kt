/*
 * Maps, via Gson, the switches for digital wallets: two flags split by commercial and residential
 * customers, and one flag for each wallet provider.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable, so the parsed flags can be changed in place after deserialization.
 */
data class DigitalWalletConfigurationModel(

    @SerializedName("isDigitalWalletsEnabledForCommercial")
    var isDigitalWalletsEnabledForCommercial: Boolean,

    @SerializedName("isDigitalWalletsEnabledForResidential")
    var isDigitalWalletsEnabledForResidential: Boolean,
    @SerializedName("isPaypalEnabled")
    var isPaypalEnabled: Boolean,
    @SerializedName("isAmazonPayEnabled")
    var isAmazonPayEnabled: Boolean,
    @SerializedName("isGooglePayEnabled")
    var isGooglePayEnabled: Boolean,
    @SerializedName("isApplePayEnabled")
    var isApplePayEnabled: Boolean,
    @SerializedName("isVenmoEnabled")
    var isVenmoEnabled: Boolean


)
