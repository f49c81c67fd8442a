/*
 * Bundles an account's arrangement details with reminder edits, reminder deletions by integer, and
 * the arrangement's amount list.
 */
package com.fentera.apollo.models

/**
 * Only existingReminders, reminderDeletes and isMultipartPmtArr have defaults, which are empty
 * lists and false.
 */
data class AddEditDeleteReminderRequest(
    val accountNumber: String,
    val arrangementDate: String,
    val amountDue: Double,
    val confirmationNum: String,
    val opCoString: String,
    val serviceAddress: String,
    val customerName: String,
    val existingReminders: ArrayList<Any> = arrayListOf(),
    val reminderEdits: ArrayList<ReminderEdits>,
    val reminderDeletes: ArrayList<Int> = arrayListOf(),
    val arrangementList: ArrayList<AmountModel>,
    val isMultipartPmtArr: Boolean = false,
    val accountType: String
)
