/*
 * Carries the recurring-payment registrations reply: a result status plus a list of registrations.
 * Both are nullable, so fields missing from the JSON stay null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class GetAllRecurringResponse (

  @Json(name = "result")
  val result: ResponseBase? = null,

  @Json(name = "recurringRegistrations")
  val recurringRegistrations: List<RecurringPayment>? = null

) {

  /**
   * Compares field by field. The lists must hold equal elements in the same order, and a null only
   * matches a null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAllRecurringResponse) return false

    if (result != other.result) return false
    if (recurringRegistrations != other.recurringRegistrations) return false

    return true
  }

  /**
   * Matches equals: 31 * hash(result) + hash(list), with each null field counted as 0.
   */
  override fun hashCode(): Int {
    var result1 = result?.hashCode() ?: 0
    result1 = 31 * result1 + (recurringRegistrations?.hashCode() ?: 0)
    return result1
  }

  override fun toString(): String {
    return "GetAllRecurringResponse(result=$result, recurringRegistrations=$recurringRegistrations)"
  }
}
