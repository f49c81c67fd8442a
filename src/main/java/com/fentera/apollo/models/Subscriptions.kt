/*
 * Describes one subscription by code and display name; isSubscribed is a var, so its value can
 * change in place.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class Subscriptions (

    @SerializedName("subscriptionCode")
    var subscriptionCode: String,

    @SerializedName("subscriptionDisplayName")
    var subscriptionDisplayName: String,

    @SerializedName("isSubscribed")
    var isSubscribed: Boolean

)
