/*
 * Moshi-mapped reply with an optional ResponseBase result and three nullable Boolean flags on
 * scheduled, recurring and auto payment references, each defaulting to null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class RemoveWalletResponse(
    @Json(name = "result")
    val result: ResponseBase? = null,

    @Json(name = "scheduledPaymentReferenceFound")
    val scheduledPaymentReferenceFound: Boolean? = null,

    @Json(name = "recurringPaymentReferenceFound")
    val recurringPaymentReferenceFound: Boolean? = null,

    @Json(name = "autoPaymentReferenceFound")
    val autoPaymentReferenceFound: Boolean? = null,
)
