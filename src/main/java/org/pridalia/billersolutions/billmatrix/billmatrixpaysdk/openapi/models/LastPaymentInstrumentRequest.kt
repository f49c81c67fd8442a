package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Request for the last payment instrument used for bill payment
 * @param fundingCategoryType Funding category type to filter by
 * @param searchDaysBack Number of days back to search.
 */
data class LastPaymentInstrumentRequest(
    @Json(name = "fundingCategoryType")
    val fundingCategoryType: String? = null,

    @Json(name = "searchDaysBack")
    val searchDaysBack: Int? = null
)
