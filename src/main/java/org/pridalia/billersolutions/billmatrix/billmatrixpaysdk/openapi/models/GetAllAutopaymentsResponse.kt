/*
 * Carries the autopay registrations reply: a shared result status and the list of registrations.
 * Either field is left null when the JSON omits it.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class GetAllAutopaymentsResponse (

  @Json(name = "result")
  val result: ResponseBase? = null,

  @Json(name = "autoPayRegistrations")
  val autoPayRegistrations: List<AutoPayment>? = null

) {

  /**
   * Two responses are equal when both fields compare equal. Lists compare element by element and
   * in order, and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAllAutopaymentsResponse) return false

    if (result != other.result) return false
    if (autoPayRegistrations != other.autoPayRegistrations) return false

    return true
  }

  /**
   * Hashes as 31 * hash(result) + hash(list), counting null as 0, so two null fields give 0.
   */
  override fun hashCode(): Int {
    var result1 = (result?.hashCode() ?: 0)
    result1 = 31 * result1 + (autoPayRegistrations?.hashCode() ?: 0)
    return result1
  }

  override fun toString(): String {
    return "GetAllAutopaymentsResponse(result=$result, autoPayRegistrations=$autoPayRegistrations)"
  }
}
