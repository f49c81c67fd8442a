/*
 * Models a card validation result for Moshi JSON mapping: two nullable flags that stay null when
 * absent, plus three nested enums that share the same three states, each constant's JSON name
 * equal to its value string.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Stores the credit card validation data
 *
 * @property isBlocked Whether the card is blocked.
 * @property isAccountValid Whether the account is valid.
 *
 */
data class CardValidationDetail(
    @Json(name = "isBlocked")
    val isBlocked: Boolean? = null,
    @Json(name = "isAccountValid")
    val isAccountValid: Boolean? = null
) {
    @JsonClass(generateAdapter = false)
    enum class ExpirationDateState(val value: String) {
        @Json(name = "NotApplicable") NotApplicable("NotApplicable"),
        @Json(name = "Valid") Valid("Valid"),
        /**
         * The wire spelling is "InValid" with a capital V, so "Invalid" would not match.
         */
        @Json(name = "InValid") InValid("InValid"),
    }

    @JsonClass(generateAdapter = false)
    enum class SecurityCodeValidationState(val value: String) {
        @Json(name = "NotApplicable") NotApplicable("NotApplicable"),
        @Json(name = "Valid") Valid("Valid"),
        @Json(name = "InValid") InValid("InValid"),
    }

    @JsonClass(generateAdapter = false)
    enum class ZipCodeValidationState(val value: String) {
        @Json(name = "NotApplicable") NotApplicable("NotApplicable"),
        @Json(name = "Valid") Valid("Valid"),
        @Json(name = "InValid") InValid("InValid"),
    }
}
