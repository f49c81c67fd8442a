/*
 * Models the JSON reply to a schedule-payment call, read by Moshi through the @Json names, and
 * nests an enum for how the submitted amount was judged.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a reply that lacks any key still builds an
 * instance.
 */
data class SchedulePaymentResponse(
    @Json(name = "result") val result: ResponseBase? = null,

    @Json(name = "referenceId") val referenceId: String? = null,

    @Json(name = "referenceCode") val referenceCode: String? = null,

    @Json(name = "paymentAmountValidationState") val paymentAmountValidationState: PaymentAmountValidationState? = null,

    @Json(name = "billingAccountValidity") val billingAccountValidity: BillingAccountValidity? = null,

    @Json(name = "fundingAccountTokenValidationResult") val fundingAccountTokenValidationResult: FundingAccountTokenValidationResult? = null,
) : PaymentAPIResponse() {

    @JsonClass(generateAdapter = false)
    enum class PaymentAmountValidationState(val value: String) {

        @Json(name = "NotApplicable") NotApplicable("NotApplicable"),

        @Json(name = "NotValidated") NotValidated("NotValidated"),

        @Json(name = "InRange") InRange("InRange"),

        @Json(name = "InValid") InValid("InValid"),

        @Json(name = "AboveMaximum") AboveMaximum("AboveMaximum"),

        @Json(name = "BelowMinimum") BelowMinimum("BelowMinimum"),

        @Json(name = "Error") Error("Error"),

        @Json(name = "Timeout") Timeout("Timeout"),
    }
}
