/*
 * Records an opt-out flag for one subscription code within an app code, keyed by PascalCase JSON
 * names.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SubscriptionsOptions (

    @SerializedName("PNAppCode")
    var pnAppCode: String,

    @SerializedName("PNSubscriptionCode")
    var pnSubscriptionCode: String,

    @SerializedName("IsOptedOut")
    var isOptedOut: Boolean
)
