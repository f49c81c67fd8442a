package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only referenceId is required; every other field defaults to null, so a request can be built with
 * just the fields being changed.
 */
data class UpdateAutoPaymentRequest(
    @Json(name = "referenceId") val referenceId: String,
    @Json(name = "emailAddress") val emailAddress: String? = null,
    @Json(name = "fundingAccountToken") val fundingAccountToken: String? = null,
    /** Indicates if the auto payment should be added to a user's wallet */
    @Json(name = "addToWallet") val addToWallet: Boolean? = null,
    /** Custom data fields */
    @Json(name = "paymentCustomList") val paymentCustomList: List<CustomeDataField>? = null,
    /** Maximum allowed autopay amount */
    @Json(name = "maxAllowedPaymentAmount") val maxAllowedPaymentAmount: Double? = null,
    /** Indicates if autopay should not process if bill is over max amount */
    @Json(name = "doNotPayOverMaxAmount") val doNotPayOverMaxAmount: Boolean? = null,
    /** Date preference for scheduling auto payment */
    @Json(name = "autoPaymentDatePreference") val autoPaymentDatePreference: AutoPaymentDatePreference? = null,
    /** Enrollment Type */
    @Json(name = "enrollmentType") val enrollmentType: EnrollmentType? = null
) {
    /**
     * Date preference for scheduling auto payment
     */
    @JsonClass(generateAdapter = false)
    enum class AutoPaymentDatePreference(val value: String) {
        @Json(name = "NotSet") NotSet("NotSet"),
        @Json(name = "BillDueDate") BillDueDate("BillDueDate"),
        @Json(name = "BillReceivedDate") BillReceivedDate("BillReceivedDate")
    }

    /**
     * Enrollment Type
     */
    @JsonClass(generateAdapter = false)
    enum class EnrollmentType(val value: String) {
        /**
         * Reading a name not listed here fails rather than falling back to a default.
         */
        @Json(name = "NotApplicable") NotApplicable("NotApplicable"),
        @Json(name = "Binder") Binder("Binder")
    }

}
