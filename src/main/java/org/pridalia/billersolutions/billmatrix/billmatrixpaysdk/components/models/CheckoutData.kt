/*
 * Holds the values a checkout needs: the payment date, the amount paid, the total due and the
 * default payment data, plus optional settings for formatting.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models

import android.icu.number.NumberFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.models.DefaultPaymentData

/**
 * The date defaults to today when built, and dates use a two-digit month/day and four-digit year
 * pattern; numberFormatter stays null unless one is given.
 */
data class CheckoutData(
    val date: LocalDate = LocalDate.now(),
    val paymentAmount: Double,
    val totalDue: Double,
    val shouldFormat: Boolean = true,
    val defaultPaymentData: DefaultPaymentData,
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy"),
    val numberFormatter: NumberFormatter? = null
)
