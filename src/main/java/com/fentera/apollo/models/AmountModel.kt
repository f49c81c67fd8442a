/*
 * Pairs an amount with its due date, kept as text.
 */
package com.fentera.apollo.models

data class AmountModel (
    val amount: Double,
    val dueDate: String
)
