/*
 * Carries the body of a refund request, mapped to JSON keys by Moshi.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Only referenceId and refundAmount have no default and must be supplied; the other fields default
 * to null.
 */
data class RefundPaymentRequest(

    @Json(name = "referenceId")
    val referenceId: kotlin.String,

    @Json(name = "refundAmount")
    val refundAmount: kotlin.Double,

    @Json(name = "referenceCode")
    val referenceCode: kotlin.String? = null,

    @Json(name = "feeRefundFlag")
    val feeRefundFlag: kotlin.Boolean? = null,

    @Json(name = "note")
    val note: kotlin.String? = null
)
