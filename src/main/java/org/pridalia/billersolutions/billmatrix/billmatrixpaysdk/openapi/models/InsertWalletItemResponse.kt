package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Response to inserting a wallet item, with the inserted wallet funding account and validation details.
 */
data class InsertWalletItemResponse(
    @Json(name = "result")
    val result: ResponseBase? = null,

    @Json(name = "walletFundingAccount")
    val walletFundingAccount: WalletFundingAccount? = null,

    @Json(name = "cardValidationDetail")
    val cardValidationDetail: CardValidationDetail? = null,

    @Json(name = "checkingValidationDetail")
    val checkingValidationDetail: CheckValidationDetail? = null
)
