/*
 * Holds one scheduled payment as Moshi reads and writes it, with each property bound to its JSON
 * key by @Json. Every property is nullable with a null default, so a missing key leaves that
 * property null. Moshi has no built-in OffsetDateTime or LocalDate adapter, so the Moshi instance
 * used must supply one.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * A scheduled payment object
 */
data class ScheduledPayment (
    @Json(name = "billingAccount")
    val billingAccount: String? = null,
    @Json(name = "billingSubAccount")
    val billingSubAccount: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "referenceId")
    val referenceId: String? = null,
    @Json(name = "referenceCode")
    val referenceCode: String? = null,
    @Json(name = "paymentAmount")
    val paymentAmount: Double? = null,
    @Json(name = "feeAmount")
    val feeAmount: Double? = null,
    @Json(name = "emailAddress")
    val emailAddress: String? = null,
    @Json(name = "addDate")
    val addDate: OffsetDateTime? = null,
    @Json(name = "lastUpdatedDate")
    val lastUpdatedDate: OffsetDateTime? = null,
    @Json(name = "paymentDate")
    val paymentDate: LocalDate? = null,
    @Json(name = "fundingAccount")
    val fundingAccount: FundingAccount? = null,
    @Json(name = "paymentCustomList")
    val paymentCustomList: kotlin.collections.List<CustomeDataField>? = null,
    @Json(name = "paymentModel")
    val paymentModel: String? = null
) {

    /**
     * Values: active,cancelled
     */
    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
        @Json(name = "active")
        active("active"),
        /**
         * The status property is a String, not Status, so other status text still deserializes.
         */
        @Json(name = "cancelled")
        cancelled("cancelled");
    }
}
