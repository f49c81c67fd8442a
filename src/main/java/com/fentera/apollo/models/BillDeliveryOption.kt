/*
 * Holds one bill delivery setting as a data class whose thirteen properties each carry a Gson
 * SerializedName equal to their JSON key, so renaming a property leaves the mapping intact.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The codes deliveryType, deliveryAction and billCodeDeliveryType are plain Ints and dtCreate a
 * plain String, so no meaning or format is checked here.
 */
data class BillDeliveryOption(
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("sendEmail")
    val sendEmail: Boolean,
    @SerializedName("remindersChecked")
    val remindersChecked: Boolean,
    @SerializedName("reminderDays")
    val reminderDays: Int,
    @SerializedName("deliveryAction")
    val deliveryAction: Int,
    @SerializedName("dtCreate")
    val dtCreate: String,
    @SerializedName("emailChangeOnly")
    val emailChangeOnly: Boolean,
    @SerializedName("emailValidationRequired")
    val emailValidationRequired: Boolean,
    @SerializedName("autoValidate")
    val autoValidate: Boolean,
    @SerializedName("sendSomewhereElse")
    val sendSomewhereElse: Boolean,
    @SerializedName("billCodeDeliveryType")
    val billCodeDeliveryType: Int,
    @SerializedName("requestSource")
    val requestSource: String
)
