/*
 * Holds a distribution amount as a nullable Double with its type string, both defaulting to null
 * when absent from JSON.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class DistributionField (

    @Json(name = "distributionAmount")
    val distributionAmount: kotlin.Double? = null,

    @Json(name = "distributionType")
    val distributionType: kotlin.String? = null

)
