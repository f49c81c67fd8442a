/*
 * Groups one application's Subscriptions entries under its code and display name, read from
 * camelCase JSON keys through Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SubscriptionData (

    @SerializedName("applicationCode")
    val applicationCode: String,

    @SerializedName("applicationDisplayName")
    val applicationDisplayName: String,

    @SerializedName("subscriptions")
    val subscriptions: ArrayList<Subscriptions>

)
