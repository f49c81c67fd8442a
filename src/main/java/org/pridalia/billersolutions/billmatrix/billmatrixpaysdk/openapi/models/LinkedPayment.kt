/*
 * Holds one optional paymentEventID string, mapped to JSON through Moshi's @Json name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class LinkedPayment(
@Json(name = "paymentEventID") val paymentEventID: String? = null
)
