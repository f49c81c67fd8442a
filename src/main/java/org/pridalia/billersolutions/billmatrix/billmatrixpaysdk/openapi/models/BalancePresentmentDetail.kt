/*
 * Holds a bill's due date with its current, balance and past-due amounts, read by Moshi from
 * capitalized JSON keys; a missing key leaves that field null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class BalancePresentmentDetail (
    @Json(name = "DueDate")
    val dueDate: OffsetDateTime? = null,

    @Json(name = "CurrentDue")
    val currentDue: Double? = null,

    @Json(name = "BalanceDue")
    val balanceDue: Double? = null,

    @Json(name = "PastDue")
    val pastDue: Double? = null
)
