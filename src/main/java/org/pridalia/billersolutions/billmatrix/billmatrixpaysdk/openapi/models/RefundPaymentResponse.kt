/*
 * Holds the JSON result of a refund, mapped by Moshi.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Every field defaults to null; reportDate is a LocalDate with no time or offset, unlike the
 * OffsetDateTime dates in RecurringPayment.
 */
data class RefundPaymentResponse(

    @Json(name = "result")
    val result: ResponseBase? = null,

    @Json(name = "reportDate")
    val reportDate: java.time.LocalDate? = null,

    @Json(name = "paymentEventID")
    val paymentEventID: kotlin.String? = null
)
