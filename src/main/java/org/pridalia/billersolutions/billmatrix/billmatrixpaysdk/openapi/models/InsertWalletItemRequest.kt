package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Request to insert a new wallet item
 * @param nickName Nick name for the wallet item.
 * @param cardDetail Card details for the wallet item
 * @param checkDetail Bank account details for the wallet item
 * @param fundingAccountToken Optional token of an existing funding account.
 * @param isDefaultFundingSource Optional flag for making the wallet item the default funding source.
 * @param emailAddress Optional email address of the customer
 */
data class InsertWalletItemRequest(
    @Json(name = "nickName")
    val nickName: String,

    @Json(name = "cardDetail")
    val cardDetail: CardDetail? = null,

    @Json(name = "checkDetail")
    val checkDetail: CheckDetail? = null,

    @Json(name = "fundingAccountToken")
    val fundingAccountToken: String? = null,

    @Json(name = "isDefaultFundingSource")
    val isDefaultFundingSource: Boolean? = null,

    @Json(name = "emailAddress")
    val emailAddress: String? = null
)
