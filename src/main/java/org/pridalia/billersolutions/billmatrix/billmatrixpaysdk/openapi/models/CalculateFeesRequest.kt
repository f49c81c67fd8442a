/*
 * Carries the input for a fee calculation as a Moshi-mapped data class. Only paymentAmount is
 * required; paymentModel, fundingAccountToken and paymentCustomList may be left null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class CalculateFeesRequest(

        @Json(name = "paymentAmount")
        val paymentAmount: kotlin.Double,

        @Json(name = "paymentModel")
        val paymentModel: String? = null,

        @Json(name = "fundingAccountToken")
        val fundingAccountToken: String? = null,

        @Json(name = "paymentCustomList")
        val paymentCustomList: List<CustomeDataField>? = null
)
