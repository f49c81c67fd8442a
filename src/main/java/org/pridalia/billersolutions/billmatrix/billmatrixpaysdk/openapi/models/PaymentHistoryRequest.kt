package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.StringAppender

/**
 * JSON request for payment history retrieval.
 *
 * @property fromDate Start of the date range
 * @property toDate End of the date range
 */
data class PaymentHistoryRequest (
    @Json(name="fromDate") val fromDate: String? = null,
    @Json(name="toDate") val toDate: String? = null
)
{
    /**
     * This replaces the generated data-class toString, so each field is listed by hand here. A
     * null fromDate appends as "null".
     */
    override fun toString(): String {
        return StringAppender.appendChar(StringBuilder("PaymentHistoryRequest(fromDate=").append(fromDate).append(", toDate="), toDate, ')')
    }
}
