/*
 * Describes the JSON reply to a recurring-payment request, read by Moshi through the @Json name on
 * each property. Every property is nullable with a null default, so a reply that leaves out any
 * field still decodes, with that field left null. The nested enum maps the payment-amount
 * validation status strings to constants.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class AddRecurringResponse (

    @Json(name = "result")
    val result: ResponseBase? = null,

    @Json(name = "referenceId")
    val referenceId: kotlin.String? = null,

    @Json(name = "referenceCode")
    val referenceCode: kotlin.String? = null,

    @Json(name = "paymentAmountValidationState")
    val paymentAmountValidationState: AddRecurringResponse.PaymentAmountValidationState? = null,

    @Json(name = "billingAccountValidity")
    val billingAccountValidity: BillingAccountValidity? = null,

    @Json(name = "fundingAccountTokenValidationResult")
    val fundingAccountTokenValidationResult: FundingAccountTokenValidationResult? = null

) {

    /**
     * Values: NotApplicable,NotValidated,InRange,InValid,AboveMaximum,BelowMinimum,Error,Timeout
     */
    @JsonClass(generateAdapter = false)
    enum class PaymentAmountValidationState(val value: kotlin.String) {
        @Json(name = "NotApplicable")
        NotApplicable("NotApplicable"),
        @Json(name = "NotValidated")
        NotValidated("NotValidated"),
        @Json(name = "InRange")
        InRange("InRange"),
        @Json(name = "InValid")
        InValid("InValid"),
        @Json(name = "AboveMaximum")
        AboveMaximum("AboveMaximum"),
        @Json(name = "BelowMinimum")
        BelowMinimum("BelowMinimum"),
        @Json(name = "Error")
        Error("Error"),
        /**
         * With Moshi's standard enum adapter, a status string not listed here makes decoding fail,
         * and the value field is not used to match names.
         */
        @Json(name = "Timeout")
        Timeout("Timeout");
    }

}
