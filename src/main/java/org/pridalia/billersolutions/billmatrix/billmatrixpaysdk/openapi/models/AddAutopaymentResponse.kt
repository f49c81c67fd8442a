/*
 * Holds the reply to an add-autopayment request. Moshi reads each property from the JSON key named
 * in its @Json annotation.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

 /**
  * Every property is nullable and defaults to null, so an instance can be built without any of
  * them, and readers must null-check each one before use.
  */
 data class AddAutopaymentResponse(
    @Json(name = "result") val result: ResponseBase? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
    @Json(name = "referenceCode") val referenceCode: String? = null,
    @Json(name = "fundingAccountValidationResult") val fundingAccountValidationResult: FundingAccountValidationResult? = null,
    @Json(name = "billingAccountValidity") val billingAccountValidity: BillingAccountValidity? = null
)
