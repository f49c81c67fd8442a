/*
 * Carries bill delivery enrollment fields as one immutable value; requestSource defaults to "Pay
 * Now" when omitted.
 */
package com.fentera.apollo.models

data class EnrollBillDeliveryRequest(
    val deliveryType: Int,
    val accountNumber: String,
    val emailAddress: String,
    val reminderDays: String,
    val remindersChecked: Boolean,
    val requestSource: String = "Pay Now"
)
