package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Response to a billing account change request.
 *
 * @property result Result of the request.
 * @property batchSubmissionId Identifier of the submitted batch.
 *
 */
data class ChangeBillingAccountResponse(
    @Json(name = "result")
    val result: ResponseBase? = null,
    @Json(name = "batchSubmissionId")
    val batchSubmissionId: String? = null
)
