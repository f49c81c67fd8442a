/*
 * Describes the JSON body sent to schedule a payment, with each property serialized under its
 * @Json name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import java.time.LocalDate

/**
 * The first four properties have no default and must be given; the last three may be left null.
 */
data class SchedulePaymentRequest(
    @Json(name = "paymentAmount") val paymentAmount: Double,

    @Json(name = "paymentScheduleDate") val paymentScheduleDate: LocalDate,

    @Json(name = "fundingAccountToken") val fundingAccountToken: String,

    @Json(name = "emailAddress") val emailAddress: String,

    @Json(name = "paymentCustomList") val paymentCustomList: List<CustomeDataField>? = null,

    @Json(name = "addToWallet") val addToWallet: Boolean? = null,

    @Json(name = "displayedFeeAmount") val displayedFeeAmount: Double? = null,
)
