/*
 * Response to an e-bill unenrollment that bundles a shared result, a reference ID and a status,
 * all nullable so missing keys decode to null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class EbillUnenrollmentResponse (

    @Json(name = "result")
    val result: ResponseBase? = null,

    /* Reference ID associated with the request. */
    @Json(name = "referenceId")
    val referenceId: kotlin.String? = null,

    @Json(name = "ebillServiceStatus")
    val ebillServiceStatus: EbillUnenrollmentResponse.EbillServiceStatus? = null

) {

    @JsonClass(generateAdapter = false)
    enum class EbillServiceStatus(val value: kotlin.String){
        @Json(name = "Unenrolled") Unenrolled("Unenrolled"),
        @Json(name = "EnrollmentNotFound") EnrollmentNotFound("EnrollmentNotFound"),
        @Json(name = "Failed") Failed("Failed");
    }
}
