/*
 * Holds the reply to an auto-payment update, with Moshi mapping each JSON key, by its @Json name,
 * onto one of four properties.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers must null-check each one before use.
 */
data class UpdateAutoPaymentResponse(
    @Json(name = "result") val result: ResponseBase? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
    @Json(name = "fundingAccountValidationResult") val fundingAccountValidationResult: FundingAccountValidationResult? = null,
    @Json(name = "enrollmentTypeStatus") val enrollmentTypeStatus: EnrollmentTypeStatus? = null
)
