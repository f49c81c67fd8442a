/*
 * Groups a destination and a reminder date into one immutable value.
 */
package com.fentera.apollo.models

data class EditModel(
    val destination : DestinationModel,
    val reminderDate : ReminderDateModel,
)
