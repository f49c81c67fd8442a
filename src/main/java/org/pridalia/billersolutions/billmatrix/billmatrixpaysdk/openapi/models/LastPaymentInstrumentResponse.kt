package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Details of the last payment instrument used for bill payment.
 */
data class LastPaymentInstrumentResponse(
    @Json(name = "fundingAccountToken")
    val fundingAccountToken: FundingAccountLastPaymentInstrument? = null,

    @Json(name = "confirmationCode")
    val confirmationCode: String? = null,

    @Json(name = "paymentDateTimeStamp")
    val paymentDateTimeStamp: String? = null,

    @Json(name = "paymentAmount")
    val paymentAmount: String? = null
)
