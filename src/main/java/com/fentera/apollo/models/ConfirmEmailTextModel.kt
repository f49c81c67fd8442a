/*
 * Carries two flags, a destination string and a whole-day count as plain values.
 */
package com.fentera.apollo.models

data class ConfirmEmailTextModel(
    val isConfirmation: Boolean,
    val isSms: Boolean,
    val destination: String,
    val daysBeforeDueDate: Int
)
