package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * A class containing change status details and results
 *
 * @property result Result of the request.
 * @property changeDetails Details of the change status.
 *
 */
data class ChangeStatusInquiryResponse(
    @Json(name = "result")
    val result: ResponseBase? = null,
    @Json(name = "changeDetails")
    val changeDetails: ChangeStatusInquiryResponseChangeDetails? = null
)
