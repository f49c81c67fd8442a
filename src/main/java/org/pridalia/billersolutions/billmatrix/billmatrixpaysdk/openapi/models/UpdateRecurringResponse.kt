/*
 * Holds the result of a recurring-payment update as Moshi reads it from JSON. Every property is
 * nullable and defaults to null, so a key absent from the response leaves that field null instead
 * of failing the decode. The nested enum turns the amount-validation text into a constant, and
 * each constant's Json name and value carry the same spelling.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @param referenceId The reference id of the updated recurring payment
 */
data class UpdateRecurringResponse(

    @Json(name = "result")
    val result: ResponseBase? = null,

    /* The reference id of the updated recurring payment */
    @Json(name = "referenceId")
    val referenceId: kotlin.String? = null,

    @Json(name = "paymentAmountValidationState")
    val paymentAmountValidationState: PaymentAmountValidationState? = null,

    @Json(name = "fundingAccountTokenValidationResult")
    val fundingAccountTokenValidationResult: FundingAccountTokenValidationResult? = null
) {
    /**
     * Values: NotApplicable,NotValidated,InRange,InValid,AboveMaximum,BelowMinimum,Error,Timeout
     */
    @JsonClass(generateAdapter = false)
    enum class PaymentAmountValidationState(val value: kotlin.String) {
        /**
         * Moshi matches incoming text against the Json name, not the constant's name, so renaming
         * a constant alone keeps decoding intact.
         */
        @Json(name = "NotApplicable")
        NotApplicable("NotApplicable"),
        @Json(name = "NotValidated")
        NotValidated("NotValidated"),
        @Json(name = "InRange")
        InRange("InRange"),
        /**
         * The capital V stays because the Json name must match the incoming text exactly.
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
