/*
 * Groups a start date, end date and category as plain strings.
 */
package com.fentera.apollo.models

data class BillPaymentHistoryInfo(
    val startDate: String,
    val endDate: String,
    val category: String
)
