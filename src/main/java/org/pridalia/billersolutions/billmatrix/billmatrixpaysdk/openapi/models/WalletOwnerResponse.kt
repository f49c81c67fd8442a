/*
 * Moshi response model pairing a `ResponseBase` result and a `WalletProfile` with a nullable list
 * of `WalletInformation` funding accounts.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class WalletOwnerResponse(
    @Json(name = "result") val result: ResponseBase? = null,
    @Json(name = "walletProfile") val walletProfile: WalletProfile? = null,
    @Json(name = "walletFundingAccount") val walletFundingAccount: List<WalletInformation>? = null,

)
