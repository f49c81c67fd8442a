/*
 * Holds an account's usage-alert settings; Gson maps each property to the capitalized JSON key
 * named in its annotation.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The two thresholds are typed Any?, so a value of any type, or null, can be set, and Gson writes
 * it by its runtime type.
 */
data class SaveUsageAlertModel(
    @SerializedName("AccountNumber")
    var accountNumber: Long,

    @SerializedName("Application")
    var application: String,

    @SerializedName("Opco")
    var opCo: String,

    @SerializedName("MonthlyThresholdValue")
    var monthlyThresholdValue: Any?,

    @SerializedName("DailyThresholdValue")
    var dailyThresholdValue: Any?,

    @SerializedName("SubscriptionItems")
    var subscriptionItems: ArrayList<SubscriptionItemsModel>
)
