package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Represents the validity status and response details of a billing account lookup operation.
 *
 * This data class contains information about whether the billing account was found and any
 * response body details related to the validation.
 *
 * @property isBillingAccountFound Indicates if the billing account was found.
 * @property billingAccountValidationResponse The response body of the billing account acceptance.
 *
 */
data class BillingAccountValidity(
    @param:Json(name = "isBillingAccountFound")
    val isBillingAccountFound: Boolean? = null,
    @param:Json(name = "billingAccountValidationResponse")
    val billingAccountValidationResponse: BillingAccountAcceptanceResponse? = null
)
