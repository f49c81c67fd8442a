package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * It will have collection of billing account changes.
 *
 * @property changeBillingAccount The billing account changes to request.
 *
 */
data class ChangeBillingAccountRequest(
    @Json(name = "changeBillingAccount")
    val changeBillingAccount: kotlin.collections.List<ChangeBillingAccount>? = null
    )
