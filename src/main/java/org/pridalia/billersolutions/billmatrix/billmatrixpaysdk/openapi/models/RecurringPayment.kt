/*
 * Describes a recurring payment record exchanged as JSON through Moshi, with each property bound
 * to the JSON key named in its @Json annotation. Every property is nullable and defaults to null,
 * so a payload that omits any key still yields an instance. Nested FundingAccount, ScheduleData
 * and CustomeDataField objects hold the funding, schedule and custom-field details.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The status property is a plain String rather than the nested Status enum, so it holds whatever
 * text the payload carries.
 */
data class RecurringPayment(

    @Json(name = "billingAccount")
    val billingAccount: kotlin.String? = null,

    @Json(name = "billingSubAccount")
    val billingSubAccount: kotlin.String? = null,

    @Json(name = "status")
    val status: kotlin.String? = null,

    @Json(name = "referenceId")
    val referenceId: kotlin.String? = null,

    @Json(name = "referenceCode")
    val referenceCode: kotlin.String? = null,

    @Json(name = "paymentAmount")
    val paymentAmount: kotlin.Double? = null,

    @Json(name = "feeAmount")
    val feeAmount: kotlin.Double? = null,

    @Json(name = "emailAddress")
    val emailAddress: kotlin.String? = null,

    @Json(name = "addDate")
    val addDate: java.time.OffsetDateTime? = null,

    @Json(name = "lastUpdatedDate")
    val lastUpdatedDate: java.time.OffsetDateTime? = null,

    @Json(name = "fundingAccount")
    val fundingAccount: FundingAccount? = null,

    @Json(name = "paymentCustomList")
    val paymentCustomList: kotlin.collections.List<CustomeDataField>? = null,

    @Json(name = "paymentSchedule")
    val paymentSchedule: ScheduleData? = null,

    ) {

    /**
     * Values: active,cancelled
     */
    @JsonClass(generateAdapter = false)
    enum class Status(val value: kotlin.String) {
        @Json(name = "active")
        active("active"),
        @Json(name = "cancelled")
        cancelled("cancelled"),
    }
}
