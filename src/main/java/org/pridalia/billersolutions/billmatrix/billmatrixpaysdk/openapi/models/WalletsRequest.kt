package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * wallets request object.
 */

data class WalletsRequest (

    @Json(name = "newUserId")
    val newUserId: kotlin.String? = null

)
