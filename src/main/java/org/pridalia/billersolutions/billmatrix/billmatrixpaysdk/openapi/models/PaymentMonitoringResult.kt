package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Aggregated payment statistics for monitoring.
 *
 * @property paymentByChannel Key-value list of payments by channel
 * @property paymentByPayType Key-value list of payments by payment type
 */
data class PaymentMonitoringResult(
    @Json(name = "paymentByChannel") val paymentByChannel: List<KeyValue>? = null,
    @Json(name = "paymentByPayType") val paymentByPayType: List<KeyValue>? = null
)
