package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * @param recordDetails List of changes to biller billing accounts.
 */
data class ChangeStatusInquiryResponseChangeDetails(

    @Json(name = "batchSubmissionId")
    val batchSubmissionId: kotlin.String? = null,

    @Json(name = "batchStatus")
    val batchStatus: kotlin.String? = null,

    /* List of changes to biller billing accounts. */
    @Json(name = "recordDetails")
    val recordDetails: kotlin.collections.List<ChangeStatusInquiryResponseChangeDetailsRecordDetailsInner>? = null

)
