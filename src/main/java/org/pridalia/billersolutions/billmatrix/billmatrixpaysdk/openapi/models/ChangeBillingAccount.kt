package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 *
 * @property billingAccount The current billing account.
 * @property newBillingAccount The billing account to change to.
 *
 */
data class ChangeBillingAccount(
    @Json(name = "billingAccount")
    val billingAccount: String? = null,
    @Json(name = "newBillingAccount")
    val newBillingAccount: String? = null
)
