/*
 * Pairs a billing-account lookup result with its acceptance result in one Moshi-bound object;
 * either side is null when its JSON key is missing.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class BillingAccountDetail(
    @Json(name = "billingAccountLookupResponse")
    val billingAccountLookupResponse: BillingAccountLookupResponse? = null,
    @Json(name = "billingAccountAcceptanceResponse")
    val billingAccountAcceptanceResponse: BillingAccountAcceptanceResponse? = null
)
