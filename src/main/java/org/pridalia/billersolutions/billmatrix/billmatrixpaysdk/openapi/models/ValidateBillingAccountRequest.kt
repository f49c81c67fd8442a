/*
 * Request body for validating a billing account: custom data strings plus flags choosing which
 * related records the reply includes.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Each field defaults to null, and Moshi leaves null properties out of the written JSON unless
 * serializeNulls is set.
 */
data class ValidateBillingAccountRequest(

    @Json(name = "billingAccountCustomData") val billingAccountCustomData: List<kotlin.String>? = null,

    @Json(name = "includePaymentHistory") val includePaymentHistory: kotlin.Boolean? = null,

    @Json(name = "includeFundingAccounts") val includeFundingAccounts: kotlin.Boolean? = null,

    @Json(name = "includeScheduledPayments") val includeScheduledPayments: kotlin.Boolean? = null,

    @Json(name = "includeRecurringRegistrations") val includeRecurringRegistrations: kotlin.Boolean? = null,

    @Json(name = "includeAutoPayRegistrations") val includeAutoPayRegistrations: kotlin.Boolean? = null

)
