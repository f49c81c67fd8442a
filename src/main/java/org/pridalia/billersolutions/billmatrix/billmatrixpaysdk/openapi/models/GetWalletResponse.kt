/*
 * Carries the wallet reply: a result status, the wallet profile and the list of funding accounts
 * in that wallet. All three are nullable, so fields missing from the JSON stay null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class GetWalletResponse (

  @Json(name = "result")
  val result: ResponseBase? = null,

  @Json(name = "walletProfile")
  val walletProfile: WalletProfile? = null,

  @Json(name = "walletFundingAccounts")
  val walletFundingAccounts: List<WalletFundingAccount>? = null

) {

  /**
   * All three fields must compare equal, and the account lists must match in both order and
   * elements.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetWalletResponse) return false

    if (result != other.result) return false
    if (walletProfile != other.walletProfile) return false
    if (walletFundingAccounts != other.walletFundingAccounts) return false

    return true
  }

  /**
   * Folds the fields left to right as (31 * h(result) + h(profile)) * 31 + h(accounts), counting
   * nulls as 0. For example, with only the profile present and hashing to 5, the result is (0 + 5)
   * * 31 + 0 = 155.
   */
  override fun hashCode(): Int {
    var result1 = result?.hashCode() ?: 0
    result1 = 31 * result1 + (walletProfile?.hashCode() ?: 0)
    result1 = 31 * result1 + (walletFundingAccounts?.hashCode() ?: 0)
    return result1
  }

  override fun toString(): String {
    return "GetWalletResponse(result=$result, walletProfile=$walletProfile, walletFundingAccounts=$walletFundingAccounts)"
  }
}
