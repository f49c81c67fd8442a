package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Model for updating walletProfile.
 */

data class UpdateWalletRequest(

  @Json(name = "walletProfile")
  val walletProfile: WalletProfile? = null

)
