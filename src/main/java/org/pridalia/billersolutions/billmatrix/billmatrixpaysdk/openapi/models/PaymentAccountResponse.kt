/*
 * Response holding an optional result and an optional funding-account validation outcome, each
 * null when omitted.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class PaymentAccountResponse(

    @Json(name = "result")
    val result: ResponseBase? = null,

    @Json(name = "fundingAccountValidationResult")
    val fundingAccountValidationResult: FundingAccountValidationResult? = null
)
