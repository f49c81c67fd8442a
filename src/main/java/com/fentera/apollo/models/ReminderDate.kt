/*
 * Immutable day description and number; equals compares both fields, with no Parcelable support.
 */
package com.fentera.apollo.models

data class ReminderDate(val dayDescription: String, val dayNumber: Int)
