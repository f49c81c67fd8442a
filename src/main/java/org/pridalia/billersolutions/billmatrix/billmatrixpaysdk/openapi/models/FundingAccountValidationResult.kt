package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The result assigned by the system after validation checks have been performed on the Funding Account.
 */

data class FundingAccountValidationResult (

    @Json(name = "summaryValidationState")
    val summaryValidationState: SummaryValidationState? = null,

    @Json(name = "cardValidationDetail")
    val cardValidationDetail: CardValidationDetail? = null,

    @Json(name = "checkValidationDetail")
    val checkValidationDetail: CheckValidationDetail? = null,

    @Json(name = "fundingAccount")
    val fundingAccount: FundingAccount? = null

) {
    /**
     * The state for the system based validations performed on the Funding Account data.
     * Values: NotApplicable,Valid,Invalid,NotValidated,Missing,Timeout,Error
     */
    @JsonClass(generateAdapter = false)
    enum class SummaryValidationState(val value: kotlin.String) {
        /**
         * NotApplicable, NotValidated and Missing are distinct wire values, and all differ from a
         * null summaryValidationState, which means the key was absent or null.
         */
        @Json(name = "NotApplicable") NotApplicable("NotApplicable"),
        @Json(name = "Valid") Valid("Valid"),
        @Json(name = "Invalid") Invalid("Invalid"),
        @Json(name = "NotValidated") NotValidated("NotValidated"),
        @Json(name = "Missing") Missing("Missing"),
        /**
         * Timeout and Error arrive as ordinary values, so parsing succeeds and nothing is thrown
         * for them.
         */
        @Json(name = "Timeout") Timeout("Timeout"),
        @Json(name = "Error") Error("Error");
    }

}
