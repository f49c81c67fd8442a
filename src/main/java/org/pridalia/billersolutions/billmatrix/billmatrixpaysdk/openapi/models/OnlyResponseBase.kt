/*
 * Response wrapper carrying only an optional result, null when omitted.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class OnlyResponseBase(
    @Json(name = "result")
    val result: ResponseBase? = null
)
