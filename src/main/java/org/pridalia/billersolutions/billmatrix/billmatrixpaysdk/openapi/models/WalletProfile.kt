package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * wallet profile.
 */

data class WalletProfile (

    @Json(name = "consumerName")
    val consumerName: kotlin.String? = null,

    @Json(name = "serviceAddress")
    val serviceAddress: Address? = null,

    @Json(name = "consumerEmail")
    val consumerEmail: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "consumerPhone")
    val consumerPhone: kotlin.collections.List<kotlin.String>? = null

)
