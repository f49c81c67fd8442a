package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Payment history response.
 *
 * @property result Standard API response with processing status
 * @property paymentHistory List of historical payment records
 */
data class PaymentHistoryResponse(
        @Json(name = "result") val result: ResponseBase? = null,
        @Json(name = "paymentHistory") val paymentHistory: List<FullPaymentHistoryResponse>? = null
)
