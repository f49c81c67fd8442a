package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Opts an account in or out of the listed push-notification subscriptions.
 */
data class PNSubscriptionsUpdateRequest(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("Subscriptions") val subscriptions: ArrayList<SubscriptionsOptions>
)
