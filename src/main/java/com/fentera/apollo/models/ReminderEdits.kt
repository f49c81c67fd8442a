/*
 * Immutable holder for one reminder's edited delivery settings, keyed by pmtArrReminderId.
 */
package com.fentera.apollo.models

data class ReminderEdits(
    val pmtArrReminderId: Int,
    val isSms: Boolean,
    val destination: String,
    val isOptedIn: Boolean,
    val daysBeforeDueDate: Int
)
