package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Data class representing the blocking information for particular type of payment source.
 *
 * @property isCheckPermitted True if payment by check is permitted
 * @property isCreditPermitted True if payment by credit card is permitted
 * @property isDebitPermitted True if payment by debit card is permitted
 **/
data class BlockingResult(
    @Json(name = "isCheckPermitted") val isCheckPermitted: Boolean? = null,
    @Json(name = "isCreditPermitted") val isCreditPermitted: Boolean? = null,
    @Json(name = "isDebitPermitted") val isDebitPermitted: Boolean? = null
)
