/*
 * Describes one stored payment profile read by Gson, mapping hyphenated JSON keys such as
 * account-number onto properties. The expiry date, default and autopay flags have no default
 * value, so Kotlin callers must pass them.
 */
package com.fentera.apollo.models

import com.cydedex.sdk.apihandlers.datamodels.profile.CreditCardExpiryDate
import com.google.gson.annotations.SerializedName

data class CydedexProfile (
    @SerializedName("token")
    var token: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("account-number")
    var accountNumber: String = "",
    @SerializedName("credit-card-expiry-date")
    var creditCardExpiryDate: CreditCardExpiryDate,
    @SerializedName("card-holder-name")
    var cardHolderName: String = "",
    @SerializedName("default")
    var default: Boolean,
    @SerializedName("used-for-autopay")
    var usedForAutoPay: Boolean
)
