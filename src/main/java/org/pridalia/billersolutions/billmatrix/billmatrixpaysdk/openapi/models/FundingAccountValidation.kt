package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * The request of the Funding Account Validation detailed information.
 *
 * @param isBlocked Account is marked as blocked
 * @param isAccountValid Account is valid
 */


data class FundingAccountValidation (

    /* Account is marked as blocked */
    @Json(name = "isBlocked")
    val isBlocked: kotlin.Boolean? = null,

    /* Account is valid */
    @Json(name = "isAccountValid")
    val isAccountValid: kotlin.Boolean? = null

)
