/*
 * Holds Boolean flags about payments, attempts and blocking, plus a list of blocking-source
 * details and a blocking result, each bound by Moshi to its JSON key.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * A flag left null means its key was absent or null in the JSON, which is a different state from
 * false.
 */
data class BillingAccountAcceptanceResponse(
    @Json(name = "tooManyPayments")
    val tooManyPayments: Boolean? = null,
    @Json(name = "tooManyAttempts")
    val tooManyAttempts: Boolean? = null,
    @Json(name = "hasBlockingSourceDetails")
    val hasBlockingSourceDetails: Boolean? = null,
    @Json(name = "isAccountAcceptable")
    val isAccountAcceptable: Boolean? = null,
    @Json(name = "blockingSourceDetails")
    val blockingSourceDetails: List<BlockingSourceDetail>? = null,
    @Json(name = "blockingResult")
    val blockingResult: BlockingResult? = null
)
