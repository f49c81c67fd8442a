package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param isBlocked determines if the account is blocked. true or false
 * @param isAccountValid determines if the account is valid. true or false
 */
data class CheckValidationDetail(

    /* determines if the account is blocked. true or false */
    @Json(name = "isBlocked")
    val isBlocked: kotlin.Boolean? = null,

    /* determines if the account is valid. true or false */
    @Json(name = "isAccountValid")
    val isAccountValid: kotlin.Boolean? = null

) {
    /**
     * Values: Valid,InValid
     */
    @JsonClass(generateAdapter = false)
    enum class CheckAccountValidationState(val value: kotlin.String){

        /**
         * The wire spelling has a capital V. Moshi matches case exactly, so "Invalid" would be
         * rejected.
         */
        @Json(name = "Valid")
        Valid("Valid"),

        @Json(name = "InValid")
        InValid("InValid");
    }
    /**
     * Values: Valid,InValid
     */
    @JsonClass(generateAdapter = false)
    enum class RoutingNumberState(val value: kotlin.String){

        @Json(name = "Valid")
        Valid("Valid"),

        @Json(name = "InValid")
        InValid("InValid");
    }
    /**
     * Values: Personal,Business
     */
    @JsonClass(generateAdapter = false)
    enum class FundingAccountType(val value: kotlin.String){

        /**
         * This type differs from CheckDetail.FundingAccountType, which holds Checking/Saving. The
         * two are separate types, and neither can stand in for the other.
         */
        @Json(name = "Personal")
        Personal("Personal"),

        @Json(name = "Business")
        Business("Business");
    }
}
