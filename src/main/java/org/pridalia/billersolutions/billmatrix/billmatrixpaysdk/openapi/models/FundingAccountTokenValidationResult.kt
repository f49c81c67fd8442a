/*
 * Holds the parsed result of a Funding Account token validation: a nullable TokenState and the
 * FundingAccountToken it concerns, both defaulting to null when absent. TokenState ties each wire
 * string to a constant through its @Json name; generateAdapter = false means Moshi's built-in enum
 * adapter does the mapping.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The result of validating a Funding Account token.
 */


data class FundingAccountTokenValidationResult (

    @Json(name = "tokenState")
    val tokenState: TokenState? = null,

    @Json(name = "fundingAccountToken")
    val fundingAccountToken: FundingAccountToken? = null

) {
    /**
     * The result of the requested token's validation.
     * Values: NotValidated,Valid,NotFound,Expired,NotSupported,VelocityReached,Blocked,AlreadyUsed
     */
    @JsonClass(generateAdapter = false)
    enum class TokenState(val value: kotlin.String) {
        /**
         * Moshi's built-in enum adapter fails on a state string not listed here rather than
         * returning null.
         */
        @Json(name = "NotValidated") NotValidated("NotValidated"),
        @Json(name = "Valid") Valid("Valid"),
        @Json(name = "NotFound") NotFound("NotFound"),
        @Json(name = "Expired") Expired("Expired"),
        @Json(name = "NotSupported") NotSupported("NotSupported"),
        @Json(name = "VelocityReached") VelocityReached("VelocityReached"),
        @Json(name = "Blocked") Blocked("Blocked"),
        @Json(name = "AlreadyUsed") AlreadyUsed("AlreadyUsed");
    }

}
