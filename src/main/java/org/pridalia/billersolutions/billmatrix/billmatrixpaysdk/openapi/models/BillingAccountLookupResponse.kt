/*
 * Describes a looked-up billing account as its account string, presentment data, a found flag and
 * sub-account details, all nullable and bound by Moshi.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * billingSubAccountDetails is null when its key is absent, which differs from an empty list sent
 * by the server.
 */
data class BillingAccountLookupResponse(
    @Json(name = "billingAccount")
    val billingAccount: String? = null,
    @Json(name = "presentmentData")
    val presentmentData: PresentmentDataInfo? = null,
    @Json(name = "isAccountFound")
    val isAccountFound: Boolean? = null,
    @Json(name = "billingSubAccountDetails")
    val billingSubAccountDetails: List<BillingSubAccountDetails>? = null
)
