/*
 * Shared status envelope that Moshi maps from JSON. It holds an optional StatusCode and an
 * optional list of StatusMessage entries, and both default to null. The code comes from a closed
 * enum of eight names.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so callers must handle a null code or null message list as well as the
 * listed values.
 */
data class ResponseBase(
    @Json(name = "statusCode")
    val statusCode: StatusCode? = null,

    @Json(name = "statusMessages")
    val statusMessages: List<StatusMessage>? = null,
) {
    /**
     * Values: Success,Created,InternalHostError,SecurityException,InvalidRequestData,BusinessRuleViolation,NotFound,FailedValidation
     */
    @JsonClass(generateAdapter = false)
    enum class StatusCode(val value: String) {
        @Json(name = "Success") Success("Success"),
        @Json(name = "Created") Created("Created"),
        @Json(name = "InternalHostError") InternalHostError("InternalHostError"),
        @Json(name = "SecurityException") SecurityException("SecurityException"),
        @Json(name = "InvalidRequestData") InvalidRequestData("InvalidRequestData"),
        @Json(name = "BusinessRuleViolation") BusinessRuleViolation("BusinessRuleViolation"),
        @Json(name = "NotFound") NotFound("NotFound"),
        @Json(name = "FailedValidation") FailedValidation("FailedValidation"),
    }
}
