/*
 * Groups a reminder's delivery settings and type with an EditModel; every field is required at
 * construction.
 */
package com.fentera.apollo.models

data class ReminderRequestModel(
    val isConfirmation: Boolean,
    val isSms: Boolean,
    val destination: String,
    val isOptedIn: Boolean,
    val daysBeforeDueDate: Int,
    val reminderType: String,
    val edit: EditModel
)
