package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Presentment data for payment sources.
 *
 * @property balancePresentment Balance presentment information
 * @property billingAccountPresentmentDetail Billing account presentment information
 * @property customPresentment Custom presentment fields
 */
data class PresentmentDataInfo(
        @Json(name = "balancePresentment") val balancePresentment: BalancePresentmentDetail? = null,
        @Json(name = "billingAccountPresentmentDetail") val billingAccountPresentmentDetail: BillingAccountPresentmentDetail? = null,
        @Json(name = "customPresentment") val customPresentment: List<CustomeDataField>? = null
)
