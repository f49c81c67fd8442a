/*
 * Describes a sub-account with its type, description and nested presentment data, decoded by Moshi
 * from JSON.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Every field defaults to null.
 */
data class BillingSubAccountDetails(
    @param:Json(name = "billingSubAccount")
    val billingSubAccount: String? = null,
    @param:Json(name = "accountType")
    val accountType: String? = null,
    @param:Json(name = "accountDescription")
    val accountDescription: String? = null,
    @param:Json(name = "presentmentData")
    val presentmentData: PresentmentDataInfo? = null
)
