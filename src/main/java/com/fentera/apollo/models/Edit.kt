/*
 * Immutable data holder pairing one Destination with one ReminderDate.
 */
package com.fentera.apollo.models

data class Edit(
    val destination: Destination,
    val reminderDate: ReminderDate
)
