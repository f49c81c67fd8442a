/*
 * Same fields as ReminderDate, but a separate type that never equals it.
 */
package com.fentera.apollo.models

data class ReminderDateModel(val dayDescription: String, val dayNumber: Int)
