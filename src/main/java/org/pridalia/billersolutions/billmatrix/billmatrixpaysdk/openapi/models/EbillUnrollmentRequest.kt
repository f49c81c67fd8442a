package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Only ebillServiceStatus is required, and it is a plain String rather than an enum.
 */
data class EbillUnrollmentRequest (

    /* The status of the ebill service. */
    @Json(name = "ebillServiceStatus")
    val ebillServiceStatus: kotlin.String,

    /* The customer's email address. */
    @Json(name = "emailAddress")
    val emailAddress: kotlin.String? = null

)
