/*
 * Carries the bank-information reply: a result status and a single bank information object. Both
 * are nullable, so an absent JSON field leaves its property null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class GetBankInformationResponse (

  @Json(name = "result")
  val result: ResponseBase? = null,

  @Json(name = "bankInformation")
  val bankInformation: BaseBankInformation? = null

) {

  /**
   * The responses are equal only if result and bankInformation each compare equal, with null
   * matching only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetBankInformationResponse) return false

    if (result != other.result) return false
    if (bankInformation != other.bankInformation) return false

    return true
  }

  /**
   * Hashes as 31 * hash(result) + hash(bankInformation), counting nulls as 0, which keeps hashes
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var result1 = result?.hashCode() ?: 0
    result1 = 31 * result1 + (bankInformation?.hashCode() ?: 0)
    return result1
  }

  override fun toString(): String {
    return "GetBankInformationResponse(result=$result, bankInformation=$bankInformation)"
  }
}
