/*
 * Holds the reply to a fee calculation as a Moshi-mapped data class: a fee amount plus a result
 * block and two validation outcomes. Every property is nullable and defaults to null, so a reply
 * that lacks any of these keys still builds an object.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class CalculateFeeResponse(
    @Json(name = "result") val result: ResponseBase? = null,
    @Json(name = "feeAmount") val feeAmount: Double? = null,
    @Json(name = "paymentAmountValidationResult") val paymentAmountValidationResult: PaymentAmountValidationResult? = null,
    @Json(name = "fundingAccountTokenValidationResult") val fundingAccountTokenValidationResult: FundingAccountTokenValidationResult? = null
) {
    @JsonClass(generateAdapter = false)
    enum class PaymentAmountValidationResult(val value: String) {

        @Json(name = "NotApplicable")
        NotApplicable("NotApplicable"),

        @Json(name = "NotValidated")
        NotValidated("NotValidated"),

        @Json(name = "InRange")
        InRange("InRange"),

        /**
         * The JSON name keeps the capital V, so incoming text must match "InValid" exactly.
         */
        @Json(name = "InValid")
        InValid("InValid"),

        @Json(name = "AboveMaximum")
        AboveMaximum("AboveMaximum"),

        @Json(name = "BelowMinimum")
        BelowMinimum("BelowMinimum"),

        @Json(name = "Error")
        Error("Error"),

        @Json(name = "Timeout")
        Timeout("Timeout")
    }
}
