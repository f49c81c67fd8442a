/*
 * Holds the same four fields as ConfirmEmailTextModel, with no serialization annotations.
 */
package com.fentera.apollo.models

data class ConfirmationMailTextModel(
    val isConfirmation: Boolean,
    val isSms: Boolean,
    val destination: String,
    val daysBeforeDueDate: Int
)
