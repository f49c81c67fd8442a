/*
 * Bundles the account, delivery, reminder and paper mailing address values needed to save bill
 * delivery settings.
 */
package com.fentera.apollo.models

/**
 * Every property is non-null, and reminderDays is held as a string rather than a number.
 */
data class SaveBillDeliveryRequest(
    val accountNumber: String,
    val customerNumber: String,
    val premiseNumber: String,
    val emailAddress: String,
    val billDeliveryType: String,
    val reminderDays: String,
    val remindersChecked: Boolean,
    val operatingCompany: String,
    val requestSource: String,
    val paperBillMailingAddress: PaperBillMailingAddress
)
