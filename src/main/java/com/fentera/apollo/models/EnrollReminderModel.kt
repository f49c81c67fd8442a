/*
 * One reminder or confirmation entry: its channel, destination, opt-in, days before the due date
 * and edit state.
 */
package com.fentera.apollo.models

data class EnrollReminderModel(
    val isConfirmation: Boolean = false,
    val isSms:Boolean,
    val destination: String,
    val isOptedIn:Boolean,
    val daysBeforeDueDate: Int,
    val reminderType: String,
    val edit: Edit,
    val showEdit: Boolean,

)
