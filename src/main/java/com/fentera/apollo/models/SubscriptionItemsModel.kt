/*
 * Pairs an application and category with a list of UsageAlertContactsModel recipients, read from
 * capitalized JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SubscriptionItemsModel (
    @SerializedName("Application")
    var application: String,

    @SerializedName("Category")
    var category: String,

    @SerializedName("SendToAddresses")
    var sendToAddresses: ArrayList<UsageAlertContactsModel>,
)
